/*
 * Sets a MediaTvActivity's channelId and type from the values TheRouter's parsers return for the
 * keys "ID" and "TYPE", and leaves a field untouched when no parser supplies it.
 */
package com.pellavia.www.company.ysnk.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MediaTvActivity__TheRouter__Autowired {

	public final static String TAG = "Created by sampledev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		if (obj instanceof MediaTvActivity) {
			MediaTvActivity target = (MediaTvActivity) obj;
			for (AutowiredParser parser : TheRouter.getParserList()) {
				// The result is cast to Integer, so a parser that returns another type throws
				// ClassCastException here; unboxing into the int field happens only after the null
				// check.
				Integer o0 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.media.ui.MediaTvActivity", "channelId", false, "No desc."));
				if (o0 != null){
					target.channelId = o0;
				}
				Integer o1 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.ysnk.media.ui.MediaTvActivity", "type", false, "No desc."));
				if (o1 != null){
					target.type = o1;
				}
			}
		}
	}
}
