/*
 * Checks that each labelled entry on MainActivity starts the expected screen and that its three
 * lists show the seeded rows. Entries are found by their exact visible label through the shared
 * click helper. Each resulting launch is read from the activity's shadow.
 */
package com.zenreria.zdzq

import androidx.recyclerview.widget.RecyclerView
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.activty.DjsAdactivity
import com.zenreria.zdzq.activty.EditcqActivity
import com.zenreria.zdzq.activty.MoreBzActivity
import com.zenreria.zdzq.activty.NoteActivity
import com.zenreria.zdzq.activty.ZhuanPanActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun opensEveryScreenAndListsSeededRows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = mapOf(
            "番茄钟" to DjsAdactivity::class.java, "签词" to EditcqActivity::class.java, "壁纸" to MoreBzActivity::class.java,
            "记事本" to NoteActivity::class.java, "水果转盘" to ZhuanPanActivity::class.java,
        )
        // nextStartedActivity removes the intent it returns, so each round sees only the launch
        // caused by its own click. If a click starts nothing, the call returns null and
        // component!! throws.
        for ((text, screen) in screens) {
            activity.window.decorView.click(text)
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        val counts = listOf(R.id.rv1, R.id.rv2, R.id.rv3).map { activity.requireViewById<RecyclerView>(it).adapter!!.itemCount }
        // The expected counts are 3, 5 and 6 rows for rv1, rv2 and rv3, in that order, so any
        // change to the seed data changes these numbers.
        assertEquals(listOf(3, 5, 6), counts)
    }
}
