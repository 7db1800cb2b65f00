/*
 * Exposes TheRouter's addRouteItem as a static method, so Java route map classes can call it.
 */
package unnamed

import com.therouter.router.RouteItem

object RouteRegistry {
    @JvmStatic
    fun addRouteItem(item: RouteItem) = com.therouter.router.addRouteItem(item)
}
