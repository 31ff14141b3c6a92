/*
 * Runs unit checks for list adapters against seeded LitePal data, binding single rows without any
 * screen. bind attaches the adapter to a throwaway RecyclerView with a linear layout manager. It
 * then creates a holder for that position's view type, binds it, and returns the row view; nothing
 * is measured or drawn. The context wraps the application in the app theme so themed layouts can
 * inflate.
 */
package com.zenreria.zdzq.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.databinding.ActivityCaiquanBinding
import com.zenreria.zdzq.databinding.ActivityChouQianBinding
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.entity.JzrqModel
import com.zenreria.zdzq.entity.PintuImage
import com.zenreria.zdzq.entity.RecognitionResultItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Each call makes a new list and holder, so the returned row reflects the adapter's state at
     * the moment of the call.
     */
    private fun <T> bind(adapter: BaseQuickAdapter<T, BaseViewHolder>, position: Int): View {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun tab1ListsOriginRows() {
        val rows = Tab1Adapter().data
        // Tab1Adapter fills its own data at construction: three origin titles, in this order.
        assertEquals(listOf("苹果的起源", "菠萝的起源", "橘子的起源"), rows.map { it.title })
    }

    @Test
    fun mybirdSummaryIsThirtyCharactersOfText() {
        val adapter = MybirdAdapter()
        adapter.setList(LitePal.findAll(JzrqModel::class.java))
        val text = bind(adapter, 0).findViewById<TextView>(R.id.tv2)!!.text.toString()
        // The summary is the first 30 characters of the first row's text, cut mid-sentence with no
        // ellipsis.
        assertEquals("苹果原产于中亚的天山一带，经丝绸之路传到欧洲和中国，如今在温", text)
        assertEquals(30, text.length)
    }

    @Test
    fun recognitionRowHidesBaikeMarkWithoutDescription() {
        val adapter = RecognitionResultAdapter()
        adapter.setList(listOf(RecognitionResultItem().apply {
            keyword = "苹果"; baike_info = RecognitionResultItem.BaikeInfo().apply { description = "水果" }
        }, RecognitionResultItem().apply { keyword = "梨"; baike_info = RecognitionResultItem.BaikeInfo() }))
        // The mark is visible for a row whose baike info has a description. Without a description
        // it is INVISIBLE, so it keeps its space in the row.
        assertEquals(View.VISIBLE, bind(adapter, 0).findViewById<View>(R.id.tv_item3)!!.visibility)
        assertEquals(View.INVISIBLE, bind(adapter, 1).findViewById<View>(R.id.tv_item3)!!.visibility)
    }

    @Test
    fun modelShowsMarkOnCheckedRowOnly() {
        val adapter = ModelAdapter()
        adapter.setList(LitePal.where("type = ?", "苹果").find(Images::class.java))
        assertEquals(View.INVISIBLE, bind(adapter, 1).findViewById<View>(R.id.v_item)!!.visibility)
        // Before setCheckPosition no row is marked. Afterwards only the checked position shows the
        // mark.
        adapter.setCheckPosition(1)
        assertEquals(View.INVISIBLE, bind(adapter, 0).findViewById<View>(R.id.v_item)!!.visibility)
        assertEquals(View.VISIBLE, bind(adapter, 1).findViewById<View>(R.id.v_item)!!.visibility)
    }

    @Test
    fun tab32MarksSolvedPicture() {
        // Marks the second 水果 picture as solved in the database, then binds a fresh list read back
        // from it.
        val solved = LitePal.where("type = ?", "水果").find(PintuImage::class.java)[1]
        solved.success = true
        solved.save()
        val adapter = Tab32Adapter()
        adapter.setList(LitePal.where("type = ?", "水果").find(PintuImage::class.java))
        assertEquals(View.GONE, bind(adapter, 0).findViewById<View>(R.id.ic_success)!!.visibility)
        assertEquals(View.VISIBLE, bind(adapter, 1).findViewById<View>(R.id.ic_success)!!.visibility)
    }

    @Test
    fun caiquanAndChouQianBindingsInflate() {
        val inflater = LayoutInflater.from(context)
        // Only checks that these binding classes inflate and expose the named views.
        assertNotNull(ActivityCaiquanBinding.inflate(inflater).btnStart)
        assertNotNull(ActivityChouQianBinding.inflate(inflater).qib2)
    }
}
