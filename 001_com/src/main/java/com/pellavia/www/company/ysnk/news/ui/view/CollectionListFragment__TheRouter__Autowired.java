/*
 * Sets CollectionListFragment's int type field from the value TheRouter's parsers produce for the
 * key "TYPE"; autowiredInject does nothing for objects of any other class.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class CollectionListFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof CollectionListFragment) {
            CollectionListFragment object = (CollectionListFragment) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Object autowiredValue = parser.parse("int", object, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.CollectionListFragment", "type", false, "No desc."));
                if (autowiredValue != null) {
                    // The cast unboxes through Integer, so a parser that returns some other object
                    // type throws ClassCastException here, while a null answer is skipped and
                    // leaves type at its prior value.
                    object.type = (int) autowiredValue;
                }
            }
        }
    }
}
