/*
 * Fills four fields of NewsDetailsActivity from values that TheRouter's parsers resolve: isVideo
 * and isNeedAutoPlay as booleans, commentId and contentId as ints. For each parser the four
 * lookups run in a fixed order, each independent of the others, and only non-null answers are
 * written. Any object that is not a NewsDetailsActivity is ignored.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsDetailsActivity__TheRouter__Autowired {
    /**
     * Plain text constants; autowiredInject never reads them.
     */
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof NewsDetailsActivity) {
            NewsDetailsActivity object = (NewsDetailsActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The keys do not match the field names: isVideo uses "BOOLEAN", isNeedAutoPlay
                // "TYPE", commentId "DATA" and contentId "ID".
                Object autowiredValue = parser.parse("boolean", object, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsDetailsActivity", "isVideo", false, "No desc."));
                if (autowiredValue != null) {
                    // Unboxing through Boolean requires a Boolean result; a null answer leaves
                    // isVideo as it was.
                    object.isVideo = (boolean) autowiredValue;
                }
                autowiredValue = parser.parse("boolean", object, new AutowiredItem("boolean", "TYPE", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsDetailsActivity", "isNeedAutoPlay", false, "No desc."));
                if (autowiredValue != null) {
                    object.isNeedAutoPlay = (boolean) autowiredValue;
                }
                // A missing commentId does not stop contentId from being read, since each field
                // has its own null check.
                autowiredValue = parser.parse("int", object, new AutowiredItem("int", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsDetailsActivity", "commentId", false, "No desc."));
                if (autowiredValue != null) {
                    object.commentId = (int) autowiredValue;
                }
                autowiredValue = parser.parse("int", object, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsDetailsActivity", "contentId", false, "No desc."));
                if (autowiredValue != null) {
                    object.contentId = (int) autowiredValue;
                }
            }
        }
    }
}
