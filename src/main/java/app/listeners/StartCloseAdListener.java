/*
 * Holds the start screen and overrides the inherited a() with an empty body, so calls do nothing.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.StartActivity;

public class StartCloseAdListener extends e.g.b.b.a.n.a {

	public final StartActivity activity;

	public StartCloseAdListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

}
