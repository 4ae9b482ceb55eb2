/*
 * Holds the trim screen and implements a(b_2) with an empty body, so calls to it have no effect.
 */
package app.listeners;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.TrimMusicActivity;

public class TrimMusicTabListener implements e.g.b.b.a.t.c_2 {

	public final TrimMusicActivity activity;

	public TrimMusicTabListener(TrimMusicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(e.g.b.b.a.t.b_2 tab) {
	}
}
