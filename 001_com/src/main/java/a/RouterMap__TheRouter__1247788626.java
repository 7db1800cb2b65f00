/*
 * Declares the routes of the "mine" screens, mapping each path string to the fully qualified name
 * of an Activity or Fragment class, with an empty action and a short Chinese description. The same
 * fifteen routes appear twice: once as the JSON text in ROUTERMAP, where params is always an empty
 * object, and once as the RouteItem calls in addRoute. Nothing in this class reads ROUTERMAP back
 * or checks it against addRoute. A route added, removed or renamed in one place must therefore be
 * changed by hand in the other.
 */
package a;

import androidx.annotation.Keep;

import com.therouter.router.RouteItem;

import unnamed.RouterMap;
import unnamed.RouteRegistry;

@Keep
public class RouterMap__TheRouter__1247788626 implements RouterMap {

    /**
     * 路由表的JSON描述
     */
    public static final String ROUTERMAP =
            "[{\"path\":\"/mine/setting\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.SettingActivity\",\"action\":\"\",\"description\":\"App设置页\",\"params\":{}},{\"path\":\"/mine/updateSbm/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.SbmActivity\",\"action\":\"\",\"description\":\"修改识别码 or 填写识别码 or 修改单位\",\"params\":{}},{\"path\":\"/mine/robot/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.RobotActivity\",\"action\":\"\",\"description\":\"AI机器人\",\"params\":{}},{\"path\":\"/mine/publishNews/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.PublishNewsActivity\",\"action\":\"\",\"description\":\"新闻报料\",\"params\":{}},{\"path\":\"/mine/message/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.MineMsgActivity\",\"action\":\"\",\"description\":\"我的消息\",\"params\":{}},{\"path\":\"/mine/mineIndex\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.MineFragment\",\"action\":\"\",\"description\":\" 我的 页面\",\"params\":{}},{\"path\":\"/mine/mineAct\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.MineActivity\",\"action\":\"\",\"description\":\" 我的 页面\",\"params\":{}},{\"path\":\"/mine/messageList\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.MessageListFragment\",\"action\":\"\",\"description\":\"我的-消息模块列表\",\"params\":{}},{\"path\":\"/mine/login\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.LoginActivity\",\"action\":\"\",\"description\":\"用户登录\",\"params\":{}},{\"path\":\"/mine/fontSize\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.FontSizeActivity\",\"action\":\"\",\"description\":\"修改正文字号\",\"params\":{}},{\"path\":\"/mine/feedback/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.FeedbackActivity\",\"action\":\"\",\"description\":\"意见反馈\",\"params\":{}},{\"path\":\"/mine/editUserInfo/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.EditUserActivity\",\"action\":\"\",\"description\":\"编辑用户信息\",\"params\":{}},{\"path\":\"/mine/bindPhone/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.BindPhoneActivity\",\"action\":\"\",\"description\":\"绑定手机号 or 更换手机号\",\"params\":{}},{\"path\":\"/mine/accountSecurity/needLogin\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.AccountSecurityActivity\",\"action\":\"\",\"description\":\"账户与安全\",\"params\":{}},{\"path\":\"/mine/about\",\"className\":\"com.pellavia.www.company.ysnk.mine.ui.AboutActivity\",\"action\":\"\",\"description\":\"关于我们\",\"params\":{}}]";

    /**
     * APT版本号
     */
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";

    /**
     * 生成信息
     */
    public static final String TAG = "Created by devuser, and APT Version is " + THEROUTER_APT_VERSION + ".";

    /**
     * Creates one RouteItem per route and passes each, in the same order as ROUTERMAP, to the
     * static RouteRegistry.addRouteItem. Each item gets the path, the class name as a plain
     * string, an empty action and the description. Classes are named only by string, so a renamed
     * screen class is not caught when this file compiles. What happens when this runs twice, or a
     * path is registered again, is left to RouteRegistry.
     */
    public static void addRoute() {
        // The settings route has no "/needLogin" suffix.
        RouteRegistry.addRouteItem(new RouteItem("/mine/setting",
        "com.pellavia.www.company.ysnk.mine.ui.SettingActivity",
        "",
        "App设置页"));
        // Eight of the fifteen paths end in "/needLogin". The suffix is only part of the literal
        // path string here, and nothing in this class reads or acts on it.
        RouteRegistry.addRouteItem(new RouteItem("/mine/updateSbm/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.SbmActivity",
        "",
        "修改识别码 or 填写识别码 or 修改单位"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/robot/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.RobotActivity",
        "",
        "AI机器人"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/publishNews/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.PublishNewsActivity",
        "",
        "新闻报料"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/message/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.MineMsgActivity",
        "",
        "我的消息"));
        // This path maps to a Fragment class, not an Activity. It shares its description, which
        // has a leading space, with "/mine/mineAct" below, so the two can be told apart only by
        // path and class.
        RouteRegistry.addRouteItem(new RouteItem("/mine/mineIndex",
        "com.pellavia.www.company.ysnk.mine.ui.MineFragment",
        "",
        " 我的 页面"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/mineAct",
        "com.pellavia.www.company.ysnk.mine.ui.MineActivity",
        "",
        " 我的 页面"));
        // Also maps to a Fragment class; all routes other than this one and "/mine/mineIndex" name
        // Activity classes.
        RouteRegistry.addRouteItem(new RouteItem("/mine/messageList",
        "com.pellavia.www.company.ysnk.mine.ui.MessageListFragment",
        "",
        "我的-消息模块列表"));
        // The login screen's own path carries no "/needLogin" suffix.
        RouteRegistry.addRouteItem(new RouteItem("/mine/login",
        "com.pellavia.www.company.ysnk.mine.ui.LoginActivity",
        "",
        "用户登录"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/fontSize",
        "com.pellavia.www.company.ysnk.mine.ui.FontSizeActivity",
        "",
        "修改正文字号"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/feedback/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.FeedbackActivity",
        "",
        "意见反馈"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/editUserInfo/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.EditUserActivity",
        "",
        "编辑用户信息"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/bindPhone/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.BindPhoneActivity",
        "",
        "绑定手机号 or 更换手机号"));
        RouteRegistry.addRouteItem(new RouteItem("/mine/accountSecurity/needLogin",
        "com.pellavia.www.company.ysnk.mine.ui.AccountSecurityActivity",
        "",
        "账户与安全"));
        // Last entry in both lists; ROUTERMAP likewise ends with "/mine/about", so the JSON and
        // these calls stay in the same order.
        RouteRegistry.addRouteItem(new RouteItem("/mine/about",
        "com.pellavia.www.company.ysnk.mine.ui.AboutActivity",
        "",
        "关于我们"));
    }
}
