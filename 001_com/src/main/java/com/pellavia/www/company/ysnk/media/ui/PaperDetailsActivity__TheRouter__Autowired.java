/*
 * Fills a PaperDetailsActivity from router parameters: the int under "DATA" goes to paperId and
 * the int under "ID" goes to contentId.
 */
package com.pellavia.www.company.ysnk.media.ui;

import androidx.annotation.Keep;

import com.therouter.TheRouter;

import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

@Keep
public class PaperDetailsActivity__TheRouter__Autowired {

	public final static String TAG = "Created by sampledev, and APT Version is 1.1.4-rc4.";

	public final static String THEROUTER_APT_VERSION = "1.1.4-rc4";

	public static void autowiredInject(Object obj){
		if (obj instanceof PaperDetailsActivity) {
			PaperDetailsActivity target = (PaperDetailsActivity) obj;
			// Both fields are requested from every parser in turn, so the last parser to return
			// non-null for a key decides that field.
			for (AutowiredParser parser : TheRouter.getParserList()) {
				// The key "DATA" feeds paperId, which is not a field of that name, so keep the key
				// and the field paired if either is renamed.
				Integer o0 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "DATA", 0, "", "com.pellavia.www.company.ysnk.media.ui.PaperDetailsActivity", "paperId", false, "No desc."));
				if (o0 != null){
					target.paperId = o0;
				}
				Integer o1 = (Integer)parser.parse("int", obj, new AutowiredItem("int", "ID", 0, "", "com.pellavia.www.company.ysnk.media.ui.PaperDetailsActivity", "contentId", false, "No desc."));
				if (o1 != null){
					target.contentId = o1;
				}
			}
		}
	}
}
