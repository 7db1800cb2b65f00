/*
 * Copies an int that TheRouter's parsers resolve under the key ID into the id field of a
 * SpecialActivity; a target of any other type is left untouched.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SpecialActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof SpecialActivity) {
            SpecialActivity targetClazz = (SpecialActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("int", target,
                        new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SpecialActivity", "id", false, "No desc."));
                if (v0 != null) {
                    // The cast unboxes an Integer, so a parser that returns any other type throws
                    // ClassCastException; when several parsers return non-null results, the last
                    // parser's value remains.
                    targetClazz.id = (int) v0;
                }
            }
        }
    }

}
