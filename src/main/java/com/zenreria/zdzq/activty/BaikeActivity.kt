/*
 * Shows the text passed in the text extra under a fixed title and hands both banner frames to
 * loadBanner. start accepts null text, which leaves the view showing nothing.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityBaikesBinding
import org.jetbrains.anko.internals.AnkoInternals
import utils.setupTopBar

/**
 * Shows the encyclopedia text of a recognition result.
 */
class BaikeActivity : AdActivity<ActivityBaikesBinding>() {

    override fun initView() {
        binding.topBar.setupTopBar("百科") { finish() }
        binding.tvContent.text = intent.getStringExtra("text")
        loadBanner(binding.bannerView, binding.bannerView2)
    }

    companion object {
        fun start(context: Context, text: String?) {
            AnkoInternals.internalStartActivity(context, BaikeActivity::class.java, arrayOf("text" to text))
        }
    }
}
