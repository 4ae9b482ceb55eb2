// Part of the plain ad-SDK stand-in: video options.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * Dropped in this stub; the real builder keeps the muted flag.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
