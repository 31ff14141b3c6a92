/*
 * onTick writes mm:ss to the view given by attachView and skips the update when no view is
 * attached.
 */
package utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * A countdown that shows the time left as mm:ss in the attached TextView. Subclasses give onFinish.
 */
public abstract class ViewCountDownTimer extends CountDownTimer {
    private TextView view;

    public ViewCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void attachView(TextView view) {
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (view != null) {
            // Rounds up: 61000 ms shows 01:01, and 1 ms still shows 00:01.
            long seconds = (millisUntilFinished + 999) / 1000;
            view.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }
}
