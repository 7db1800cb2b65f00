/*
 * Fills isCache and entity on a VideoPageFragment by asking each of TheRouter's parsers for a
 * boolean under BOOLEAN and a NewsEntity under DATA. Non-null answers overwrite the fields in
 * parser order; null answers and targets of other types leave the fragment as it was.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoPageFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof VideoPageFragment) {
            VideoPageFragment targetClazz = (VideoPageFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("boolean", target,
                        new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoPageFragment", "isCache", false, "No desc."));
                if (v0 != null) {
                    targetClazz.isCache = (boolean) v0;
                }

                //解析得到的结果
                Object v1 = parser.parse("com.pellavia.comm.entity.NewsEntity", target,
                        new AutowiredItem("com.pellavia.comm.entity.NewsEntity", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoPageFragment", "entity", false, "No desc."));
                // The NewsEntity cast throws ClassCastException if a parser returns an object of
                // another class for DATA.
                if (v1 != null) {
                    targetClazz.entity = (com.pellavia.comm.entity.NewsEntity) v1;
                }
            }
        }
    }

}
