package app.listeners;

import android.widget.TextView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

/**
 * Colours a tab's text by state: black in a and c, the title colour in b.
 */
public class XbitCategoryTabSelectListener implements e.g.b.c.v.b_2.c_2 {

	public final XbitCategoryActivity activity;

	public XbitCategoryTabSelectListener(XbitCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(e.g.b.c.v.b_2.f_2 tab) {
		// Each tab's custom view must contain a TextView with id tabTextView, or this cast fails.
		TextView text = (TextView) tab.e.findViewById(R.id.tabTextView);
		text.setSelected(true);
		text.setTextColor(activity.getResources().getColor(R.color.black));
	}

	@Override
	public void b(e.g.b.c.v.b_2.f_2 tab) {
		TextView text = (TextView) tab.e.findViewById(R.id.tabTextView);
		text.setSelected(true);
		text.setTextColor(activity.getResources().getColor(R.color.app_title_color));
	}

	@Override
	public void c(e.g.b.c.v.b_2.f_2 tab) {
		TextView text = (TextView) tab.e.findViewById(R.id.tabTextView);
		text.setSelected(true);
		text.setTextColor(activity.getResources().getColor(R.color.black));
	}
}
