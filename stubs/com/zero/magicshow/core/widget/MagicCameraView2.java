/* Stand-in for the camera library's preview view and its engine. The picture it takes is the image file named by
 * the system property "camera.picture", else one plain white frame of the view's ratio. */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.SurfaceView;

public class MagicCameraView2 extends SurfaceView {
    public final Engine cameraEngine2 = new Engine();
    private float ratio = 1;
    private TakePhotoListener takePhotoListener;

    public interface TakePhotoListener {
        void onTakePhoto(Bitmap bitmap);
    }

    public MagicCameraView2(Context context) {
        super(context);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width * ratio));
    }

    public void setTakePhotoListener(TakePhotoListener listener) {
        takePhotoListener = listener;
    }

    /** Switches between the back and the front camera; the flash goes off. */
    public void switchCamera() {
        cameraEngine2.front = !cameraEngine2.front;
        cameraEngine2.flash = false;
    }

    public class Engine {
        private boolean front;
        private boolean flash;

        /** Turns the flash on or off and returns whether it is on. */
        public boolean switchFlash(boolean on) {
            flash = on;
            return flash;
        }

        /** Takes a photo and hands it to the listener on the main thread. */
        public void takePhoto() {
            String file = System.getProperty("camera.picture");
            Bitmap picture = file == null ? null : BitmapFactory.decodeFile(file);
            if (picture == null) {
                picture = Bitmap.createBitmap(300, (int) (300 * ratio), Bitmap.Config.ARGB_8888);
                picture.eraseColor(Color.WHITE);
            }
            Bitmap taken = picture;
            post(() -> takePhotoListener.onTakePhoto(taken));
        }

        /** Focuses on the point and runs done once focused. */
        public void focus(float x, float y, Runnable done) {
            postDelayed(done, 300);
        }
    }
}
