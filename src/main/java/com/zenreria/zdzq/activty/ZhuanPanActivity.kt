/*
 * Shows a wheel filled from stored ZhutiContent rows titled "转盘决定" and lets the user spin it or
 * edit its entries. Both actions go through an ad first. Clicks only record an action code in
 * pendingAction and call showAd; onPostInit later reads that code and opens the editor or spins
 * the wheel. onResume reloads the entries so edits made in the editor appear when the user
 * returns.
 */
package com.zenreria.zdzq.activty

import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityZhuanPanBinding
import com.zenreria.zdzq.entity.ZhutiContent
import dialog.DialogUtils
import listener.RotateListener
import org.litepal.LitePal

/**
 * 转盘决定
 *
 */
class ZhuanPanActivity : AdActivity<ActivityZhuanPanBinding>() {
    private var selectedIndex = -1
    private var pendingAction = -1

    override fun initView() {
        binding.topBar.setTitle("水果转盘")
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.startButton.setOnClickListener {
            // Action code read in onPostInit: 1 opens the editor, 2 spins the wheel, -1 does
            // nothing.
            pendingAction = 2
            showAd()
        }
        binding.editButton.setOnClickListener {
            pendingAction = 1
            showAd()
        }
    }

    override fun onPostInit() {
        super.onPostInit()

        // The action runs from a posted task, so it executes on a later UI-thread pass rather than
        // inside onPostInit itself.
        binding.editButton.post {
            when (pendingAction) {
                1 -> EditZhutiActivity.start(mActivity, "转盘决定", true)
                2 -> binding.wheelView.startRotate(7, object : RotateListener {
                        override fun onResult(
                            angle: Int,
                            result: String,
                        ) {
                            // The result dialog is skipped if the activity is finishing, since it
                            // has no window to show in.
                            if (!mActivity.isFinishing) {
                                DialogUtils.showResult(mActivity, "转盘决定", result)
                            }
                        }

                        override fun onStart() {}
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val zhutiContentList =
            LitePal
                .where("title = ?", "转盘决定")
                .find(ZhutiContent::class.java)
        val items: MutableList<String> = ArrayList()
        for (zhutiContent in zhutiContentList) {
            // Entries are trimmed before display.
            items.add(zhutiContent.content.trim())
        }
        // The count passed is the number of rows, so an empty query gives zero items.
        binding.wheelView.setData(zhutiContentList.size, items)
    }
}
