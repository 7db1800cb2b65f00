/*
 * Injects SearchListFragment's type (an int under the key "TYPE") and searchText (a String under
 * "DATA") from TheRouter's parsers, doing nothing for objects of other classes.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SearchListFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof SearchListFragment) {
            SearchListFragment object = (SearchListFragment) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Both fields are looked up for each parser and written separately, so one can be
                // set while the other keeps its earlier value.
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SearchListFragment", "type", false, "No desc."));
                if (autowiredValue != null) {
                    // The cast unboxes through Integer; a parser that answers "TYPE" with another
                    // type throws ClassCastException before searchText is read.
                    object.type = (int) autowiredValue;
                }
                autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SearchListFragment", "searchText", false, "No desc."));
                if (autowiredValue != null) {
                    object.searchText = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
