/*
 * Exercises the drawing screen reached from the picture grid: saving needs strokes, brush and
 * eraser exclude each other, and switching template asks first. Each test builds the grid screen,
 * taps a picture, and builds DoodleActivity from the intent that tap started. It then polls until
 * the doodle view has been added to its container, which happens later. The stroke helper sends
 * synthetic touches to that view and checks that the toolbar hides while the finger is down and
 * returns when it lifts.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.App
import com.zenreria.zdzq.click
import com.zenreria.zdzq.dialogView
import com.zenreria.zdzq.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DoodleTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Pumps the main looper and sleeps in between, for up to 100 rounds of 50 ms (about five
     * seconds). This lets work done off the main thread post its result, and it throws if the
     * condition never becomes true.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** DoodleActivity as a tap on the 面包 grid's second picture (pizza) opens it, once its doodle view is ready. */
    private fun doodle(): DoodleActivity {
        // Resets Glide's process-wide instance so that this test's image loads start from a fresh
        // one.
        Glide.tearDown()
        // The type extra selects which grid MoreimgActivity lists.
        val grid = Robolectric.buildActivity(MoreimgActivity::class.java, Intent(app, MoreimgActivity::class.java).putExtra("type", 4)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        grid.requireViewById<RecyclerView>(R.id.rv).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pops the intent that the tap started, so DoodleActivity receives the same extras it
        // would get in the app.
        val activity = Robolectric.buildActivity(DoodleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { activity.binding.doodleContainer.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun stroke(activity: DoodleActivity) {
        val view = activity.binding.doodleContainer.getChildAt(0)
        // The stroke starts 30 px left of centre and ends 30 px right of it on the same row, so
        // every changed pixel should lie near the middle row.
        val (x, y) = view.width / 2f to view.height / 2f
        fun touch(action: Int, dx: Float) =
            view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x + dx, y, 0))
        touch(MotionEvent.ACTION_DOWN, -30f)
        // The toolbar's back button hides as soon as the finger goes down.
        assertEquals(View.GONE, activity.binding.qibBack.visibility)
        shadowOf(Looper.getMainLooper()).idle()
        touch(MotionEvent.ACTION_MOVE, 30f)
        touch(MotionEvent.ACTION_UP, 30f)
        assertEquals(View.VISIBLE, activity.binding.qibBack.visibility)
        // A later setToolbarVisible(true) must leave the back button visible.
        activity.setToolbarVisible(true)
        assertEquals(View.VISIBLE, activity.binding.qibBack.visibility)
    }

    @Test
    fun saveNeedsStrokesThenWritesTheDrawnPicture() {
        val activity = doodle()
        // Saving with no strokes only shows a hint dialog; nothing is written.
        activity.binding.qibSave.performClick()
        assertTrue(dialogView().texts().contains("您还未开始绘制！"))

        // The permission is granted before the second save so that writing the file is allowed.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        activity.binding.qibBrush.performClick()
        stroke(activity)
        activity.binding.qibSave.performClick()
        // The activity finishes once the save completes off the main thread, which is why this
        // polls.
        idleUntil { activity.isFinishing }
        // single() requires the image directory to hold exactly one file, so any other file saved
        // there during the run fails this line.
        val saved = BitmapFactory.decodeFile(File(App.getInstance().getImagePath()).listFiles()!!.single().path)
        val template = BitmapFactory.decodeResource(app.resources, R.drawable.pizza)
        // Equal widths show that the picture is saved at the template's size, not the view's size.
        assertEquals(template.width, saved.width)
        assertEquals(Color.BLACK, saved.getPixel(saved.width / 2, saved.height / 2))
        // The template's centre is not black, so the black centre in the saved picture can only
        // come from the stroke.
        assertNotEquals(Color.BLACK, template.getPixel(template.width / 2, template.height / 2))
        // The stroke ran along the middle row while the toolbars hid: the rest of the picture is untouched.
        val drawnRows = (0 until saved.height).filter { y -> (0 until saved.width).any { saved.getPixel(it, y) != template.getPixel(it, y) } }
        // Allows four rows either side of the middle for stroke width and scaling. The list of
        // changed rows serves as the failure message.
        assertTrue(drawnRows.toString(), drawnRows.all { it in saved.height / 2 - 4..saved.height / 2 + 4 })
    }

    @Test
    fun brushAndEraserExcludeEachOther() {
        val b = doodle().binding
        b.qibBrush.performClick()
        // Choosing the eraser deselects the brush and swaps which size slider is visible. Choosing
        // the brush again reverses both.
        b.qibEraser.performClick()
        assertTrue(b.qibEraser.isSelected)
        assertFalse(b.qibBrush.isSelected)
        assertEquals(View.GONE, b.brushSizeLayout.visibility)
        assertEquals(View.VISIBLE, b.eraserSizeLayout.visibility)
        b.qibBrush.performClick()
        assertTrue(b.qibBrush.isSelected)
        assertFalse(b.qibEraser.isSelected)
        assertEquals(View.GONE, b.eraserSizeLayout.visibility)
    }

    @Test
    fun switchingTemplateWithStrokesAsksAndCancelKeepsThem() {
        val activity = doodle()
        activity.binding.qibBrush.performClick()
        stroke(activity)
        // Keeps the current doodle view so the test can later prove that cancelling leaves this
        // same instance in place.
        val drawn = activity.binding.doodleContainer.getChildAt(0)
        activity.binding.qibModel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_model)!!
        // Picking any template while strokes exist must ask before replacing the drawing.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogView().texts().contains("当前有正在编辑的，是否确定切换？"))
        // Cancelling closes the question and keeps the same doodle view, strokes included.
        dialogView().click("取消")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertSame(drawn, activity.binding.doodleContainer.getChildAt(0))
    }
}
