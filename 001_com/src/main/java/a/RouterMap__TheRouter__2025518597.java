/*
 * Registers seven routes under /media/: addRoute builds one RouteItem per route and passes each to
 * RouteRegistry.addRouteItem. ROUTERMAP holds the same paths, in the same order, as a JSON array
 * whose entries all have an empty action and empty params. Everything is static, so no instance is
 * needed. Adding or changing a route means editing both the JSON literal and addRoute.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import unnamed.RouteRegistry;
import unnamed.RouterMap;

/**
 * 此文件由 APT 自动生成，请勿手动修改。
 */
@Keep
public class RouterMap__TheRouter__2025518597 implements RouterMap {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by appdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * Seven JSON objects, running from /media/paperMain to /media/fm. Inner quotes are escaped
     * with backslashes so that the array stays a single literal.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/media/paperMain\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.PaperMainFragment\",\"action\":\"\",\"description\":\"融媒体读报首页Fragment\",\"params\":{}},{\"path\":\"/media/paperDetails\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.PaperDetailsActivity\",\"action\":\"\",\"description\":\"读报新闻详情\",\"params\":{}},{\"path\":\"/media/paperAct\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.PaperActivity\",\"action\":\"\",\"description\":\"融媒体读报页\",\"params\":{}},{\"path\":\"/media/tv\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.MediaTvActivity\",\"action\":\"\",\"description\":\"融媒体电视页面\",\"params\":{}},{\"path\":\"/media/list\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.MediaListActivity\",\"action\":\"\",\"description\":\"融媒体微信微博列表\",\"params\":{}},{\"path\":\"/media/mediaIndex\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.MediaFragment\",\"action\":\"\",\"description\":\"融媒体首页分类\",\"params\":{}},{\"path\":\"/media/fm\",\"className\":\"com.jxmfkj.www.company.ysnk.media.ui.MediaFmActivity\",\"action\":\"\",\"description\":\"融媒体广播页\",\"params\":{}}]";

    /**
     * Makes seven calls in ROUTERMAP order. Only path, class name, action and description are
     * passed, so the empty params objects have no counterpart here.
     */
    public static void addRoute() {
        RouteRegistry.addRouteItem(new RouteItem("/media/paperMain", "com.pellavia.www.company.ysnk.media.ui.PaperMainFragment", "", "融媒体读报首页Fragment"));
        RouteRegistry.addRouteItem(new RouteItem("/media/paperDetails", "com.pellavia.www.company.ysnk.media.ui.PaperDetailsActivity", "", "读报新闻详情"));
        // /media/paperMain, /media/paperDetails and /media/paperAct are three separate paths. The
        // first names a Fragment and the other two name Activities.
        RouteRegistry.addRouteItem(new RouteItem("/media/paperAct", "com.pellavia.www.company.ysnk.media.ui.PaperActivity", "", "融媒体读报页"));
        RouteRegistry.addRouteItem(new RouteItem("/media/tv", "com.pellavia.www.company.ysnk.media.ui.MediaTvActivity", "", "融媒体电视页面"));
        RouteRegistry.addRouteItem(new RouteItem("/media/list", "com.pellavia.www.company.ysnk.media.ui.MediaListActivity", "", "融媒体微信微博列表"));
        RouteRegistry.addRouteItem(new RouteItem("/media/mediaIndex", "com.pellavia.www.company.ysnk.media.ui.MediaFragment", "", "融媒体首页分类"));
        RouteRegistry.addRouteItem(new RouteItem("/media/fm", "com.pellavia.www.company.ysnk.media.ui.MediaFmActivity", "", "融媒体广播页"));
    }
}
