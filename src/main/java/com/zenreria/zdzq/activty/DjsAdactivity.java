package com.zenreria.zdzq.activty;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.doris.media.picker.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.FragmentPqzBinding;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

import utils.ViewCountDownTimer;

import java.util.Timer;
import java.util.TimerTask;

//番茄钟
public class DjsAdactivity extends AdActivity<FragmentPqzBinding> {
    private boolean running = false;
    private Timer timer = new Timer();


    private ViewCountDownTimer countDownTimer;
    private Handler handler;
    private TimerTask timerTask;
    /**
     * -1 means no action is waiting. 1 means the start/stop button was pressed; it is set before
     * showAd() and reset in onPostInit.
     */
    private int pendingAction = -1;

    /**
     * The countdown length in minutes. It starts at 15 and is replaced by the value entered in the
     * dialog.
     */
    private int minutes = 15;


    @BindView
    QMUITopBarLayout topBar;

    @BindView
    TextView tomatoView;

    @BindView
    Button btnCancel;


    private void showTimeDialog() {
        final QMUIDialog.a_2 builder = new QMUIDialog.a_2(context);
        builder.v("请设置时间");
        builder.G("输入时长(分钟)");
        builder.F(1);
        builder.c("取消", new b_2.b_3() {
            @Override
            public void a(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.c("确定", new b_2.b_3() {
            @Override
            public void a(QMUIDialog dialog, int index) {

                String time = builder.E().getText().toString();

                if (!TextUtils.isEmpty(time)) {
                    try {
                        // Any int parses, including 0 or negatives, and is used as-is by
                        // startTiming. This path does not set pendingAction.
                        minutes = Integer.parseInt(time);
                        tomatoView.setText(String.valueOf(minutes) + ":00");
                        Log.d("TAG", "onClick: " + minutes);
                        showAd();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Toast.makeText(context, "请输入数字", Toast.LENGTH_SHORT).show();
                        // Returning here skips dismiss(), so the dialog stays open for another
                        // try.
                        return;
                    }
                }else {
                    // Empty input only shows the toast; the dialog is still dismissed below.
                    Toast.makeText(context, "请输入数字", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        builder.f().show();


    }

    private void startTiming() {
        btnCancel.setText("放弃");
        // A fresh Timer is needed because stopTiming cancels and nulls the previous one, and a
        // cancelled java.util.Timer cannot schedule again.
        timer = new Timer();

        countDownTimer =
                new ViewCountDownTimer(minutes * 60 * 1000, 1000) {
                    @Override
                    public void onFinish() {
                        new QMUIDialog.b_2(context)
                                .C("提示")
                                .v("恭喜您，计时成功")
                                .t(false)
                                .u(false)
                                .c("确认", new b_2.b_3() {
                                    @Override
                                    public void a(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                        // Resets the display and the button label, so the next
                                        // press starts a new countdown.
                                        stopTiming();
                                    }
                                }).w();

                    }
                };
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
        countDownTimer.attachView(tomatoView);
        countDownTimer.start();
        timer.schedule(timerTask, 2000, 1000);
    }

    /**
     * Can be called when nothing is running: both fields are null-checked. The label reset here is
     * what onPostInit reads as "not running".
     */
    private void stopTiming() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        tomatoView.setText(String.valueOf(minutes) + ":00");
        btnCancel.setText("开始计时");
    }


    @Override
    protected void initView() {
        topBar.n("番茄钟");
        topBar.g().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.m("时间设置", R.id.qmui_topbar_item_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        tomatoView.setText(String.valueOf(minutes) + ":00");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingAction = 1;
                showAd();
            }

        });


    }

    @Override
    protected void onPostInit() {
        super.onPostInit();
        // Posted so it runs on a later UI loop pass rather than inside onPostInit.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == -1) return;
                if (pendingAction == 1) {
                    // The button label serves as the running flag: "放弃" is set only in startTiming
                    // while a countdown is active.
                    if (btnCancel.getText().toString().equals("放弃")) {
                        new QMUIDialog.b_2(context)
                                .C("提示")
                                .v("结束倒计时吗?")
                                .c("结束", new b_2.b_3() {
                                    @Override
                                    public void a(QMUIDialog dialog, int index) {
                                        stopTiming();
                                        dialog.dismiss();
                                    }
                                })
                                .c("继续计时", new b_2.b_3() {
                                    @Override
                                    public void a(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .w();
                    } else {

                        startTiming();
                    }
                }

                // Cleared so a later onPostInit without a new button press does nothing.
                pendingAction = -1;
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen ends the countdown and restores the start label; timing does not
        // continue in the background.
        stopTiming();
    }



}
