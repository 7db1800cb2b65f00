package com.baidu.location

/**
 * Stand-in for Baidu's location result (com.baidu.location.BDLocation), whose SDK is not served:
 * where the user was located, as set by whoever locates. Empty until then.
 */
class BDLocation {
    var district: String = ""
    var city: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
