/*
 * Sets columnId on a SpecialListActivity from the int that TheRouter's parsers resolve for the key
 * ID, and does nothing for a target of another class.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SpecialListActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof SpecialListActivity) {
            SpecialListActivity targetClazz = (SpecialListActivity) target;
            // Every parser is queried in list order and each non-null answer replaces the field,
            // so the final non-null answer wins; if every answer is null, the field keeps its
            // current value.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("int", target,
                        new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SpecialListActivity", "columnId", false, "No desc."));
                if (v0 != null) {
                    targetClazz.columnId = (int) v0;
                }
            }
        }
    }

}
