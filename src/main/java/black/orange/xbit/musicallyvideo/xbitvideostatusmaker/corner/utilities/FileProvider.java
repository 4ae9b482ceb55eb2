package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities;

/**
 * Inherits everything from androidx.core.content.FileProvider and adds nothing of its own.
 */
public class FileProvider extends androidx.core.content.FileProvider {
}
