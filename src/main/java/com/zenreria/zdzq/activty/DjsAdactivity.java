/*
 * Runs a countdown timer screen. The user sets a length in minutes through a dialog, and the
 * start/give-up button drives a ViewCountDownTimer that writes the remaining time into tomatoView.
 * Both the time dialog and the button call showAd(). The button first sets pendingAction to 1,
 * while the dialog leaves it unchanged. onPostInit posts a check of that flag which either starts
 * the countdown or, when the button reads "放弃", asks whether to stop. The button's text is the
 * running state. stopTiming resets the display and button, and it also runs whenever the activity
 * stops.
 */
package com.zenreria.zdzq.activty;

import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.xapxg.qtzyiypu.zymkdxrwfm.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.FragmentPqzBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import utils.ViewCountDownTimer;

import java.util.Timer;
import java.util.TimerTask;

//番茄钟
public class DjsAdactivity extends AdActivity<FragmentPqzBinding> {
    private boolean running = false;
    private Timer timer;


    private ViewCountDownTimer countDownTimer;
    private Handler handler;
    private TimerTask timerTask;
    /**
     * -1 means no action is queued and 1 means the start/give-up button was pressed. onPostInit
     * resets it to -1 after handling.
     */
    private int pendingAction = -1;

    /**
     * Countdown length in minutes, shown as "15:00" until the user changes it.
     */
    private int minutes = 15;


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tomatoView)
    TextView tomatoView;

    @BindView(R.id.cancel)
    Button btnCancel;


    /**
     * Non-numeric input shows a toast and returns before dismiss, so the dialog stays open for
     * another try. Empty input shows the same toast but closes the dialog.
     */
    private void showTimeDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(mContext);
        builder.setTitle("请设置时间");
        builder.setPlaceholder("输入时长(分钟)");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {

                String time = builder.getEditText().getText().toString();

                if (!TextUtils.isEmpty(time)) {
                    try {
                        // A valid entry such as "25" sets minutes, redraws the display as "25:00"
                        // and then triggers the ad. The new length takes effect on the next start.
                        minutes = Integer.parseInt(time);
                        tomatoView.setText(String.valueOf(minutes) + ":00");
                        Log.d("TAG", "onClick: " + minutes);
                        showAd();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "请输入数字", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    Toast.makeText(mContext, "请输入数字", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        builder.create().show();


    }

    private void startTiming() {
        btnCancel.setText("放弃");
        timer = new Timer();

        // The length is converted to milliseconds with a one-second tick. For example, 25 minutes
        // gives 25*60*1000 = 1,500,000 ms.
        countDownTimer =
                new ViewCountDownTimer(minutes * 60 * 1000, 1000) {
                    @Override
                    public void onFinish() {
                        // The finish dialog can't be cancelled or dismissed by touching outside,
                        // so the only way out is the confirm action, which resets through
                        // stopTiming.
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setMessage("提示")
                                .setTitle("恭喜您，计时成功")
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .addAction("确认", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        stopTiming();
                                    }
                                }).show();

                    }
                };
        // Messages from the timer task reach this handler, which only passes them to the
        // superclass.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        };
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        // The view is attached before start so that the first tick already has a view to update.
        countDownTimer.attachView(tomatoView);
        countDownTimer.start();
        // The timer task first runs 2000 ms after start and then every 1000 ms, each time posting
        // a message with what = 1.
        timer.schedule(timerTask, 2000, 1000);
    }

    /**
     * Null checks let this run from onStop even when timing never started. The Timer is cancelled
     * and then dropped so that a later start creates a fresh one.
     */
    private void stopTiming() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Resets the display to the full configured length, for example "15:00", whatever time was
        // left.
        tomatoView.setText(String.valueOf(minutes) + ":00");
        btnCancel.setText("开始计时");
    }


    @Override
    protected void initView() {
        topBar.setTitle("番茄钟");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.addRightTextButton("时间设置", R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        tomatoView.setText(String.valueOf(minutes) + ":00");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is recorded before the ad is shown, so the deferred check in
                // onPostInit knows the button was pressed.
                pendingAction = 1;
                showAd();
            }

        });


    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Posting to topBar defers the check until the view's message queue runs it.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == -1) return;
                if (pendingAction == 1) {
                    // The text "放弃" is set only by startTiming, so it marks a running countdown.
                    // Any other text means the countdown should start.
                    if (btnCancel.getText().toString().equals("放弃")) {
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setMessage("提示")
                                .setTitle("结束倒计时吗?")
                                .addAction("结束", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        stopTiming();
                                        dialog.dismiss();
                                    }
                                })
                                .addAction("继续计时", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {

                        startTiming();
                    }
                }

                // Clearing the flag makes a later run with no new button press do nothing.
                pendingAction = -1;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground always cancels the countdown and resets the display, so timing
        // does not continue in the background.
        stopTiming();
    }



}
