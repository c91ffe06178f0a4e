/*
 * Smooth scroller whose overrides branch on type. For type 1, c returns 100 divided by densityDpi,
 * d caps the inherited result at 100, and g builds the scroll action from distances the owner
 * computes for the target view. For type 0, b and e read the owner as a CarouselLayoutManager.
 * Every other case defers to the superclass.
 */
package app.carousel.ui;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.V_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.x_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class SmoothCarouselScroller extends v_2 {
    public final int type;
    /**
     * Cast on each call to CarouselLayoutManager for type 0 or to x_2 for type 1, so a mismatched
     * owner throws ClassCastException when that branch runs.
     */
    public final Object owner;

    // Type 0 scrolls for a CarouselLayoutManager, type 1 for a snap helper.
    public SmoothCarouselScroller(Object owner, Context context, int type) {
        super(context);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public int b(View view, int i) {
        switch (this.type) {
            case 0: {
                CarouselLayoutManager clm = (CarouselLayoutManager) this.owner;
                clm.getClass();
                throw null;
            }
            default:
                return super.b(view, i);
        }
    }

    @Override
    public float c(DisplayMetrics displayMetrics) {
        switch (this.type) {
            case 1:
                // Example: densityDpi 400 gives 100 / 400 = 0.25; higher densities give smaller
                // values.
                return 100f / (float) displayMetrics.densityDpi;
            default:
                return super.c(displayMetrics);
        }
    }

    @Override
    public int d(int i) {
        switch (this.type) {
            case 1:
                // Never returns more than 100; for example, a superclass result of 250 becomes
                // 100.
                return Math.min(100, super.d(i));
            default:
                return super.d(i);
        }
    }

    @Override
    public PointF e(int i) {
        switch (this.type) {
            case 0: {
                CarouselLayoutManager clm = (CarouselLayoutManager) this.owner;
                clm.getClass();
                return null;
            }
            default:
                return super.e(i);
        }
    }

    @Override
    public void g(View view, V_2 action) {
        switch (this.type) {
            case 1: {
                x_2 owner = (x_2) this.owner;
                int[] distances = owner.a(owner.a.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // The time is based on the larger axis distance; for example, dx -30 and dy 80
                // pass 80.
                int scrollTime = d(Math.max(Math.abs(dx), Math.abs(dy)));

                // Deceleration time derived from the scrolling time
                int decelerationTime = (int) Math.ceil(((double) scrollTime) / 0.3356d);
                // The ceiling makes any positive scrollTime at least 1, so only a zero or negative
                // time leaves the action unchanged.
                if (decelerationTime > 0) {
                    DecelerateInterpolator decelerateInterpolator = this.j;
                    action.a = dx;
                    action.b = dy;
                    action.c = decelerationTime;
                    action.e = decelerateInterpolator;
                    action.f = true;
                    return;
                }
                return;
            }
            default:
                super.g(view, action);
        }
    }
}
