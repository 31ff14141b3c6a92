/*
 * Lists the stored puzzle images of type "水果" in a two-column grid. It opens GameActivity for the
 * item whose start button is tapped, but only after showAd. The tap records the action and index.
 * onPostInit posts openGame, which starts the game only when the recorded action is ACTION_OPEN.
 */
package com.zenreria.zdzq.activty

import android.view.View
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import androidx.recyclerview.widget.GridLayoutManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.Tab32Adapter
import com.zenreria.zdzq.databinding.ActivityPinTuBinding
import com.zenreria.zdzq.entity.PintuImage
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import org.litepal.LitePal

class PinTuActivity : AdActivity<ActivityPinTuBinding>() {

    private lateinit var tabAdapter: Tab32Adapter
    /**
     * Stays -1 until the first tap; openGame ignores every value other than ACTION_OPEN.
     */
    private var action = -1 //操作类型
    private val ACTION_OPEN = 2 //打开
    private var selectedIndex = -1


    override fun onPostInit() {
        super.onPostInit()

        binding.layoutContent.post {
            openGame()
        }
    }

    private fun openGame() {
        // selectedIndex is set together with action in onItemClick, so it is valid whenever this
        // check passes.
        if (action == ACTION_OPEN) {
            GameActivity.start(
                mContext, tabAdapter.getItem(selectedIndex)
            )
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        action = ACTION_OPEN
        selectedIndex = position
        showAd()

    }

    override fun initView() {
        binding.apply {
            topBar.setTitle("水果拼图")
            topBar.addLeftBackImageButton().setOnClickListener {
                onBackClick(it)
            }

            tabAdapter = Tab32Adapter()

            rvImages.adapter = tabAdapter
            // The 2 columns match the span count passed to the spacing decoration.
            rvImages.layoutManager = GridLayoutManager(mContext, 2)
            rvImages.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    QMUIDisplayHelper.dp2px(appContext, 15),
                    QMUIDisplayHelper.dp2px(appContext, 15)
                )
            )

            // Only the view with id start reports clicks; no item click listener is set, so taps
            // elsewhere on an item do nothing.
            tabAdapter.addChildClickViewIds(R.id.start)

            tabAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
            // Only rows whose type column equals "水果" are shown.
            val games =
                LitePal.where("type =?", "水果").find(PintuImage::class.java)
            tabAdapter.setList(games)
        }


    }

}
