/*
 * Fills NewsListActivity's channelId and type (ints) and title and modelId (Strings) from values
 * that TheRouter's parsers resolve. Each parser is asked for all four in turn, and each field is
 * written only when that parser returns non-null. Objects that are not a NewsListActivity are left
 * alone.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsListActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof NewsListActivity) {
            NewsListActivity object = (NewsListActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Keys map to fields as "ID" to channelId, "TYPE" to type, "TITLE" to title and
                // "modelid" to modelId; every item is marked not required (false).
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListActivity", "channelId", false, "No desc."));
                if (autowiredValue != null) {
                    object.channelId = (int) autowiredValue;
                }
                autowiredValue = parser.parse("int", object, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListActivity", "type", false, "No desc."));
                if (autowiredValue != null) {
                    // Casts unbox through Integer, so a result of another type such as Long throws
                    // ClassCastException.
                    object.type = (int) autowiredValue;
                }
                autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "TITLE", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListActivity", "title", false, "No desc."));
                if (autowiredValue != null) {
                    object.title = (java.lang.String) autowiredValue;
                }
                // The key is the lower-case "modelid", not the field's camel-case name.
                autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListActivity", "modelId", false, "No desc."));
                if (autowiredValue != null) {
                    // With two parsers answering "a" then "b", modelId ends as "b".
                    object.modelId = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
