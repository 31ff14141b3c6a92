/*
 * Checks the wallpaper grid: it lists 32 items, and a tap opens the tapped picture with an
 * ACTION_VIEW intent pointing at its android.resource URI.
 */
package com.zenreria.zdzq.activty

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.idle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreBzActivityTest {
    @Test
    fun tapOpensThatWallpaper() {
        val activity = Robolectric.buildActivity(MoreBzActivity::class.java).setup().get()
        val rv = activity.requireViewById<RecyclerView>(R.id.rv)
        assertEquals(32, rv.adapter!!.itemCount)
        // Runs posted layout work before asking for a view holder, because
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out.
        idle()
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Position 1 is the pineapple drawable, so reordering the wallpaper list changes this URI.
        assertEquals("android.resource://com.xapxg.qtzyiypu.zymkdxrwfm/drawable/pineapple", intent.dataString)
    }
}
