/*
 * Fills the channelId and type fields of a MediaListActivity from TheRouter's parsers by reading
 * ints under the keys "ID" and "TYPE".
 */
package com.pellavia.www.company.ysnk.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class MediaListActivity__TheRouter__Autowired {

	public final static String TAG = "Created by sampledev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		if (obj instanceof MediaListActivity) {
			MediaListActivity target = (MediaListActivity) obj;
			// Parsers are tried in list order, so a later parser's non-null result overwrites an
			// earlier one; a null leaves the field at its current value.
			for (AutowiredParser parser : TheRouter.getParserList()) {
				Integer o0 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.media.ui.MediaListActivity", "channelId", false, "No desc."));
				if (o0 != null){
					target.channelId = o0;
				}
				Integer o1 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "TYPE", 0, "", "com.pellavia.www.company.ysnk.media.ui.MediaListActivity", "type", false, "No desc."));
				if (o1 != null){
					target.type = o1;
				}
			}
		}
	}
}
