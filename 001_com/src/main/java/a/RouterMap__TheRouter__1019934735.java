/*
 * Registers this module's one route with TheRouter: the path /comm/simpleWeb maps to the class
 * name of SimpleWebActivity. ROUTERMAP holds the same route as JSON.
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
public class RouterMap__TheRouter__1019934735 implements RouterMap {
    public static final String THEROUTER_APT_VERSION = "1.1.4-rc4";
    public static final String TAG = "Created by commdev, and APT Version is " + THEROUTER_APT_VERSION + ".";
    public static final String ROUTERMAP = "[{\"path\":\"/comm/simpleWeb\",\"className\":\"com.pellavia.comm.ui.SimpleWebActivity\",\"action\":\"\",\"description\":\"网页\",\"params\":{}}]";

    /**
     * The action is empty, and the last argument is the route's description.
     */
    public static void addRoute() {
        RouteRegistry.addRouteItem(new RouteItem("/comm/simpleWeb", "com.pellavia.comm.ui.SimpleWebActivity", "", "网页"));
    }
}
