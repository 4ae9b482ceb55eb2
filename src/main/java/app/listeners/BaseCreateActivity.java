/*
 * Base activity for the creation screens. onCreate maps the screen field through ModeMap to decide
 * what to open, and helper methods open photo selection or the video making screen with
 * selectedImages. A delayed callback sets busy and launched after video making starts, and onStop
 * empties the handler queue.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.SelectPhotoActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreateActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoCreationActivity;
import black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.activities.VideoMakingActivity;

import java.util.ArrayList;

import org.parceler.Parcels;

public class BaseCreateActivity extends AppCompatActivity {

    public Handler handler = new Handler();

    public ArrayList<String> selectedImages = new ArrayList<>();
    public boolean launched, busy;
    public boolean selectingOneImage = false;

    /**
     * Defaults to NONE, whose ordinal 4 reads 0 from ModeMap, so onCreate then opens nothing.
     */
    public Screen screen = Screen.NONE;

    /**
     * In single-image mode a request starts only from a VideoMakingActivity, carrying the tapped
     * index under request code 21; otherwise multi-image selection opens under request code 1001.
     */
    public void openSelectPhoto() {
        if (selectingOneImage) {
            if (this instanceof VideoMakingActivity) {
                VideoMakingActivity activity = (VideoMakingActivity) this;
                Intent intent = new Intent(activity, SelectPhotoActivity.class);
                intent.putExtra("tapped_index", activity.currentIndex);
                intent.putExtra("SelectingOneImage", activity.selectingOneImage);
                activity.startActivityForResult(intent, 21);
            }
        } else {
            Intent intent = new Intent(this, SelectPhotoActivity.class);
            intent.putExtra("SelectingOneImage", selectingOneImage);
            startActivityForResult(intent, 1001);

            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                }
            }, 500);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferenceManager.getDefaultSharedPreferences(this);
        // The switch uses the mapped value, not the ordinal. CREATE_VIDEO has ordinal 0 and
        // ordinals[0] is 1, so case 1 opens video making; every other screen reads 0 and takes the
        // default branch.
        switch (ModeMap.ordinals[screen.ordinal()]) {
            case 1:
                openVideoMaking();
                return;
            case 2:
                Intent intent = new Intent(this, VideoCreateActivity.class);
                intent.putExtra("saved_file_path", (String) null);
                if (this instanceof VideoCreationActivity) {
                    startActivityForResult(intent, 12);
                    return;
                } else {
                    startActivity(intent);
                    return;
                }
            case 3:
                return;
            case 4:
                openSelectPhoto();
                return;
            default:
                return;
        }
    }

    public void openVideoMaking() {
        Intent intent = new Intent(this, VideoMakingActivity.class);
        // Parceler wraps the list so it can travel as a Parcelable extra under imageArray.
        intent.putExtra("imageArray", Parcels.wrap(this.selectedImages));
        startActivity(intent);
        // This is posted on a new Handler, not the handler field, so onStop does not cancel it;
        // 500 ms after the launch, busy is cleared and launched is set.
        new Handler().postDelayed(new Runnable() {


            public void run() {
                BaseCreateActivity.this.busy = false;
                BaseCreateActivity.this.launched = true;
            }
        }, 500)
        ;


    }

    @Override
    public void onStop() {
        super.onStop();
        this.handler.removeCallbacksAndMessages(null);
    }

    public enum Screen {
        CREATE_VIDEO,
        VIDEO_PLAYER,
        SAVED_VIDEO,
        MUSIC_LIST,
        NONE,
        SELECT_IMAGE,
        SELECT_SINGLE_IMAGE
    }

    /**
     * Only index 0 is written, so every other entry keeps Java's default of 0.
     */
    public static class ModeMap {
        public static final int[] ordinals;

        static {
            ordinals = new int[Screen.values().length];
            Screen first = Screen.CREATE_VIDEO;
            ordinals[0] = 1;
        }
    }


}
