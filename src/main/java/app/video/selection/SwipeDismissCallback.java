package app.video.selection;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import c.s.d.n;

/**
 * Fades and slides a row while it is swiped, and resets it when the gesture ends.
 */
public class SwipeDismissCallback extends n.d_2 {

    public final SwipeMarker listener;

    public SwipeDismissCallback(SwipeMarker listener) {
        this.listener = listener;
    }


    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.a0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 1 is the swipe action state: fade the row out as it slides
        if (actionState == 1) {
            // Alpha falls linearly with distance: at dX = 150 on a 600 px row, alpha is 0.75.
            final float alpha = 1 - Math.abs(dX) / viewHolder.a_4.getWidth();
            viewHolder.a_4.setAlpha(alpha);
            // Moves the row by hand because the base drawing is skipped for swipes.
            viewHolder.a_4.setTranslationX(dX);
        } else {
            super.a(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.a0 viewHolder) {
        // Restores the alpha the swipe lowered, so a reused row is not drawn faded.
        super.a(recyclerView, viewHolder);
        viewHolder.a_4.setAlpha(1.0f);

        // Only holders implementing ItemSwipeListener are notified.
        if (viewHolder instanceof ItemSwipeListener) {
            ItemSwipeListener itemViewHolder = (ItemSwipeListener) viewHolder;
            itemViewHolder.onSwipeStarted();
        }
    }
}
