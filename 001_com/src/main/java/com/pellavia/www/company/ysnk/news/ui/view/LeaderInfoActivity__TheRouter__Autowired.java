/*
 * Sets LeaderInfoActivity.leaderId from the int that TheRouter's parsers yield for the key "ID";
 * an argument of any other class causes no change.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LeaderInfoActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof LeaderInfoActivity) {
            LeaderInfoActivity object = (LeaderInfoActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.LeaderInfoActivity", "leaderId", false, "No desc."));
                if (autowiredValue != null) {
                    // Unboxing through Integer means a parser must return an Integer; a null
                    // result never gets here, so leaderId keeps its earlier value when no parser
                    // answers.
                    object.leaderId = (int) autowiredValue;
                }
            }
        }
    }
}
