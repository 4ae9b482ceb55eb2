package app.pager;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Spreads window insets to each pager child and returns the smallest inset the children left on
 * each side.
 */
public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    public final Rect contentInsets;

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // First let the ViewPager itself try and consume them...
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, insets);
        // When nothing is left to hand out, the children are skipped entirely.
        if (applied.isConsumed()) {
            // If the ViewPager consumed all insets, return now
            return applied;
        }

        // Reuse our Rect for the insets
        final Rect res = contentInsets;
        // Start from the pager's own remaining insets so each side's minimum can only shrink from
        // here.
        res.left = applied.getSystemWindowInsetLeft();
        res.top = applied.getSystemWindowInsetTop();
        res.right = applied.getSystemWindowInsetRight();
        res.bottom = applied.getSystemWindowInsetBottom();

        // Now we'll manually dispatch the applied insets to each of our children
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            final View childView = pager.getChildAt(i);
           WindowInsetsCompat childInsets = applied;
            // Before Lollipop there is no per-view dispatch, so each child counts as leaving the
            // insets as they came.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Pass the unwrapped insets to the child and wrap the result
                WindowInsets unwrapped = childInsets.toWindowInsets();
                WindowInsets result = childView.dispatchApplyWindowInsets(unwrapped);
                // A fresh copy is made only when the child returned a different object, so the
                // wrapped value never shares the child's result.
                if (!result.equals(unwrapped)) {
                    unwrapped = new WindowInsets(result);
                }
                childInsets = WindowInsetsCompat.toWindowInsetsCompat(unwrapped);
            }
            // Now keep the minimum of each of the child's insets
            res.left = Math.min(childInsets.getSystemWindowInsetLeft(), res.left);
            res.top = Math.min(childInsets.getSystemWindowInsetTop(), res.top);
            res.right = Math.min(childInsets.getSystemWindowInsetRight(), res.right);
            res.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), res.bottom);
        }

        // Now return a copy of the received insets with our modifications

        return applied.replaceSystemWindowInsets(res.left, res.top, res.right, res.bottom);
    }

    /**
     * The Rect is created once and reused on every call to avoid an allocation per dispatch.
     */
    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        contentInsets = new Rect();
    }
}
