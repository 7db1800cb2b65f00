/*
 * Maps 36 string paths under /news/ to fully qualified class names, each with a short description,
 * and hands them to the router registry. The same table exists twice: ROUTERMAP holds it as one
 * JSON array, and addRoute builds one RouteItem per entry and passes it to
 * RouteRegistry.addRouteItem in the same order. Nothing is kept in instance state: the constants
 * and addRoute are all static. @Keep asks code shrinking to retain the class and its members.
 * Nothing in the class ties ROUTERMAP and addRoute together, so any route that is added, changed
 * or removed needs the matching edit in both places.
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
public class RouterMap__TheRouter__1260009426 implements RouterMap {
    /**
     * Feeds TAG below. It is a public compile-time constant, so its value is inlined into any
     * class that reads it, and such classes see a change only after they are recompiled.
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    /**
     * Built only from literals and a constant, so TAG is itself a compile-time constant. It is
     * joined at compile time with no runtime cost and is inlined the same way as the version
     * string.
     */
    public static final String TAG = "Created by appdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    /**
     * JSON array of 36 objects, one per route, each with the keys path, className, action,
     * description and params. Here every action is the empty string and every params is an empty
     * object. Each inner quote is escaped with a backslash so the whole array fits in one Java
     * literal, and an edit that drops an escape ends the literal early and breaks compilation. The
     * entries appear in the same order as the calls in addRoute: the first is /news/video/page and
     * the last is /news/atlas.
     */
    public static final String ROUTERMAP = "[{\"path\":\"/news/video/page\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.VideoPageFragment\",\"action\":\"\",\"description\":\"视频列表栏目\",\"params\":{}},{\"path\":\"/news/video/list\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.VideoListFragment\",\"action\":\"\",\"description\":\"视频抖音列表Fragment\",\"params\":{}},{\"path\":\"/news/video/listAct\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.VideoListActivity\",\"action\":\"\",\"description\":\"视频列表Act\",\"params\":{}},{\"path\":\"/news/videoIndex\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.VideoFragment\",\"action\":\"\",\"description\":\"视频fragment\",\"params\":{}},{\"path\":\"/news/subscribe\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SubscribeActivity\",\"action\":\"\",\"description\":\"栏目订阅\",\"params\":{}},{\"path\":\"/news/specialList\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SpecialListActivity\",\"action\":\"\",\"description\":\"专题列表\",\"params\":{}},{\"path\":\"/news/specialPage\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SpecialActivity\",\"action\":\"\",\"description\":\"专题详情\",\"params\":{}},{\"path\":\"/news/searchPosterListSub\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SearchPosterListFragment\",\"action\":\"\",\"description\":\"搜索记者列表Fragment\",\"params\":{}},{\"path\":\"/news/searchListSub\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SearchListFragment\",\"action\":\"\",\"description\":\"搜索新闻列表Fragment\",\"params\":{}},{\"path\":\"/news/searchList\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SearchListActivity\",\"action\":\"\",\"description\":\"搜索新闻出来的列表\",\"params\":{}},{\"path\":\"/news/headerSearch/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SearchHeaderActivity\",\"action\":\"\",\"description\":\"党端号搜索\",\"params\":{}},{\"path\":\"/news/search\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.SearchActivity\",\"action\":\"\",\"description\":\"搜索新闻\",\"params\":{}},{\"path\":\"/news/recordListSub\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.RecordListFragment\",\"action\":\"\",\"description\":\"历史记录列表\",\"params\":{}},{\"path\":\"/news/record/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.RecordActivity\",\"action\":\"\",\"description\":\"新闻阅读历史记录\",\"params\":{}},{\"path\":\"/news/otherHeader/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.OtherHeaderActivity\",\"action\":\"\",\"description\":\"党端号订阅列表\",\"params\":{}},{\"path\":\"/news/web\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.NewsWebFragment\",\"action\":\"\",\"description\":\"新闻网页栏目\",\"params\":{}},{\"path\":\"/news/list\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.NewsListFragment\",\"action\":\"\",\"description\":\"新闻列表Fragment\",\"params\":{}},{\"path\":\"/news/listAct\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.NewsListActivity\",\"action\":\"\",\"description\":\"新闻列表\",\"params\":{}},{\"path\":\"/news/newsIndex\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.NewsFragment\",\"action\":\"\",\"description\":\"新闻fragment\",\"params\":{}},{\"path\":\"/news/newsDetails\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.NewsDetailsActivity\",\"action\":\"\",\"description\":\"普通新闻详情 or 视频详情\",\"params\":{}},{\"path\":\"/news/myHeader/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.MyHeaderActivity\",\"action\":\"\",\"description\":\"我的党端号\",\"params\":{}},{\"path\":\"/news/location\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LocationActivity\",\"action\":\"\",\"description\":\"城市栏目切换城市\",\"params\":{}},{\"path\":\"/news/live\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LiveActivity\",\"action\":\"\",\"description\":\"直播\",\"params\":{}},{\"path\":\"/news/leaderResumeList\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LeaderResumeListFragment\",\"action\":\"\",\"description\":\"领导简历列表\",\"params\":{}},{\"path\":\"/news/leaderNewsList\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LeaderNewsListFragment\",\"action\":\"\",\"description\":\"领导新闻列表\",\"params\":{}},{\"path\":\"/news/leaderInfo\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LeaderInfoActivity\",\"action\":\"\",\"description\":\"领导信息\",\"params\":{}},{\"path\":\"/news/leaderDetails\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LeaderDetailsActivity\",\"action\":\"\",\"description\":\"领导详情\",\"params\":{}},{\"path\":\"/news/leader\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.LeaderActivity\",\"action\":\"\",\"description\":\"领导专栏\",\"params\":{}},{\"path\":\"/news/hours24\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.Hours24Activity\",\"action\":\"\",\"description\":\"24小时热点列表\",\"params\":{}},{\"path\":\"/news/headerQRCode\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.HeaderQrCodeFragment\",\"action\":\"\",\"description\":\"党端号二维码\",\"params\":{}},{\"path\":\"/news/headerNews\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.HeaderNewsListFragment\",\"action\":\"\",\"description\":\"党端号新闻列表\",\"params\":{}},{\"path\":\"/news/headerDetails/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.HeaderDetailsActivity\",\"action\":\"\",\"description\":\"党端号详情\",\"params\":{}},{\"path\":\"/news/collectionPosterListSub\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.CollectionPosterListFragment\",\"action\":\"\",\"description\":\"收藏记者记录列表\",\"params\":{}},{\"path\":\"/news/collectionListSub\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.CollectionListFragment\",\"action\":\"\",\"description\":\"收藏记录列表\",\"params\":{}},{\"path\":\"/news/collection/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.CollectionActivity\",\"action\":\"\",\"description\":\"收藏记录\",\"params\":{}},{\"path\":\"/news/atlas\",\"className\":\"com.pellavia.www.company.ysnk.news.ui.view.AtlasActivity\",\"action\":\"\",\"description\":\"图集\",\"params\":{}}]";

    /**
     * Static, so it runs without an instance. It makes 36 calls, one per route, and each call
     * constructs a fresh RouteItem. What happens when a path is already present is decided inside
     * RouteRegistry, not here, so calling addRoute more than once depends on that behaviour.
     */
    public static void addRoute() {
        // The four arguments line up with the JSON keys path, className, action and description.
        // The params object from ROUTERMAP has no argument here, and action is the empty string in
        // every call in this method.
        RouteRegistry.addRouteItem(new RouteItem("/news/video/page", "com.pellavia.www.company.ysnk.news.ui.view.VideoPageFragment", "", "视频列表栏目"));
        RouteRegistry.addRouteItem(new RouteItem("/news/video/list", "com.pellavia.www.company.ysnk.news.ui.view.VideoListFragment", "", "视频抖音列表Fragment"));
        // /news/video/page, /news/video/list and /news/video/listAct share a prefix but are three
        // separate path strings, each naming its own class: two Fragments and one Activity.
        RouteRegistry.addRouteItem(new RouteItem("/news/video/listAct", "com.pellavia.www.company.ysnk.news.ui.view.VideoListActivity", "", "视频列表Act"));
        RouteRegistry.addRouteItem(new RouteItem("/news/videoIndex", "com.pellavia.www.company.ysnk.news.ui.view.VideoFragment", "", "视频fragment"));
        RouteRegistry.addRouteItem(new RouteItem("/news/subscribe", "com.pellavia.www.company.ysnk.news.ui.view.SubscribeActivity", "", "栏目订阅"));
        RouteRegistry.addRouteItem(new RouteItem("/news/specialList", "com.pellavia.www.company.ysnk.news.ui.view.SpecialListActivity", "", "专题列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/specialPage", "com.pellavia.www.company.ysnk.news.ui.view.SpecialActivity", "", "专题详情"));
        // There are five paths ending in Sub: searchPosterListSub, searchListSub, recordListSub,
        // collectionPosterListSub and collectionListSub. Each names a Fragment class, unlike the
        // Activity classes behind searchList, record and collection.
        RouteRegistry.addRouteItem(new RouteItem("/news/searchPosterListSub", "com.pellavia.www.company.ysnk.news.ui.view.SearchPosterListFragment", "", "搜索记者列表Fragment"));
        RouteRegistry.addRouteItem(new RouteItem("/news/searchListSub", "com.pellavia.www.company.ysnk.news.ui.view.SearchListFragment", "", "搜索新闻列表Fragment"));
        RouteRegistry.addRouteItem(new RouteItem("/news/searchList", "com.pellavia.www.company.ysnk.news.ui.view.SearchListActivity", "", "搜索新闻出来的列表"));
        // The /needLogin suffix is part of the path string itself and nothing here strips it, so
        // this route is stored under the full /news/headerSearch/needLogin. Six paths in this
        // method carry the suffix: headerSearch, record, otherHeader, myHeader, headerDetails and
        // collection.
        RouteRegistry.addRouteItem(new RouteItem("/news/headerSearch/needLogin", "com.pellavia.www.company.ysnk.news.ui.view.SearchHeaderActivity", "", "党端号搜索"));
        // /news/search and /news/searchList are separate routes with distinct classes, even though
        // one path is a prefix of the other.
        RouteRegistry.addRouteItem(new RouteItem("/news/search", "com.pellavia.www.company.ysnk.news.ui.view.SearchActivity", "", "搜索新闻"));
        RouteRegistry.addRouteItem(new RouteItem("/news/recordListSub", "com.pellavia.www.company.ysnk.news.ui.view.RecordListFragment", "", "历史记录列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/record/needLogin", "com.pellavia.www.company.ysnk.news.ui.view.RecordActivity", "", "新闻阅读历史记录"));
        RouteRegistry.addRouteItem(new RouteItem("/news/otherHeader/needLogin", "com.pellavia.www.company.ysnk.news.ui.view.OtherHeaderActivity", "", "党端号订阅列表"));
        // /news/web names a Fragment, and its description marks it as a web-page news column.
        RouteRegistry.addRouteItem(new RouteItem("/news/web", "com.pellavia.www.company.ysnk.news.ui.view.NewsWebFragment", "", "新闻网页栏目"));
        // /news/list names a Fragment, while /news/listAct names an Activity. The Act suffix marks
        // the same split for /news/video/list and /news/video/listAct.
        RouteRegistry.addRouteItem(new RouteItem("/news/list", "com.pellavia.www.company.ysnk.news.ui.view.NewsListFragment", "", "新闻列表Fragment"));
        RouteRegistry.addRouteItem(new RouteItem("/news/listAct", "com.pellavia.www.company.ysnk.news.ui.view.NewsListActivity", "", "新闻列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/newsIndex", "com.pellavia.www.company.ysnk.news.ui.view.NewsFragment", "", "新闻fragment"));
        // A single path serves both ordinary news details and video details, per its description
        // (普通新闻详情 or 视频详情).
        RouteRegistry.addRouteItem(new RouteItem("/news/newsDetails", "com.pellavia.www.company.ysnk.news.ui.view.NewsDetailsActivity", "", "普通新闻详情 or 视频详情"));
        RouteRegistry.addRouteItem(new RouteItem("/news/myHeader/needLogin", "com.pellavia.www.company.ysnk.news.ui.view.MyHeaderActivity", "", "我的党端号"));
        RouteRegistry.addRouteItem(new RouteItem("/news/location", "com.pellavia.www.company.ysnk.news.ui.view.LocationActivity", "", "城市栏目切换城市"));
        RouteRegistry.addRouteItem(new RouteItem("/news/live", "com.pellavia.www.company.ysnk.news.ui.view.LiveActivity", "", "直播"));
        // The five leader routes (leaderResumeList, leaderNewsList, leaderInfo, leaderDetails,
        // leader) are flat paths, not nested under /news/leader with a slash, so each is a
        // separate string. The first two name Fragments and the other three name Activities.
        RouteRegistry.addRouteItem(new RouteItem("/news/leaderResumeList", "com.pellavia.www.company.ysnk.news.ui.view.LeaderResumeListFragment", "", "领导简历列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/leaderNewsList", "com.pellavia.www.company.ysnk.news.ui.view.LeaderNewsListFragment", "", "领导新闻列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/leaderInfo", "com.pellavia.www.company.ysnk.news.ui.view.LeaderInfoActivity", "", "领导信息"));
        RouteRegistry.addRouteItem(new RouteItem("/news/leaderDetails", "com.pellavia.www.company.ysnk.news.ui.view.LeaderDetailsActivity", "", "领导详情"));
        RouteRegistry.addRouteItem(new RouteItem("/news/leader", "com.pellavia.www.company.ysnk.news.ui.view.LeaderActivity", "", "领导专栏"));
        // Registered under the path /news/hours24. Its description is a 24-hour hot-topics list.
        RouteRegistry.addRouteItem(new RouteItem("/news/hours24", "com.pellavia.www.company.ysnk.news.ui.view.Hours24Activity", "", "24小时热点列表"));
        // headerQRCode and headerNews name Fragments, while headerDetails/needLogin names an
        // Activity. The path case also differs from the class name: QRCode in the path, QrCode in
        // the class.
        RouteRegistry.addRouteItem(new RouteItem("/news/headerQRCode", "com.pellavia.www.company.ysnk.news.ui.view.HeaderQrCodeFragment", "", "党端号二维码"));
        RouteRegistry.addRouteItem(new RouteItem("/news/headerNews", "com.pellavia.www.company.ysnk.news.ui.view.HeaderNewsListFragment", "", "党端号新闻列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/headerDetails/needLogin", "com.pellavia.www.company.ysnk.news.ui.view.HeaderDetailsActivity", "", "党端号详情"));
        RouteRegistry.addRouteItem(new RouteItem("/news/collectionPosterListSub", "com.pellavia.www.company.ysnk.news.ui.view.CollectionPosterListFragment", "", "收藏记者记录列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/collectionListSub", "com.pellavia.www.company.ysnk.news.ui.view.CollectionListFragment", "", "收藏记录列表"));
        RouteRegistry.addRouteItem(new RouteItem("/news/collection/needLogin", "com.pellavia.www.company.ysnk.news.ui.view.CollectionActivity", "", "收藏记录"));
        // This is the last of the 36 calls. A new route belongs both here and in ROUTERMAP, in
        // matching positions, so the two lists keep the same order.
        RouteRegistry.addRouteItem(new RouteItem("/news/atlas", "com.pellavia.www.company.ysnk.news.ui.view.AtlasActivity", "", "图集"));
    }
}
