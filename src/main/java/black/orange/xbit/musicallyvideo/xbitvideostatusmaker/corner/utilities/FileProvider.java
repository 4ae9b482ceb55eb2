package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities;

import c.i.e.b_2;

/**
 * Inherits everything from b_2 and adds nothing of its own.
 */
public class FileProvider extends b_2 {
}
