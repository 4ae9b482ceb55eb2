/*
 * Holds the start screen and overrides the inherited a(int) with an empty body, so calls do
 * nothing.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.StartActivity;

public class StartAdListener extends e.g.b.b.a.b_2 {

	public final StartActivity activity;

	public StartAdListener(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int i) {
	}

}
