/*
 * Draws debug lines over a RecyclerView's canvas. Each pass first sets one shared Paint's stroke
 * width from a dimension resource. Then, for every entry in items, it sets a blended color and
 * draws a vertical line at x = 0 between two values read from the CarouselLayoutManager.
 */
package app.carousel.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.H_2;
import androidx.recyclerview.widget.K;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.X_2;

import app.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends H_2 {
    /**
     * Shared by every draw call and changed in place, so the width and color persist between
     * passes.
     */
    public final Paint linePaint;
    public final List items;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.linePaint = paint;
        this.items = Collections.unmodifiableList(new ArrayList());

        // Initial width and color; the width is replaced from resources at the start of each draw
        // pass.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, X_2 state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.linePaint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.carousel_debug_stroke_width));
        for (FileUploadRepo fileUploadRepo : (List<FileUploadRepo>) this.items) {
            // Blend magenta toward blue at a ratio of 0
            float inverseRatio = 1.0f - 0.0f;
            float alpha = Color.alpha(-16776961) * 0.0f + Color.alpha(-65281) * inverseRatio;
            float red = Color.red(-16776961) * 0.0f + Color.red(-65281) * inverseRatio;
            float green = Color.green(-16776961) * 0.0f + Color.green(-65281) * inverseRatio;
            float blue = Color.blue(-16776961) * 0.0f + Color.blue(-65281) * inverseRatio;
            paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            // Both casts throw ClassCastException unless the RecyclerView's layout manager is a
            // CarouselLayoutManager.
            CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            float startY = carouselLayoutManager.E();
            K layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            canvas.drawLine(0.0f, startY, 0.0f, layoutManager.o - layoutManager.B(), paint);
        }
    }
}
