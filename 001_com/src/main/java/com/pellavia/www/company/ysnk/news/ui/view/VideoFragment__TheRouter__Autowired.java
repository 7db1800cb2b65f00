/*
 * Resolves two values for a VideoFragment through each of TheRouter's parsers: an int under the
 * key index for currentIndex and a String under the key ID for modelId. Both fields are handled in
 * the same loop pass, so each parser is asked for both values before the next parser runs.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof VideoFragment) {
            VideoFragment targetClazz = (VideoFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("int", target,
                        new AutowiredItem("int", "index", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoFragment", "currentIndex", false, "No desc."));
                // Each field is guarded separately, so a parser can set modelId while leaving
                // currentIndex unchanged.
                if (v0 != null) {
                    targetClazz.currentIndex = (int) v0;
                }

                //解析得到的结果
                Object v1 = parser.parse("java.lang.String", target,
                        new AutowiredItem("java.lang.String", "ID", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoFragment", "modelId", false, "No desc."));
                if (v1 != null) {
                    targetClazz.modelId = (java.lang.String) v1;
                }
            }
        }
    }

}
