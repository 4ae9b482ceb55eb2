package app.video.selection;

/**
 * Implemented by view holders that {@link SwipeDismissCallback} notifies.
 */
public interface ItemSwipeListener {
    /**
     * Called by SwipeDismissCallback once the swipe gesture ends.
     */
    void onSwipeStarted();

    void onSwipeCleared();
}
