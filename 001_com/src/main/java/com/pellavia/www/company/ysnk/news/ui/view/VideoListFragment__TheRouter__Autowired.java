/*
 * Populates four fields of a VideoListFragment from TheRouter's parsers: isCache from BOOLEAN,
 * column as a ColumnEntity from DATA, initIndex from INDEX and modelId from modelid. For each
 * parser in list order, the method asks for all four values in turn and assigns only the non-null
 * answers, so later parsers override earlier ones field by field. Targets of any other class are
 * ignored.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class VideoListFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof VideoListFragment) {
            VideoListFragment targetClazz = (VideoListFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("boolean", target,
                        new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoListFragment", "isCache", false, "No desc."));
                if (v0 != null) {
                    targetClazz.isCache = (boolean) v0;
                }

                //解析得到的结果
                Object v1 = parser.parse("com.pellavia.comm.entity.ColumnEntity", target,
                        new AutowiredItem("com.pellavia.comm.entity.ColumnEntity", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoListFragment", "column", false, "No desc."));
                if (v1 != null) {
                    targetClazz.column = (com.pellavia.comm.entity.ColumnEntity) v1;
                }

                //解析得到的结果
                Object v2 = parser.parse("int", target,
                        new AutowiredItem("int", "INDEX", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoListFragment", "initIndex", false, "No desc."));
                if (v2 != null) {
                    targetClazz.initIndex = (int) v2;
                }

                //解析得到的结果
                Object v3 = parser.parse("java.lang.String", target,
                        new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.VideoListFragment", "modelId", false, "No desc."));
                // The lookup key is modelid in lower case, which differs from the field name
                // modelId.
                if (v3 != null) {
                    targetClazz.modelId = (java.lang.String) v3;
                }
            }
        }
    }

}
