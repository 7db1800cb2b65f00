/*
 * Injects a HeaderEntity resolved under the key "DATA" into HeaderQrCodeFragment.info, asking each
 * of TheRouter's parsers in order; objects of other classes are ignored.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.www.company.ysnk.news.entity.HeaderEntity;
import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class HeaderQrCodeFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof HeaderQrCodeFragment) {
            HeaderQrCodeFragment object = (HeaderQrCodeFragment) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Only a non-null parser result reaches the assignment below, so without any value
                // the fragment keeps its existing info; the not-required flag (false) allows that
                // outcome.
                Object autowiredValue = parser.parse("com.pellavia.www.company.ysnk.news.entity.HeaderEntity", object, new AutowiredItem("com.pellavia.www.company.ysnk.news.entity.HeaderEntity", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.HeaderQrCodeFragment", "info", false, "No desc."));
                if (autowiredValue != null) {
                    // The cast requires the parser to return a HeaderEntity or subtype; anything
                    // else throws ClassCastException during injection.
                    object.info = (HeaderEntity) autowiredValue;
                }
            }
        }
    }
}
