/*
 * Sets NewsWebFragment.url from a String that TheRouter's parsers resolve under the key "URL",
 * ignoring any object that is not a NewsWebFragment.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsWebFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof NewsWebFragment) {
            NewsWebFragment object = (NewsWebFragment) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // All parsers run in list order and a later non-null answer replaces an earlier
                // one; if every parser returns null, url keeps its earlier value.
                Object autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "URL", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsWebFragment", "url", false, "No desc."));
                if (autowiredValue != null) {
                    object.url = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
