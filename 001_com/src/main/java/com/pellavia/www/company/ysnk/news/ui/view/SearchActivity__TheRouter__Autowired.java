/*
 * Copies a String resolved under the key "DATA" into SearchActivity.searchContent, asking each
 * parser TheRouter holds; an object of another class is ignored.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof SearchActivity) {
            SearchActivity object = (SearchActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The key "DATA" differs from the field name searchContent; the item is marked not
                // required (false), so no parser may answer and the field then keeps its earlier
                // value.
                Object autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SearchActivity", "searchContent", false, "No desc."));
                if (autowiredValue != null) {
                    object.searchContent = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
