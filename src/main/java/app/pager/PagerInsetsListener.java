package app.pager;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import c.i.k.l;
import c.i.k.p;
import c.i.k.y;

/**
 * Spreads window insets to each pager child and returns the smallest inset the children left on
 * each side.
 */
public class PagerInsetsListener implements l {
    public final ViewPager pager;
    public final Rect contentInsets;

    @Override
    public y a(View v, y insets) {
        // First let the ViewPager itself try and consume them...
        y applied = p.a(v, insets);
        // When nothing is left to hand out, the children are skipped entirely.
        if (applied.e()) {
            // If the ViewPager consumed all insets, return now
            return applied;
        }

        // Reuse our Rect for the insets
        final Rect res = contentInsets;
        // Start from the pager's own remaining insets so each side's minimum can only shrink from
        // here.
        res.left = applied.b();
        res.top = applied.d();
        res.right = applied.c();
        res.bottom = applied.a();

        // Now we'll manually dispatch the applied insets to each of our children
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            final View childView = pager.getChildAt(i);
           y childInsets = applied;
            // Before Lollipop there is no per-view dispatch, so each child counts as leaving the
            // insets as they came.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Pass the unwrapped insets to the child and wrap the result
                WindowInsets unwrapped = (WindowInsets) y.a(childInsets);
                WindowInsets result = childView.dispatchApplyWindowInsets(unwrapped);
                // A fresh copy is made only when the child returned a different object, so the
                // wrapped value never shares the child's result.
                if (!result.equals(unwrapped)) {
                    unwrapped = new WindowInsets(result);
                }
                childInsets = y.a(unwrapped);
            }
            // Now keep the minimum of each of the child's insets
            res.left = Math.min(childInsets.b(), res.left);
            res.top = Math.min(childInsets.d(), res.top);
            res.right = Math.min(childInsets.c(), res.right);
            res.bottom = Math.min(childInsets.a(), res.bottom);
        }

        // Now return a copy of the received insets with our modifications

        return applied.a(res.left, res.top, res.right, res.bottom);
    }

    /**
     * The Rect is created once and reused on every call to avoid an allocation per dispatch.
     */
    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        contentInsets = new Rect();
    }
}
