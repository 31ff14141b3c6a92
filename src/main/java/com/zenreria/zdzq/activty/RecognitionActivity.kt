/*
 * Shows a picture given by file path and lists recognition results for it. initView checks both
 * extras and loads the picture. It then reads the file on a background thread and encodes the
 * bytes with EncodeUtils. Back on the UI thread, it passes the text to ImageRecognizer. The
 * callback hides the loading dialog in both cases and either parses the JSON into the result list
 * or shows the error. Tapping a result whose baike description is non-empty opens BaikeActivity
 * with it.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import api.EncodeUtils
import api.ImageRecognizer
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.RecognitionResultAdapter
import com.zenreria.zdzq.databinding.ActivityRecognitionBinding
import com.zenreria.zdzq.entity.RecognitionResult
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import kotlin.concurrent.thread
import com.google.gson.Gson
import org.jetbrains.anko.internals.AnkoInternals
import utils.FileUtils

class RecognitionActivity : AdActivity<ActivityRecognitionBinding>() {

    /**
     * Created in initView before the worker thread starts, so the callbacks can always use it.
     */
    private lateinit var resultAdapter: RecognitionResultAdapter

    override fun initView() {
        binding.apply {
            // 获取传入的参数
            val title = intent.getStringExtra("Title")
            val picturePath = intent.getStringExtra("PicturePath")

            // Both extras are required. This return leaves initView itself, because apply is
            // inline, so the banner is not loaded either.
            if (picturePath.isNullOrEmpty() || title.isNullOrEmpty()) {
                finish()
                return
            }

            // 设置标题栏
            topBar.setTitle(title)
            topBar.addLeftBackImageButton().setOnClickListener {
                onBackClick(it)
            }

            // 加载图片
            Glide.with(appContext).load(picturePath).into(ivPicture)


            resultAdapter = RecognitionResultAdapter()
            resultAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }


            rvResult.layoutManager = LinearLayoutManager(mContext)
            rvResult.adapter = resultAdapter

            showLoading("正在识别...")

            // 开始识别
            thread {
                val bytes = FileUtils.readBytes(picturePath)
                // When the file cannot be read, loading is hidden, an error tip is shown and no
                // recognition is requested.
                if (bytes == null) {
                    runOnUiThread {
                        // Inside apply, this is the binding, which is what showFileError expects.
                        showFileError(this)
                    }

                    return@thread

                }

                // 将图片数据编码为字符串
                val base64 = EncodeUtils.encode(bytes)

                runOnUiThread {

                    recognizeImage(base64, this)
                }

            }
        }

        // Runs right after the thread is started, without waiting for the recognition result.
        loadBanner(binding.bannerLayout, findViewById<ViewGroup>(R.id.bannerView2))
    }


    private fun showFileError(binding: ActivityRecognitionBinding) {
        binding.apply {

            hideLoading(this@RecognitionActivity)
            showError(this@RecognitionActivity, topBar, "文件错误")
        }
    }



    private fun recognizeImage(base64: String, binding: ActivityRecognitionBinding) {
        // Both callback paths hide the loading dialog before showing anything else.
        ImageRecognizer.recognize(
                    this, base64, object : RecognitionCallback {
                override fun onSuccess(result: String) {
                    hideLoading(this@RecognitionActivity)
                    showResult(this@RecognitionActivity, result)
                }

                override fun onError(msg: String) {
                    hideLoading(this@RecognitionActivity)
                    showError(this@RecognitionActivity, binding.topBar, msg)
                }
            }
        )
    }

    private fun showResult(recognitionActivity: RecognitionActivity, result: String) {
        recognitionActivity.parseResult(result)
    }


    private fun hideLoading(recognitionActivity: RecognitionActivity) {
        recognitionActivity.dismissLoading()
    }

    private fun parseResult(result: String) {
        try {
            val recognitionResult = Gson().fromJson(result, RecognitionResult::class.java)
            // A null or empty result list shows a tip and leaves the current list unchanged.
            if (recognitionResult.result == null || recognitionResult.result?.isEmpty() == true) {
                showTip(binding.topBar, "未识别到相关结果")
                return
            }
            // Replaces the whole list with the parsed results.
            resultAdapter.setList(recognitionResult.result)

        } catch (e: Exception) {
            // Parse failures are printed and shown, and the list keeps whatever it showed before.
            e.printStackTrace()
            showError(this, binding.topBar, e.message.toString())
        }
    }

    private fun showError(context: RecognitionActivity, view: View, msg: String) {
        context.showErrorTip(view, msg)
    }


    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val resultInfo = resultAdapter.getItem(position)
        // A result without baike_info, or with an empty description, does nothing on tap.
        resultInfo.baike_info?.let {
            if (it.description.isNullOrEmpty()){
                return
            }
            BaikeActivity.start(mContext, it.description)
        }

    }

    companion object {
        fun start(context: Context?, title: String?, picturePath: String?) {
            // With a null context no screen is opened. Null title or path values are passed
            // through, and initView then finishes at once.
            context?.let {
                AnkoInternals.internalStartActivity(
                    it,
                    RecognitionActivity::class.java,
                    arrayOf(
                        "Title" to title,
                        "PicturePath" to picturePath
                    )
                )
            }
        }
    }

}
