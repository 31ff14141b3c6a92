/*
 * Stand-in for the doodle library's view: shows the picture; while not in edit mode, touches stamp the pen's
 * colour and size into a layer over it (the eraser clears the layer); save() hands picture plus layer to the
 * listener as one bitmap.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;

public class DoodleView extends View implements IDoodle {
    private final Bitmap picture;
    private final Bitmap layer;
    private final IDoodleListener listener;
    private DoodlePen pen = DoodlePen.BRUSH;
    private float size = 10;
    private int color = Color.BLACK;
    private boolean editMode = true;
    private float scale = 1, left, top, lastX, lastY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        picture = bitmap;
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        this.listener = listener;
        post(() -> listener.onReady(this));
    }

    @Override
    public void setPen(DoodlePen pen) {
        this.pen = pen;
    }

    /**
     * The shape is ignored here, so every stroke is freehand, while the library draws with the
     * shape that is set.
     */
    @Override
    public void setShape(DoodleShape shape) {
    }

    /** The stroke width in screen pixels. */
    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public void setColor(DoodleColor color) {
        this.color = color.color;
    }

    @Override
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        scale = Math.min((float) w / picture.getWidth(), (float) h / picture.getHeight());
        left = (w - picture.getWidth() * scale) / 2;
        top = (h - picture.getHeight() * scale) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(left, top);
        canvas.scale(scale, scale);
        canvas.drawBitmap(picture, 0, 0, null);
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editMode) {
            return false;
        }
        float x = (event.getX() - left) / scale, y = (event.getY() - top) / scale, r = size / scale / 2;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / Math.max(1, r / 2));
        for (int i = 0; i <= steps; i++) {
            stamp(lastX + (x - lastX) * i / Math.max(1, steps), lastY + (y - lastY) * i / Math.max(1, steps), r);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private void stamp(float cx, float cy, float r) {
        int ink = pen == DoodlePen.ERASER ? Color.TRANSPARENT : color;
        for (int y = Math.max(0, (int) (cy - r)); y <= Math.min(layer.getHeight() - 1, cy + r); y++) {
            for (int x = Math.max(0, (int) (cx - r)); x <= Math.min(layer.getWidth() - 1, cx + r); x++) {
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) {
                    layer.setPixel(x, y, ink);
                }
            }
        }
    }

    /** Saves: the picture with the layer's strokes on it goes to the listener. */
    @Override
    public void save() {
        int w = picture.getWidth(), h = picture.getHeight();
        int[] out = new int[w * h], ink = new int[w * h];
        picture.getPixels(out, 0, w, 0, 0, w, h);
        layer.getPixels(ink, 0, w, 0, 0, w, h);
        for (int i = 0; i < out.length; i++) {
            if (Color.alpha(ink[i]) != 0) {
                out[i] = ink[i];
            }
        }
        listener.onSaved(this, Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888), this::invalidate);
    }
}
