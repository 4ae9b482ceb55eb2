/*
 * Swaps the photo grid's contents when another album is picked in the album selector.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;

public class SelectPhotoAlbumListener implements AdapterView.OnItemSelectedListener {

	public final SelectPhotoActivity activity;

	public SelectPhotoAlbumListener(SelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		// The position indexes albumFolders, so the selector's entries must stay in the same order
		// as that list.
		activity.albumFiles = activity.albumFolders.get(position).getAlbumFiles();
		// The adapter shares the activity's list and is then told to redraw.
		activity.gridAdapter.items = activity.albumFiles;
		activity.gridAdapter.notifyDataSetChanged();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
