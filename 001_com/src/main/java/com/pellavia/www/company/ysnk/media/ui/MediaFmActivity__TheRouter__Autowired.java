/*
 * Copies routing parameters into a MediaFmActivity: autowiredInject asks each parser registered
 * with TheRouter for an int under the key "ID" and one under "TYPE", then writes any non-null
 * result into channelId and type.
 */
package com.pellavia.www.company.ysnk.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MediaFmActivity__TheRouter__Autowired {

	public final static String TAG = "Created by sampledev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		// Any other object, including null, fails this check, so the call does nothing for the
		// wrong target.
		if (obj instanceof MediaFmActivity) {
			MediaFmActivity target = (MediaFmActivity) obj;
			for (AutowiredParser parser : TheRouter.getParserList()) {
				Integer o0 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.media.ui.MediaFmActivity", "channelId", false, "No desc."));
				if (o0 != null){
					target.channelId = o0;
				}
				Integer o1 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.ysnk.media.ui.MediaFmActivity", "type", false, "No desc."));
				if (o1 != null){
					target.type = o1;
				}
			}
		}
	}
}
