/*
 * Fills the searchText field of a SearchPosterListFragment with the values that TheRouter's
 * registered parsers resolve. autowiredInject ignores objects of any other type, then asks each
 * parser in list order for a String under the key DATA.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SearchPosterListFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.4-rc4.";

    public static void autowiredInject(Object target) {
        if (target instanceof SearchPosterListFragment) {
            SearchPosterListFragment targetClazz = (SearchPosterListFragment) target;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                //解析得到的结果
                Object v0 = parser.parse("java.lang.String", target,
                        new AutowiredItem("java.lang.String", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.SearchPosterListFragment", "searchText", false, "No desc."));
                // A null result leaves the field unchanged, so a later parser that returns a value
                // overwrites one set by an earlier parser.
                if (v0 != null) {
                    targetClazz.searchText = (java.lang.String) v0;
                }
            }
        }
    }

}
