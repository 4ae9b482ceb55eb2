package app.video.selection;

/**
 * Implemented by view holders that {@link SwipeDismissCallback} notifies.
 */
public interface ItemSwipeListener {
    /**
     * Marks the row while it is swiped; SwipeDismissCallback calls onSwipeCleared once the
     * gesture ends.
     */
    void onSwipeStarted();

    void onSwipeCleared();
}
