/*
 * Holds the category screen and implements a(b_2) with an empty body, so calls to it have no
 * effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

public class XbitCategoryTabListener implements e.g.b.b.a.t.c_2 {

	public final XbitCategoryActivity activity;

	public XbitCategoryTabListener(XbitCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(e.g.b.b.a.t.b_2 tab) {
	}
}
