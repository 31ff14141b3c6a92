/*
 * Lets the user draw over a template image picked from a local database list and save the result
 * as a file. initView queries the images for the launch "type", builds the picker sheet and loads
 * the image at the launch "position". Glide then hands the bitmap to setupDoodleView, which puts a
 * fresh CustomDoodleView in the container. That view reports its state back through the
 * StateListener methods, and those update isEditing, hasEdits and the toolbar. Saving runs save
 * button, permission request, PermissionCallback, doodle save, onSaved, then SaveBitmapAction on a
 * worker thread, which finishes the activity on the UI thread.
 */
package com.zenreria.zdzq.activty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.ModelAdapter
import com.zenreria.zdzq.databinding.ActivityDoodleBinding
import com.zenreria.zdzq.entity.Images
import com.zenreria.zdzq.view.ColorPickerDialog
import com.zenreria.zdzq.view.CustomDoodleView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

import util.ImageUtils
import util.PermissionUtils

import kotlin.concurrent.thread

import org.jetbrains.anko.internals.AnkoInternals
import org.litepal.LitePal

import cn.hzw.doodle.DoodleColor
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Hosts one doodle view at a time and acts as its StateListener, so the edit flags and toolbar
 * visibility here follow what the view reports.
 */
@SuppressLint("SetTextI18n")
class DoodleActivity : AdActivity<ActivityDoodleBinding>(), CustomDoodleView.StateListener {
    companion object Launcher {
        /**
         * A null context is ignored. The extras "position" and "type" are read back in initView.
         */
        fun start(context: Context?, type: Int, position: Int) {
            if (context != null) {
                AnkoInternals.internalStartActivity(
                    context,
                    DoodleActivity::class.java,
                    arrayOf<Pair<String, Any?>>("position" to position, "type" to type)
                )
            }
        }
    }

    /**
     * Both flags are written only by the doodle view's callbacks and cleared when a switch is
     * confirmed; either one being true makes saving possible and makes a template switch ask for
     * confirmation.
     */
    private var isEditing = false
    private var hasEdits = false
    private var modelDialog: BottomSheetDialog? = null
    private var modelAdapter: ModelAdapter? = null
    private var doodleView: CustomDoodleView? = null
    private var type = -1

    private lateinit var datas: ArrayList<Images>
    private var currentPosition = 0
    /**
     * Holds the template chosen in the picker while the confirmation dialog is open; it is copied
     * into currentPosition only when the user confirms.
     */
    private var pendingPosition = -1
    /**
     * Shared by the colour picker and onReady, so a newly loaded image starts with the last picked
     * colour.
     */
    private var penColor = Color.BLACK
    /**
     * Does nothing when the sheet was never built, which happens when initView found no query for
     * the type.
     */
    private fun showModelDialog() {
        val dialog = modelDialog
        if (dialog != null) {
            if (!dialog.isShowing) {
                modelDialog?.show()
            }
        }

    }

    /**
     * When showing, each size panel comes back only if its tool button is still selected; when
     * hiding, both panels are hidden regardless.
     */
    private fun setToolbarVisibility(visibility: Int) = mBinding.run {
        qibBack.visibility = visibility
        qibSave.visibility = visibility
        toolsLayout.visibility = visibility
        if (visibility == View.VISIBLE) {
            if (qibBrush.isSelected) {
                brushSizeLayout.visibility = visibility
            }
            if (qibEraser.isSelected) {
                eraserSizeLayout.visibility = visibility
            }
        } else {
            brushSizeLayout.visibility = visibility
            eraserSizeLayout.visibility = visibility
        }
    }


