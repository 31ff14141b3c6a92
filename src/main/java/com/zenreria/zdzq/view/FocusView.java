/*
 * A full-size overlay that stays GONE until showFocus places a ring at a point in its own
 * coordinates and redraws it. hideFocus hides it again.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the focus ring around the touched point of the camera preview.
 */
public class FocusView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x;
    private float y;

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        setVisibility(GONE);
    }

    public void showFocus(float x, float y) {
        this.x = x;
        this.y = y;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hideFocus() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius 60 and stroke width 4 are in pixels, not dp. The last point is kept after
        // hideFocus and replaced by the next showFocus.
        canvas.drawCircle(x, y, 60, paint);
    }
}
