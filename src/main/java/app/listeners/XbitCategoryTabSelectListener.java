/*
 * Keeps each category tab's text colour in step with its selection state through the tab's custom
 * view. Every tab must carry a custom view containing tabTextView for these lookups to work.
 */
package app.listeners;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.R;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.XbitCategoryActivity;

/**
 * Colours a tab's text by state: black when selected or reselected, the title colour when unselected.
 */
public class XbitCategoryTabSelectListener implements TabLayout.OnTabSelectedListener {

	public final XbitCategoryActivity activity;

	public XbitCategoryTabSelectListener(XbitCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// The text view is looked up inside the tab's custom view on every event rather than
		// cached.
		TextView text = tab.getCustomView().findViewById(R.id.tabTextView);
		text.setSelected(true);
		// The colour comes from the activity's resources each time it is applied.
		text.setTextColor(activity.getResources().getColor(R.color.black));
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		TextView text = tab.getCustomView().findViewById(R.id.tabTextView);
		// All three handlers mark the text view selected, so only the colour differs between
		// states.
		text.setSelected(true);
		text.setTextColor(activity.getResources().getColor(R.color.app_title_color));
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		TextView text = tab.getCustomView().findViewById(R.id.tabTextView);
		text.setSelected(true);
		// Reselecting applies the same black as a first selection, so repeated taps leave the tab
		// unchanged.
		text.setTextColor(activity.getResources().getColor(R.color.black));
	}
}
