/*
 * Fills NewsListFragment's showHeader (a boolean under the key "BOOLEAN"), column (a ColumnEntity
 * under "DATA") and modelId (a String under "modelid") from TheRouter's parsers. Each parser is
 * queried for all three fields, and each non-null answer overwrites that field. Objects of other
 * classes are ignored.
 */
package com.pellavia.www.company.ysnk.news.ui.view;

import androidx.annotation.Keep;

import com.pellavia.comm.entity.ColumnEntity;
import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class NewsListFragment__TheRouter__Autowired {
    public static final String TAG = "Created by devuser, and APT Version is 1.1.4-rc4.";

    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * Auto injection, no strong-type return values
     */
    public static void autowiredInject(Object param) {
        if (param instanceof NewsListFragment) {
            NewsListFragment object = (NewsListFragment) param;
            for (AutowiredParser parser : TheRouter.getParserList()) {
                Object autowiredValue = parser.parse("boolean", object, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListFragment", "showHeader", false, "No desc."));
                if (autowiredValue != null) {
                    object.showHeader = (boolean) autowiredValue;
                }
                // The item names ColumnEntity from a different package as its type; a parser must
                // hand back an instance of it or the cast below throws ClassCastException.
                autowiredValue = parser.parse("com.pellavia.comm.entity.ColumnEntity", object, new AutowiredItem("com.pellavia.comm.entity.ColumnEntity", "DATA", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListFragment", "column", false, "No desc."));
                if (autowiredValue != null) {
                    // A null answer leaves column as it was, so the fragment must handle a column
                    // that no parser supplied.
                    object.column = (ColumnEntity) autowiredValue;
                }
                autowiredValue = parser.parse("java.lang.String", object, new AutowiredItem("java.lang.String", "modelid", 0, "", "com.pellavia.www.company.ysnk.news.ui.view.NewsListFragment", "modelId", false, "No desc."));
                if (autowiredValue != null) {
                    object.modelId = (java.lang.String) autowiredValue;
                }
            }
        }
    }
}
