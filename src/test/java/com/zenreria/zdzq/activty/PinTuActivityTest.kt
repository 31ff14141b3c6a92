/*
 * Plays the fruit jigsaw end to end. It goes from MainActivity's button to the picture list and
 * into the game, solves the board by swapping tiles, then checks the solved flag both in LitePal
 * and in a freshly built list. Every launch is followed by popping the started intent from the
 * application shadow and building that screen from it.
 */
package com.zenreria.zdzq.activty

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.MainActivity
import com.zenreria.zdzq.entity.PintuImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PinTuActivityTest {
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * Checks that the popped intent targets the expected class before building it, so a wrong
     * launch fails with both class names.
     */
    private fun <T : Activity> opened(screen: Class<T>): T {
        looper.idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Always reads the first row, after idling so the list has laid it out.
     */
    private fun item(list: PinTuActivity, view: Int): View {
        looper.idle()
        return list.binding.rvImages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(view)!!
    }

    private val ViewGroup.children get() = (0 until childCount).map { getChildAt(it) }

    /**
     * Reads the success flag of the first stored 水果 row. The test treats this as the picture shown
     * first in the list.
     */
    private fun solved() = LitePal.where("type = ?", "水果").find(PintuImage::class.java)[0].success

    @Test
    fun solvingPuzzleMarksPictureInList() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<LinearLayout>(R.id.buttons).children.first { (it as Button).text == "水果拼图" }.performClick()
        val list = opened(PinTuActivity::class.java)
        assertEquals(View.GONE, item(list, R.id.ic_success).visibility)
        item(list, R.id.start).performClick()
        val board = opened(GameActivity::class.java).mGameContainer
        // Polls for up to 100 rounds of 50 ms until the board's tiles have been added.
        for (i in 0 until 100) {
            if (board.childCount > 0) break
            Thread.sleep(50)
            looper.idle()
        }
        val tiles = board.children
        // The board is 3 by 3, so it has nine tiles.
        assertEquals(9, tiles.size)
        looper.idle()
        // After layout the last tile's right edge equals the board width, so the tiles fill the
        // board horizontally.
        assertTrue(tiles[8].right == board.width && board.width > 0)
        // A tile's tag is its home index, so tags in order mean the board is solved. A shuffled
        // start must therefore differ from that order.
        assertNotEquals((0..8).toList(), tiles.map { it.tag })
        // Sorts the board by swaps. For each position i, it finds j, the tile whose tag is i, and
        // taps i then j. For example, tags [2,0,1,…] at i=0 find tag 0 at j=1, and the swap gives
        // [0,2,1,…]. tiles is captured only once, so this works only because a swap moves tags
        // between the same views rather than reordering the children.
        for (i in tiles.indices) {
            val j = tiles.indexOfFirst { it.tag == i }
            if (j == i) continue
            // The board must not count as solved before the final swap.
            assertFalse(solved())
            tiles[i].performClick()
            tiles[j].performClick()
        }
        assertEquals((0..8).toList(), tiles.map { it.tag })
        assertTrue(solved())
        // Solving the board shows a QMUI tip dialog.
        assertTrue(ShadowDialog.getLatestDialog() is QMUITipDialog)
        val again = Robolectric.buildActivity(PinTuActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, item(again, R.id.ic_success).visibility)
    }
}
