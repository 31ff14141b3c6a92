/*
 * Lets the user edit the lines of content stored for one title. Every ZhutiContent row whose title
 * matches is loaded into one text field, one row per line. On save the text must hold at least two
 * lines; then all rows for the title are deleted and one new row is inserted for each non-blank
 * line. The title comes from the launch intent and must be set before the load runs.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityEditZhutiBinding
import com.zenreria.zdzq.entity.ZhutiContent
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import org.litepal.LitePal
import org.jetbrains.anko.internals.AnkoInternals

class EditZhutiActivity : AdActivity<ActivityEditZhutiBinding>() {

    /**
     * Key for both the load query and the delete; a missing "title" extra becomes the text "null"
     * through toString.
     */
    private var title = ""
    /**
     * Read from the "isintnt" extra and false when that extra is absent.
     */
    private var isIntent = false



    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveClick(v : View) {

        saveContents()
    }

    private fun loadContents() {
        val contents = LitePal.where("title = ?", title).find(ZhutiContent::class.java)
        var contentText = ""

        // Each row is followed by a newline, so rows "A" and "B" give "A\nB\n"; the trim in
        // saveContents drops that trailing newline again.
        contents.forEach {
            contentText += "${it.content}\n"
        }
        binding.etContent.setText(contentText)
    }

    private fun saveContents() {
        val contentText = binding.etContent.text.toString().trim()
        if (contentText.isEmpty()) {
            showErrorTip(binding.topBar, "请输入内容选项")
            return
        }

        // Interior blank lines stay as entries and count toward the check below. For example,
        // "A\n\nB" has 3 entries and passes, yet only 2 rows are saved, while "A\n\n" trims to "A"
        // and is rejected.
        val contentList = contentText.split("\n")

        // 检查是否至少2行
        if (contentList.size < 2) {
            showErrorTip(binding.topBar, "内容选项不能少于2个")
            return
        }

        // 删除原有 ZhutiContent 数据
        val currentTime = System.currentTimeMillis()

        // Runs only after validation passes, so a rejected save leaves the stored rows untouched;
        // removing every row first keeps lines deleted from the text from surviving.
        LitePal.deleteAll(ZhutiContent::class.java, "title = ?", title)

        // 保存新内容，排除空字符串行
        contentList.forEach { line ->
            if (line.isNotBlank()) {

                val zhutiContent = ZhutiContent()
                zhutiContent.content = line
                // All rows from one save share the same timestamp as ztSysId.
                zhutiContent.ztSysId = currentTime
                zhutiContent.title = title
                zhutiContent.save()}
        }

        showSuccessTip(binding.topBar, "保存成功")
        finish()
    }

    override fun initView() {
        binding.apply {
            topBar.addLeftBackImageButton().setOnClickListener {
                onBackClick(it)
            }
            topBar.setTitle("编辑选项")

            btnSave.setOnClickListener {
                onSaveClick(it)
            }
        }
        // Must come before loadContents, which queries by this title.
        title = intent.getStringExtra("title").toString()
        loadContents()

        isIntent = intent.getBooleanExtra("isintnt", false)

        loadBanner(binding.bannerLayout, findViewById<ViewGroup>(R.id.bannerView2))


    }

    companion object {
        /**
         * The extra keys must match the ones initView reads, "title" and "isintnt".
         */
        fun start(context: Context, title: String, isIntent: Boolean) {
            AnkoInternals.internalStartActivity(
                context, EditZhutiActivity::class.java,
                arrayOf("title" to title, "isEdit" to true, "isintnt" to isIntent)
            )
        }
    }
}
