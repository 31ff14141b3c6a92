/*
 * Checks the wheel screen. A spin ends with a dialog naming one saved option, and the option
 * editor validates its input and replaces the options stored in LitePal under the title 转盘决定. The
 * wheel activity's controller is kept so it can be paused and resumed after editing.
 */
package com.zenreria.zdzq.activty

import android.view.View
import android.widget.EditText
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.dialogView
import com.zenreria.zdzq.entity.ZhutiContent
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.shows
import com.zenreria.zdzq.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZhuanPanActivityTest {
    private val controller = Robolectric.buildActivity(ZhuanPanActivity::class.java).setup()
    private val activity = controller.get()

    /**
     * Four seconds of looper time lets the spin finish. The result is the first non-blank dialog
     * text that is neither the title nor the 确定 button.
     */
    private fun spin(): String {
        activity.requireViewById<View>(R.id.startButton).performClick()
        idle(4000)
        assertTrue(dialogView().shows("转盘决定"))
        return dialogView().texts().first { it.isNotBlank() && "转盘决定" !in it && it != "确定" }
    }

    @Test
    fun spinShowsOneOfTheSavedOptions() {
        assertTrue(spin() in listOf("苹果", "香蕉", "橘子", "葡萄", "西瓜", "菠萝"))
    }

    @Test
    fun editorRefusesFewerThanTwoOptionsAndReplacesThem() {
        activity.requireViewById<View>(R.id.editButton).performClick()
        idle()
        val editor = Robolectric.buildActivity(EditZhutiActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val content = editor.requireViewById<EditText>(R.id.etContent)
        // The editor shows the options one per line, with a trailing newline.
        assertEquals("苹果\n香蕉\n橘子\n葡萄\n西瓜\n菠萝\n", content.text.toString())
        // Whitespace-only input and a single option are both refused with a dialog, and the editor
        // stays open.
        for ((text, error) in listOf("  " to "请输入内容选项", "只有一个" to "内容选项不能少于2个")) {
            content.setText(text)
            editor.requireViewById<View>(R.id.btnSave).performClick()
            assertTrue(dialogView().shows(error))
            assertFalse(editor.isFinishing)
        }
        // Blank lines are dropped, so this input saves exactly two options.
        content.setText("甲\n\n乙\n")
        editor.requireViewById<View>(R.id.btnSave).performClick()
        assertTrue(editor.isFinishing)
        assertEquals(listOf("甲", "乙"), LitePal.where("title = ?", "转盘决定").find(ZhutiContent::class.java).map { it.content })
        // Pausing and resuming brings the new options into the next spin.
        controller.pause().resume()
        assertTrue(spin() in listOf("甲", "乙"))
    }
}
