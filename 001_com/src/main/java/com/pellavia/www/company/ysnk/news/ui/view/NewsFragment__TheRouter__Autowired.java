/*
 * Injects NewsFragment's currentIndex (an int under the key "index") and modelId (a String under
 * the key "ID") from TheRouter's parsers; other object types are skipped.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof NewsFragment) {
            NewsFragment object = (NewsFragment) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The two lookups are independent: a parser may supply one field and not the
                // other, and a later parser's non-null answer overrides an earlier one for that
                // field alone.
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "index", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsFragment", "currentIndex", false, "No desc."));
                if (autowiredValue != null) {
                    object.currentIndex = (int) autowiredValue;
                }
                // Here the key "ID" carries a String, so the parser must return a String or the
                // cast throws ClassCastException.
                autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsFragment", "modelId", false, "No desc."));
                if (autowiredValue != null) {
                    object.modelId = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
