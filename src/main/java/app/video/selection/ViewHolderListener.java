package app.video.selection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Callback that receives a view holder.
 */
public interface ViewHolderListener {
    /**
     * Receives the selected view holder.
     */
    void onViewHolderSelected(RecyclerView.ViewHolder viewHolder);
}
