/*
 * Registers two app-level routes, /app/main (首页) and /app/startUp (开屏页): addRoute passes one
 * RouteItem per route to RouteRegistry.addRouteItem. ROUTERMAP lists the same two paths, in the
 * same order, as a JSON array.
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
public class RouterMap__TheRouter__1814657127 implements RouterMap {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by appdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    public static final String ROUTERMAP = "[{\"path\":\"/app/main\",\"className\":\"com.jxmfkj.www.company.ysnk.comm.view.MainActivity\",\"action\":\"\",\"description\":\"首页\",\"params\":{}},{\"path\":\"/app/startUp\",\"className\":\"com.jxmfkj.www.company.ysnk.comm.view.LoadingActivity\",\"action\":\"\",\"description\":\"开屏页\",\"params\":{}}]";

    public static void addRoute() {
        // Uses the same four-argument form as the other route maps: path, class name, empty action
        // and description.
        RouteRegistry.addRouteItem(new RouteItem("/app/main", "com.pellavia.www.company.ysnk.comm.view.MainActivity", "", "首页"));
        RouteRegistry.addRouteItem(new RouteItem("/app/startUp", "com.pellavia.www.company.ysnk.comm.view.LoadingActivity", "", "开屏页"));
    }
}
