/*
 * Injects the String found under the key modelid into SubscribeActivity.modelId, passing each of
 * TheRouter's parsers the target and a description of that field.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SubscribeActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof SubscribeActivity) {
            SubscribeActivity targetClazz = (SubscribeActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("java.lang.String", target,
                        new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SubscribeActivity", "modelId", false, "No desc."));
                // A null result means the parser had no value, so the field keeps what it held; a
                // non-String result fails at the cast with ClassCastException.
                if (v0 != null) {
                    targetClazz.modelId = (java.lang.String) v0;
                }
            }
        }
    }

}
