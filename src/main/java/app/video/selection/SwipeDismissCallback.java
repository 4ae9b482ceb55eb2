/*
 * Lets an ItemTouchHelper drag rows of a SelectedPhotoAdapter sideways to reorder them, and swipe
 * rows without removing them. A drag swaps entries in the adapter's paths list. A swipe fades and
 * slides the row, then rebinds it in place. When a gesture ends, clearView restores full opacity
 * and notifies holders that implement ItemSwipeListener. The SwipeMarker given to the constructor
 * must be a SelectedPhotoAdapter, because onMove and onSwiped both cast it.
 */
package app.video.selection;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.video.ui.SelectedPhotoAdapter;

import java.util.Collections;

public class SwipeDismissCallback extends ItemTouchHelper.Callback {

    public final SwipeMarker listener;

    public SwipeDismissCallback(SwipeMarker listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag reorders along the strip; a sideways swipe only marks the row.
        return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        SelectedPhotoAdapter adapter = (SelectedPhotoAdapter) listener;
        // The backing list is swapped before the adapter is told, so the data and the rows agree
        // on the new order.
        Collections.swap(adapter.paths, viewHolder.getAdapterPosition(), target.getAdapterPosition());
        adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was applied.
        return true;
    }

    /**
     * paths is left unchanged, so the swiped row stays in the list.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The row is rebound in place, which restores it.
        ((SelectedPhotoAdapter) listener).notifyItemChanged(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Fade the row out as it slides
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls linearly with distance. A 400 px wide row swiped 100 px either way
            // gets alpha 1 - 100/400 = 0.75, and reaches 0 at the full width.
            final float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            // The translation is set by hand here because super.onChildDraw is skipped while
            // swiping.
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the fading from onChildDraw; without this the view would keep the last alpha it
        // was given.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof ItemSwipeListener) {
            ItemSwipeListener itemViewHolder = (ItemSwipeListener) viewHolder;
            itemViewHolder.onSwipeCleared();
        }
    }
}
