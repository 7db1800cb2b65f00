/*
 * Fills LeaderDetailsActivity.leaderId with the int value that TheRouter's parsers resolve under
 * the key "ID"; autowiredInject leaves any other object alone.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LeaderDetailsActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof LeaderDetailsActivity) {
            LeaderDetailsActivity object = (LeaderDetailsActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Because the loop runs over every parser, a parser later in the list can replace
                // the value an earlier parser gave: answers 12 then 40 leave leaderId at 40.
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.LeaderDetailsActivity", "leaderId", false, "No desc."));
                if (autowiredValue != null) {
                    object.leaderId = (int) autowiredValue;
                }
            }
        }
    }
}
