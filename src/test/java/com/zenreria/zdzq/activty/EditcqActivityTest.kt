/*
 * Checks the lot-text editor. It opens with four default lines, refuses an empty submission with a
 * dialog and stays open, and saves new lines so that a fresh instance loads them.
 */
package com.zenreria.zdzq.activty

import android.view.View
import android.widget.EditText
import com.xapxg.qtzyiypu.zymkdxrwfm.R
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

@RunWith(RobolectricTestRunner::class)
class EditcqActivityTest {
    private fun open() = Robolectric.buildActivity(EditcqActivity::class.java).setup().get()

    @Test
    fun refusesEmptyAndKeepsTheSavedLines() {
        var activity = open()
        val content = activity.requireViewById<EditText>(R.id.etContent)
        // The lines are stored and shown as a single newline-separated text.
        assertEquals("上上签\n上签\n中签\n下签", content.text.toString())
        content.setText("")
        activity.requireViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(dialogView().shows("请输入签词"))
        assertFalse(activity.isFinishing)
        // Runs any work the refusal dialog posted before the next edit.
        idle()
        content.setText("大吉\n小吉")
        activity.requireViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(activity.isFinishing)
        // A second activity reads the text back, which shows it was stored rather than only held
        // by the first instance.
        activity = open()
        assertEquals("大吉\n小吉", activity.requireViewById<EditText>(R.id.etContent).text.toString())
    }
}
