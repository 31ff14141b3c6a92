/*
 * Checks the notebook list through a full add, edit and delete cycle. The list screen's controller
 * is kept so the screen can be paused and resumed after each edit. The editor is always built from
 * the intent the list just started, so it carries whatever note the list passed.
 */
package com.zenreria.zdzq.activty

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.idle
import com.zenreria.zdzq.shows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoteActivityTest {
    private val controller = Robolectric.buildActivity(NoteActivity::class.java).setup()
    private val activity = controller.get()
    private val rv = activity.requireViewById<RecyclerView>(R.id.rv2)

    /**
     * Expects that the list has just started the editor; nextStartedActivity consumes that intent.
     * After the save the editor must finish, the list is cycled through pause and resume, and 600
     * ms of looper time lets the updated rows appear.
     */
    private fun write(title: String, content: String) {
        val editor = Robolectric.buildActivity(AddNoteActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        editor.requireViewById<EditText>(R.id.et1).setText(title)
        editor.requireViewById<EditText>(R.id.et2).setText(content)
        editor.requireViewById<View>(R.id.tv_save).performClick()
        assertTrue(editor.isFinishing)
        controller.pause().resume()
        idle(600)
    }

    @Test
    fun addEditAndLongPressDelete() {
        // The empty-state text also needs 600 ms of looper time before it shows.
        idle(600)
        assertTrue(rv.shows("还没有笔记"))
        activity.requireViewById<View>(R.id.btnAdd).performClick()
        write("购物", "苹果两斤")
        assertTrue(rv.shows("购物") && rv.shows("苹果两斤"))

        // Tapping a row opens the editor on that note. peekNextStartedActivity leaves the intent
        // queued so that write() can still pop it.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("购物", Robolectric.buildActivity(AddNoteActivity::class.java, shadowOf(activity).peekNextStartedActivity())
            .setup().get().requireViewById<EditText>(R.id.et1).text.toString())
        // Saving an opened note replaces it rather than adding a new one, so the count stays at 1
        // and the old title disappears.
        write("采购", "橘子")
        assertEquals(1, rv.adapter!!.itemCount)
        assertTrue(rv.shows("采购") && !rv.shows("购物"))

        // A long press followed by idling is enough to delete the row, with no further input, and
        // the list returns to the empty-state text.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        idle()
        assertTrue(rv.shows("还没有笔记"))
    }
}
