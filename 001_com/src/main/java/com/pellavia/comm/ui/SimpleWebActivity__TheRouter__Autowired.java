/*
 * Fills SimpleWebActivity's route fields: URL into url, TITLE into title, DATA into isFullScreen
 * and BRIGHTNESS into brightness. It asks every parser TheRouter holds, in order. Each non-null
 * answer overwrites the field, so the last parser with a value wins, and a null answer leaves the
 * field as it was. Any object that is not a SimpleWebActivity is ignored.
 */
package com.pellavia.comm.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class SimpleWebActivity__TheRouter__Autowired {

	public final static String TAG = "Created by commdev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		if (obj instanceof SimpleWebActivity) {
			SimpleWebActivity target = (SimpleWebActivity) obj;
			for (AutowiredParser parser : TheRouter.getParserList()) {
				String o0 = (String)parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String", "URL", 0, "", "com.pellavia.comm.ui.SimpleWebActivity", "url", false, "No desc."));
				if (o0 != null){
					target.url = o0;
				}
				String o1 = (String)parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String", "TITLE", 0, "", "com.pellavia.comm.ui.SimpleWebActivity", "title", false, "No desc."));
				if (o1 != null){
					target.title = o1;
				}
				// DATA and BRIGHTNESS come as the query text ("true" or "1") from the interceptor, or as booleans.
				Object o2 = parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String", "DATA", 0, "", "com.pellavia.comm.ui.SimpleWebActivity", "isFullScreen", false, "No desc."));
				if (o2 != null){
					target.isFullScreen = isOn(o2);
				}
				Object o3 = parser.parse("java.lang.String", obj, new AutowiredItem("java.lang.String", "BRIGHTNESS", 0, "", "com.pellavia.comm.ui.SimpleWebActivity", "brightness", false, "No desc."));
				if (o3 != null){
					target.brightness = isOn(o3);
				}
			}
		}
	}

	/**
	 * "1" and "true" turn the flag on; "0", "false" or any other text turns it off. A Boolean true
	 * reads as "true".
	 */
	private static boolean isOn(Object value) {
		return "true".equals(value.toString()) || "1".equals(value.toString());
	}
}
