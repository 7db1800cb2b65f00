/*
 * Copies an int that TheRouter's parsers resolve for AtlasActivity into that activity's contentId
 * field when autowiredInject receives the activity; objects of any other class pass through
 * untouched.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class AtlasActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof AtlasActivity) {
            AtlasActivity object = (AtlasActivity) param;
            // Each registered parser is asked in turn and the loop never stops early, so each
            // non-null answer overwrites the last: answers 3 then 7 leave contentId at 7.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.AtlasActivity", "contentId", false, "No desc."));
                if (autowiredValue != null) {
                    object.contentId = (int) autowiredValue;
                }
            }
        }
    }
}
