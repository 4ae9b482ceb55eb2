package app.video.selection;

/**
 * Empty type handed to {@link SwipeDismissCallback}.
 */
public interface SwipeMarker {
}
