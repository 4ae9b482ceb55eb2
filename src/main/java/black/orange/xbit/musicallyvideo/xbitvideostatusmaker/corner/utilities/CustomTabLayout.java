/*
 * Extends TabLayout so that, during construction, it measures the screen width through up to three
 * fallbacks. It then writes a third of that width into a private TabLayout field by reflection. If
 * the reflective write fails, the error is printed, construction still completes, and the tabs
 * keep TabLayout's own minimum width.
 */
package black.orange.xbit.musicallyvideo.xbitvideostatusmaker.corner.utilities;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.material.tabs.TabLayout;

import util.AppUtils;

import java.lang.reflect.Field;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        int [] screenSize = new int[2];
        Display display = ((WindowManager)getContext().
                getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenSize[0] = point.x; screenSize[1] = point.y;
        // getSize can report zero in either dimension, so both values are fetched again from the
        // display metrics that AppUtils returns.
        if ((screenSize[0] == 0) || (screenSize[1] == 0))
        {
            DisplayMetrics localDisplayMetrics = AppUtils.getDisplayMetrics(display);
            screenSize[0] = localDisplayMetrics.widthPixels;
            screenSize[1] = localDisplayMetrics.heightPixels;
        }
        // This is the last fallback, using the older getWidth and getHeight, for when the metrics
        // also gave zero.
        if ((screenSize[0] == 0) || (screenSize[1] == 0))
        {
            screenSize[0] = display.getWidth();
            screenSize[1] = display.getHeight();
        }

        // Integer division drops the remainder: a width of 1080 gives 360, and 1081 also gives
        // 360.
        int newWidth = (screenSize[0] / 3);

        // each scrollable tab is at least a third of the screen width
        try {
            // getDeclaredField only searches TabLayout itself, so the field name must match a field
            // declared on that exact class.
            Field field = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
            field.setAccessible(true);
            // The int is boxed to an Integer and unboxed by Field.set, which works only if the
            // target field is a primitive int.
            field.set(this, newWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
