/*
 * Sets SearchListActivity.searchText from a String that TheRouter's parsers resolve under the key
 * "DATA"; any other object passed in is left unchanged.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SearchListActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof SearchListActivity) {
            SearchListActivity object = (SearchListActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Each parser is queried even after one has answered, so with answers "x" then "y"
                // searchText ends as "y"; a null answer changes nothing.
                Object autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SearchListActivity", "searchText", false, "No desc."));
                if (autowiredValue != null) {
                    object.searchText = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
