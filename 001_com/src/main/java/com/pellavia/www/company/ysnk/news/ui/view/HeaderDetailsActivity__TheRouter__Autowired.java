/*
 * Injects a HeaderEntity into HeaderDetailsActivity.info by asking every parser TheRouter holds
 * for the value under the key "DATA"; calls with any other object return without effect.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.www.company.ysnk.news.entity.HeaderEntity;
import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class HeaderDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof HeaderDetailsActivity) {
            HeaderDetailsActivity object = (HeaderDetailsActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The type string and the item both name HeaderEntity, the owning class and the
                // field info; the final false marks the value as not required, so a parser may
                // return null.
                Object autowiredValue = parser.parse("com.pellavia.www.company.ysnk.news.entity.HeaderEntity", object, new AutowiredItem("com.pellavia.www.company.ysnk.news.entity.HeaderEntity", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.HeaderDetailsActivity", "info", false, "No desc."));
                if (autowiredValue != null) {
                    // A null answer is skipped, so info stays as it was; a later non-null answer
                    // replaces an earlier one.
                    object.info = (HeaderEntity) autowiredValue;
                }
            }
        }
    }
}
