/*
 * Sets up a PaperMainFragment from router parameters: a boolean under "BOOLEAN" goes into
 * isColumn, and ints under "DATA" and "ID" go into parentId and channelId, each taken from
 * whichever parser last returns non-null.
 */
package com.pellavia.www.company.ysnk.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PaperMainFragment__TheRouter__Autowired {

	public final static String TAG = "Created by sampledev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		if (obj instanceof PaperMainFragment) {
			PaperMainFragment target = (PaperMainFragment) obj;
			for (AutowiredParser parser : TheRouter.getParserList()) {
				// Unlike the int lookups, this one asks the parser for type "boolean" and casts to
				// Boolean, so a parser that returns anything else throws ClassCastException.
				Boolean o0 = (Boolean)parser.parse("boolean", obj, new AutowiredItem("boolean", "BOOLEAN", 0, "", "com.pellavia.www.company.ysnk.media.ui.PaperMainFragment", "isColumn", false, "No desc."));
				if (o0 != null){
					target.isColumn = o0;
				}
				Integer o1 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "DATA", 0, "", "com.pellavia.www.company.ysnk.media.ui.PaperMainFragment", "parentId", false, "No desc."));
				if (o1 != null){
					target.parentId = o1;
				}
				// channelId reads the "ID" key, the same pairing of key and field the media
				// activities use.
				Integer o2 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.media.ui.PaperMainFragment", "channelId", false, "No desc."));
				if (o2 != null){
					target.channelId = o2;
				}
			}
		}
	}
}
