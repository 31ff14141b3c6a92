/*
 * Home screen that adds its buttons in code and fills three lists. Each button call appends to the
 * buttons LinearLayout, so call order is screen order. Most buttons start an activity class with
 * no extras; the MoreimgActivity ones pass an index from 0 to 4 through its start method. The
 * lists take their data once, at creation: rv2 from the JzrqModel table, rv3 from a fixed list of
 * six drawables.
 */
package com.zenreria.zdzq

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.activty.DjsAdactivity
import com.zenreria.zdzq.activty.EditcqActivity
import com.zenreria.zdzq.activty.MoreBzActivity
import com.zenreria.zdzq.activty.MoreimgActivity
import com.zenreria.zdzq.activty.NoteActivity
import com.zenreria.zdzq.activty.PinTuActivity
import com.zenreria.zdzq.activty.RecognitionPhotographActivity
import com.zenreria.zdzq.activty.ZhuanPanActivity
import com.zenreria.zdzq.adapter.MybirdAdapter
import com.zenreria.zdzq.adapter.Tab1Adapter
import com.zenreria.zdzq.adapter.Tab2Adapter
import com.zenreria.zdzq.entity.JzrqModel
import org.litepal.LitePal

/**
 * The launcher: a button for each screen that nothing else opens, and the lists that no screen shows.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // requireViewById throws when the id is missing, so a layout without topbar fails here at
        // once.
        requireViewById<QMUITopBarLayout>(R.id.topbar).setTitle(R.string.app_name)
        button("番茄钟") { open(DjsAdactivity::class.java) }
        button("签词") { open(EditcqActivity::class.java) }
        button("壁纸") { open(MoreBzActivity::class.java) }
        button("苹果") { MoreimgActivity.start(this, 0) }
        button("菠萝") { MoreimgActivity.start(this, 1) }
        button("橘子") { MoreimgActivity.start(this, 2) }
        button("面包画") { MoreimgActivity.start(this, 3) }
        button("面包") { MoreimgActivity.start(this, 4) }
        button("记事本") { open(NoteActivity::class.java) }
        button("水果拼图") { open(PinTuActivity::class.java) }
        button("拍照识别") { open(RecognitionPhotographActivity::class.java) }
        button("水果转盘") { open(ZhuanPanActivity::class.java) }
        requireViewById<RecyclerView>(R.id.rv1).adapter = Tab1Adapter()
        // Rows saved later show only when this screen is created again.
        requireViewById<RecyclerView>(R.id.rv2).adapter = MybirdAdapter().apply { setList(LitePal.findAll(JzrqModel::class.java)) }
        requireViewById<RecyclerView>(R.id.rv3).adapter = Tab2Adapter().apply {
            setList(listOf(R.drawable.apple, R.drawable.pineapple, R.drawable.orange, R.drawable.bread, R.drawable.pizza, R.drawable.fruit))
        }
    }

    /**
     * Finds the container again on each call and adds a new Button with the given label and
     * action.
     */
    private fun button(text: String, onClick: () -> Unit) =
        requireViewById<LinearLayout>(R.id.buttons).addView(Button(this).apply {
            this.text = text
            setOnClickListener { onClick() }
        })

    private fun open(screen: Class<*>) = startActivity(Intent(this, screen))
}
