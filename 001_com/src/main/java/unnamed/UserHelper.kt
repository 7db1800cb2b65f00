/*
 * One shared, mutable, never-null location that callers replace as a whole.
 */
package unnamed

import com.baidu.location.BDLocation

/** What is known of the user here: where they were last located (empty until someone locates). */
object UserHelper {
    var location: BDLocation = BDLocation()
}