    /**
     * The check mark moves at once, but the doodle view is replaced only after Glide delivers the
     * bitmap, so the old drawing stays visible until then.
     */
    private fun loadImage() {
        modelAdapter?.setCheckPosition(currentPosition)
        Glide.with(this).asBitmap().load(datas[currentPosition].url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setupDoodleView(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * Clearing the container first keeps exactly one doodle view on screen, and doodleView always
     * points at the newest one.
     */
    private fun setupDoodleView(bitmap: Bitmap) {
        mBinding.doodleContainer.removeAllViews()
        doodleView = CustomDoodleView(this, bitmap, object : IDoodleListener {
            // Each new view starts as a 10-size hand-drawn brush in edit mode with the current
            // penColor, whatever the size seek bars show.
            override fun onReady(doodle: IDoodle?) {
                println("onReady")
                doodleView?.apply {
                    setPen(DoodlePen.BRUSH)
                    setEditMode(true)
                    setShape(DoodleShape.HAND_WRITE)
                    setSize(10f)
                    setColor(DoodleColor(penColor))
                }
            }

            // The try covers only showing the loader and starting the thread; exceptions thrown
            // inside SaveBitmapAction happen on the worker thread and are not caught here.
            override fun onSaved(doodle: IDoodle?, bitmap: Bitmap?, runnable: Runnable?) {
                println("onSaved")
                try {
                    showLoading("正在保存...")
                    thread(block = SaveBitmapAction(this@DoodleActivity, bitmap))
                } catch (e: Exception) {
                    e.printStackTrace()
                    dismissLoading()
                    showErrorTip(mBinding.qibBack, "保存失败！")
                }
            }
        }).apply {
            // Registers this activity so setHasEdits, setEditing and setToolbarVisible receive
            // this view's state.
            setListener(this@DoodleActivity)
        }

        mBinding.doodleContainer.addView(doodleView)
    }

    private fun initBrushControls() {
        mBinding.qibBrush.setOnClickListener { v ->
            if (currentPosition == -1){
                showTip(mBinding.qibBack, "请先选择模板！")
                return@setOnClickListener
            }
            // The flag flips before the eraser is clicked off, so the eraser's else branch runs
            // and does not click the brush back.
            mBinding.qibBrush.isSelected = !mBinding.qibBrush.isSelected

            if (mBinding.qibBrush.isSelected) {
                // Keeps the tools exclusive: with the eraser active, tapping the brush deselects
                // the eraser, which turns edit mode on, and then the block below turns it off
                // again for the brush.
                if (mBinding.qibEraser.isSelected) mBinding.qibEraser.performClick()
                doodleView?.apply {
                    setPen(DoodlePen.BRUSH)
                    // Seek bar progress is offset by 10, so progress 0 gives size 10 and progress
                    // 20 gives size 30.
                    setSize(mBinding.brushSizeSeekBar.progress + 10f)
                    setEditMode(false)
                }
                mBinding.brushSizeLayout.visibility = View.VISIBLE
                mBinding.qibBrush.setColorFilter(
                    ContextCompat.getColor(
                        this@DoodleActivity, R.color.colorPrimary
                    )
                )
            } else {
                // Deselecting puts the view back into the edit mode that onReady starts with.
                doodleView?.setEditMode(true)
                mBinding.brushSizeLayout.visibility = View.GONE
                mBinding.qibBrush.setColorFilter(
                    0
                )
            }
        }

        // The picked colour is kept in penColor and applied to the current view, so it also
        // survives a template switch.
        mBinding.penColorView.setOnClickListener {
            ColorPickerDialog()
                .setColor(penColor)
                .setOnColorSelectedListener { color ->
                    penColor = color
                    mBinding.penColorView.setBackgroundColor(color)
                    doodleView?.setColor(DoodleColor(penColor))
                }
                .show(supportFragmentManager, "pickerColor")
        }


        mBinding.brushSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Label and size both use progress + 10; this writes the view's single size even
                // when the brush is not the active tool.
                mBinding.brushSizeText.text = (progress + 10).toString()
                doodleView?.setSize(progress + 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun initEraserControls() {
        mBinding.qibEraser.setOnClickListener { v ->
            if (currentPosition == -1){
                showTip(mBinding.qibBack, "请先选择模板！")
                return@setOnClickListener
            }
            mBinding.qibEraser.isSelected = !mBinding.qibEraser.isSelected

            if (mBinding.qibEraser.isSelected) {
                // Mirror of the brush handler: an active brush is clicked off first, then the
                // eraser pen and its own seek bar size are applied.
                if (mBinding.qibBrush.isSelected) mBinding.qibBrush.performClick()
                doodleView?.apply {
                    setPen(DoodlePen.ERASER)
                    setEditMode(false)
                    setShape(DoodleShape.HAND_WRITE)
                    setSize(mBinding.eraserSizeSeekBar.progress + 10f)
                }
                mBinding.eraserSizeLayout.visibility = View.VISIBLE
                mBinding.qibEraser.setColorFilter(
                    ContextCompat.getColor(
                        this@DoodleActivity, R.color.colorPrimary
                    )
                )
            } else {
                doodleView?.setEditMode(true)
                mBinding.eraserSizeLayout.visibility = View.GONE
                mBinding.qibEraser.setColorFilter(
                    0
                )
            }
        }
        mBinding.eraserSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?, progress: Int, fromUser: Boolean
            ) {
                // Same +10 offset as the brush, and it sets the same size on the view, so
                // whichever seek bar moved last decides the stroke size.
                mBinding.eraserSizeText.text = (progress + 10).toString()
                doodleView?.setSize(progress + 10f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }


    private fun initModelDialog() {
        // Builds the sheet only once; later calls keep the existing dialog and adapter.
        if (modelDialog == null) {
            modelDialog = BottomSheetDialog(this, R.style.CustomDialog).apply {
                setContentView(R.layout.dialog_model)
                setDismissWithAnimation(true)
                findViewById<QMUIAlphaImageButton>(R.id.qib_close)?.setOnClickListener {
                    modelDialog!!.cancel()
                }
                modelAdapter = ModelAdapter().apply {
                    setList(datas)
                    setOnItemClickListener { _, _, selectedPosition ->
                        if (modelAdapter != null && modelAdapter?.getCheckPosition() == selectedPosition) return@setOnItemClickListener
                        modelDialog!!.cancel()
                        // With strokes or an active stroke, the choice waits in pendingPosition
                        // behind a confirmation; otherwise the image is replaced at once.
                        if (isEditing || hasEdits) {
                            pendingPosition = selectedPosition
                            switchImage(true)
                        } else {
                            currentPosition = selectedPosition
                            loadImage()
                        }
                    }
                }
                findViewById<RecyclerView>(R.id.recycler_model).let {
                    it?.layoutManager = GridLayoutManager(this@DoodleActivity, 3)
                    it?.adapter = modelAdapter
                    (it?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                }
                // currentPosition is still its initial 0 here, because initView reads the intent
                // position afterwards. loadImage then sets the check to the real position.
                modelAdapter?.setCheckPosition(currentPosition)
            }

        }

    }

    override fun initView() {

        mBinding.qibBack.setOnClickListener {
            finish()
        }
        mBinding.qibSave.setOnClickListener {
            if (currentPosition == -1){
                showTip(mBinding.qibBack, "请先选择模板！")
                return@setOnClickListener
            }
            // Saving needs strokes or an active stroke. On permission grant, save() is called on
            // whichever doodle view is current.
            if (hasEdits || isEditing) {
                // On grant, PermissionCallback calls save() on whichever doodle view is current
                // when the grant arrives, which leads to onSaved.
                PermissionUtils.requestPermissions(
                    mActivity, "是否授权存储权限，用于文件保存", PermissionCallback(this), "android.permission.MANAGE_EXTERNAL_STORAGE"
                )
            } else {
                showTip(mBinding.qibBack, "您还未开始绘制！")
            }
        }
        type = intent.getIntExtra("type", 0)
        // Each type maps to one category query: types 0 to 2 and 4 take 15 rows (type 4 skips the
        // first 30), and type 3 takes 30; any other type yields null and skips the query.
        when (type) {
            0 -> {
                LitePal.where("type = ?", "苹果").limit(15)
            }

            1 -> {
                LitePal.where("type = ?", "菠萝").limit(15)
            }

            2 -> {
                LitePal.where("type = ?", "橘子").limit(15)
            }

            3 -> {
                LitePal.where("type = ?", "水果").limit(30)
            }

            4 -> {
                LitePal.where("type = ?", "更多水果壁纸").offset(30).limit(15)
            }

            else -> {
                null
            }
        }?.find(Images::class.java)?.let {
            // datas and the picker sheet exist only when a query ran; loadImage below indexes
            // datas, so it depends on this step.
            datas = it as ArrayList<Images>; initModelDialog()
        }
        currentPosition = intent.getIntExtra("position", currentPosition)
        // Runs after currentPosition takes the intent position, so the first image and the check
        // mark match the launch position.
        loadImage()
        initBrushControls()

        mBinding.qibModel.setOnClickListener {
            showModelDialog()
        }

        initEraserControls()


        loadBanner(mBinding.adLayout, mBinding.adContainer)

    }

    /**
     * Called by the doodle view to report whether it holds strokes; the flag gates saving and
     * template switching.
     */
    override fun setHasEdits(hasEdits: Boolean) {
        this.hasEdits = hasEdits
    }

    /**
     * Comparing against qibBack skips redundant updates, since setToolbarVisibility changes
     * qibBack together with the rest of the toolbar.
     */
    override fun setToolbarVisible(visible: Boolean) {
        if (visible) {
            if (mBinding.qibBack.visibility != View.VISIBLE) {
                setToolbarVisibility(View.VISIBLE)
            }

        } else {
            if (mBinding.qibBack.visibility != View.GONE) {
                setToolbarVisibility(View.GONE)
            }

        }
    }

    /**
     * Called by the doodle view while a stroke is in progress, so a half-drawn stroke also counts
     * as work for saving and switching.
     */
    override fun setEditing(editing: Boolean) {
        this.isEditing = editing
    }

    /**
     * With swipe false the image reloads without asking; with true the user must confirm before
     * losing edits.
     */
    private fun switchImage(swipe: Boolean) {
        if (swipe) {
            QMUIDialog.MessageDialogBuilder(this).setMessage("当前有正在编辑的，是否确定切换？")
                .addAction("取消") { dialog: QMUIDialog, which: Int -> dialog.dismiss() }.addAction("确定") { dialog: QMUIDialog, which: Int ->
                    dialog.dismiss()
                    // Only on confirm does pendingPosition become current and both edit flags
                    // reset; cancelling keeps the old image and flags untouched.
                    currentPosition = pendingPosition
                    isEditing = false
                    hasEdits = false
                    loadImage()
                }.show()
        } else {
            loadImage()
        }

    }

    /**
     * Reads activity.doodleView at grant time rather than capturing a view, so it saves whatever
     * view is current then.
     */
    private class PermissionCallback(private val activity: DoodleActivity) : PermissionUtils.Callback {
        override fun onDenied() {}

        override fun onGranted() {
           activity.doodleView?.save()
        }
    }


    /**
     * Implements Function0 so it can be passed straight to thread as the block; invoke runs on
     * that worker thread.
     */
    private class SaveBitmapAction(
        private val activity: DoodleActivity, private val bitmap: Bitmap?
    ) :
        Function0<Unit> {
        private fun showSaveSuccess(activity: DoodleActivity) {
            activity.dismissLoading()
            Toast.makeText(activity, "保存成功~", Toast.LENGTH_SHORT).show()
            activity.finish()
        }

        /**
         * Writes the bitmap to the app image path on the worker thread, then hides the loader,
         * shows a toast and finishes the activity on the UI thread.
         */
        fun saveDoodle() {
            ImageUtils.saveBitmap(activity.mContext, bitmap, App.getInstance().getImagePath())
            activity.runOnUiThread { showSaveSuccess(activity) }
        }

        override fun invoke() {
            saveDoodle()
        }
    }
}
