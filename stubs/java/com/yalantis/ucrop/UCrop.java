package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the crop screen's entry class: the result code of a failed crop and the output URI.
 */
public class UCrop {

    /**
     * RESULT_FIRST_USER (1) in this stub; uCrop's own value is 96.
     */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
    }
}
