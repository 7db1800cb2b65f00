/*
 * Injects one int, read under the key "ID", into a PaperActivity's channelId through each parser
 * TheRouter holds.
 */
package com.pellavia.www.company.ysnk.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PaperActivity__TheRouter__Autowired {

	public final static String TAG = "Created by sampledev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		if (obj instanceof PaperActivity) {
			PaperActivity target = (PaperActivity) obj;
			// With an empty parser list the loop body never runs, and channelId keeps whatever
			// value the activity already gave it.
			for (AutowiredParser parser : TheRouter.getParserList()) {
				Integer o0 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.media.ui.PaperActivity", "channelId", false, "No desc."));
				if (o0 != null){
					target.channelId = o0;
				}
			}
		}
	}
}
