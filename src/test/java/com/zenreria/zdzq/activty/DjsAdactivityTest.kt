/*
 * Exercises the countdown screen: setting minutes through a dialog, starting, stopping after
 * confirmation, finishing, and stopping when the screen leaves the foreground. The activity, its
 * time label and its single start/stop button are fields, so each test instance starts from the
 * default 15:00.
 */
package com.zenreria.zdzq.activty

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.all
import com.zenreria.zdzq.click
import com.zenreria.zdzq.dialogView
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DjsAdactivityTest {
    private val controller = Robolectric.buildActivity(DjsAdactivity::class.java).setup()
    private val activity = controller.get()
    private val time = activity.requireViewById<TextView>(R.id.tomatoView)
    private val button = activity.requireViewById<Button>(R.id.cancel)

    /**
     * Opens the settings dialog, types into its first EditText and confirms. The idle() call then
     * runs anything the confirm posted.
     */
    private fun setMinutes(text: String) {
        activity.window.decorView.click("时间设置")
        dialogView().all().filterIsInstance<EditText>().first().setText(text)
        dialogView().click("确定")
        idle()
    }

    @Test
    fun minutesMustBeANumber() {
        // Non-numeric text shows the toast and leaves the dialog open.
        setMinutes("abc")
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Empty text shows the same toast, but this time the dialog closes and the time keeps its
        // default of 15:00.
        setMinutes("")
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("15:00", time.text.toString())
    }

    @Test
    fun countsDownStopsOnConfirmAndFinishes() {
        setMinutes("1")
        // A set minute is shown as 1:00 while stopped, but the running display uses two-digit
        // minutes, so one second later it reads 00:59.
        assertEquals("1:00", time.text.toString())
        button.performClick()
        idle(1000)
        assertEquals("放弃", button.text.toString())
        assertEquals("00:59", time.text.toString())
        // Tapping the button while running asks for confirmation instead of stopping. 继续计时 keeps
        // the count going, while 结束 resets the button and puts the set minute back on the display.
        button.performClick()
        idle()
        assertTrue(dialogView().shows("结束倒计时吗?"))
        dialogView().click("继续计时")
        assertEquals("放弃", button.text.toString())
        button.performClick()
        idle()
        dialogView().click("结束")
        assertEquals("开始计时", button.text.toString())
        assertEquals("1:00", time.text.toString())

        button.performClick()
        // Running 61 seconds of looper time takes the one-minute countdown past zero, which shows
        // the success dialog.
        idle(61_000)
        assertTrue(dialogView().shows("恭喜您，计时成功"))
        dialogView().click("确认")
        assertEquals("开始计时", button.text.toString())
    }

    @Test
    fun leavingStopsTheCountdown() {
        button.performClick()
        idle(1000)
        // Pausing and stopping the activity resets both the button and the display. The display
        // returns to 15:00 here because no minutes were set.
        controller.pause().stop()
        assertEquals("开始计时", button.text.toString())
        assertEquals("15:00", time.text.toString())
    }
}
