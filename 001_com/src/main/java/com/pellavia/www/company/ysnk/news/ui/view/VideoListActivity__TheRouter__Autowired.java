/*
 * Reads a boolean under the key BOOLEAN into isCache and an int under the key INDEX into initIndex
 * for a VideoListActivity, querying TheRouter's parsers one after another.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoListActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof VideoListActivity) {
            VideoListActivity targetClazz = (VideoListActivity) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("boolean", target,
                        new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoListActivity", "isCache", false, "No desc."));
                // Casting an Object to boolean unboxes a Boolean; a null result skips the
                // assignment, so the field keeps its initial value when no parser answers.
                if (v0 != null) {
                    targetClazz.isCache = (boolean) v0;
                }

                //解析得到的结果
                Object v1 = parser.parse("int", target,
                        new AutowiredItem("int", "INDEX", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoListActivity", "initIndex", false, "No desc."));
                // For each field, the last parser in the list that returns non-null decides the
                // value; for example, if two parsers return 3 and then 5, initIndex ends as 5.
                if (v1 != null) {
                    targetClazz.initIndex = (int) v1;
                }
            }
        }
    }

}
