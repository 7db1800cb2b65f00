/*
 * Sets LocationActivity.modelId from a String that TheRouter's parsers resolve under the key
 * "modelid"; an object of any other class is passed over.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class LocationActivity__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof LocationActivity) {
            LocationActivity object = (LocationActivity) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // The key is the all-lower-case "modelid" while the field is modelId, so the value
                // must be supplied under that key; the item is marked not required (false).
                Object autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.LocationActivity", "modelId", false, "No desc."));
                if (autowiredValue != null) {
                    // Null answers are skipped and later parsers override earlier ones.
                    object.modelId = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
