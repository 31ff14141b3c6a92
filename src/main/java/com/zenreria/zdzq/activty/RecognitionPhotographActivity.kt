/*
 * Shows a live camera preview with flash, camera-switch, tap-to-focus and shutter controls, plus
 * an album picker, and sends the captured or chosen image to RecognitionActivity. The preview is
 * built only after camera and storage permission is granted, so cameraView stays null until then
 * and the buttons reach it through safe calls. A captured bitmap is saved by RecognizeTask on a
 * background thread. RecognizeTask then returns to the UI thread to re-enable the shutter and open
 * the result screen.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.ViewGroup
import com.doris.media.picker.model.MediaPickerParameter
import com.doris.media.picker.result.contract.MediaPickerContract
import com.zenreria.zdzq.App
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.databinding.ActivityRecognitionPhotographBinding
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zero.magicshow.core.widget.MagicCameraView2
import kotlin.concurrent.thread
import tips.ToastUtils
import util.ImageUtils
import util.PermissionUtils

/**
 * 拍照识别
 */
class RecognitionPhotographActivity : AdActivity<ActivityRecognitionPhotographBinding>() {
    private var cameraView: MagicCameraView2? = null

    override fun initView() {
        binding.flashButton.setOnClickListener {
            // The button's selected state is whatever switchFlash reports. If there is no preview
            // or engine yet, the elvis fallback leaves it unselected.
            binding.flashButton.isSelected = cameraView?.cameraEngine2?.switchFlash(!binding.flashButton.isSelected) ?: false
            binding.flashButton.setImageResource(
                if (binding.flashButton.isSelected) R.mipmap.ic_photograph_flash else R.mipmap.ic_photograph_flash_f,
            )
        }
        binding.switchCameraButton.setOnClickListener {
            // Only the flash indicator is reset here. The engine itself is not told to turn the
            // flash off.
            binding.flashButton.isSelected = false
            binding.flashButton.setImageResource(R.mipmap.ic_photograph_flash_f)
            cameraView?.switchCamera()
        }
        binding.takePhotoButton.setOnClickListener {
            // The shutter stays disabled until RecognizeTask.showResult re-enables it. This blocks
            // a second capture while one is still being saved.
            binding.takePhotoButton.isClickable = false
            cameraView?.cameraEngine2?.takePhoto()
        }
        binding.backButton.setOnClickListener { finish() }
        val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launcher = registerForActivityResult(MediaPickerContract()) { result ->
            if (result.isPicker) {
                RecognitionActivity.start(mContext, "拍照识别", result.firstPath)
            }
        }
        binding.albumButton.setOnClickListener {
            PermissionUtils.requestPermissions(mContext, "用于选择本地图片", object : PermissionUtils.Callback {
                    // max(1) limits the picker to a single image, matching the single firstPath
                    // read above.
                    override fun onGranted() { launcher.launch(MediaPickerParameter().image().max(1).requestCode(0)) }
                    override fun onDenied() { ToastUtils.show("没有权限，功能受限") }
                }, Manifest.permission.READ_MEDIA_IMAGES,
            )
        }
        val bannerView = findViewById<ViewGroup>(R.id.bannerView2)
        loadBanner(binding.bannerContainer, bannerView)
        PermissionUtils.requestPermissions(
            mActivity, "用于拍照功能使用，及保存拍摄图片", object : PermissionUtils.Callback {
                override fun onGranted() {
                    setupCameraView()
                }

                override fun onDenied() {
                    ToastUtils.show("没有权限，功能受限")
                }
            }, *permission,
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupCameraView() {
        // The listener returns false, so the touch is not consumed. It acts only on ACTION_DOWN
        // once a preview exists. The focus marker is hidden by the engine's callback when focusing
        // finishes.
        binding.cameraContainer.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_DOWN && cameraView != null) {
                binding.focusView.showFocus(event.x, event.y)
                cameraView
                    ?.cameraEngine2
                    ?.focus(event.x, event.y) { binding.focusView.hideFocus() }
            }
            false
        }
        // removeAllViews clears any earlier preview, so running this again does not stack camera
        // views.
        binding.cameraContainer.post {
            binding.cameraContainer.removeAllViews()
            cameraView = MagicCameraView2(mContext)
            cameraView!!.setZOrderOnTop(false)
            // 4 / 3f is float division, giving a 1.333 aspect ratio.
            cameraView!!.setRatio(4 / 3f)
            // Each capture resets the flash indicator. The bitmap is handed to a new thread so the
            // disk write stays off the UI thread.
            cameraView!!.setTakePhotoListener { bitmap: Bitmap ->
                binding.flashButton.isSelected = false
                binding.flashButton.setImageResource(R.mipmap.ic_photograph_flash_f)
                thread(
                    block = RecognizeTask(this@RecognitionPhotographActivity, bitmap, binding),
                )
            }
            binding.cameraContainer.addView(cameraView)
        }
    }

    /**
     * A function object, so it can be passed straight as the block of thread().
     */
    private class RecognizeTask(
        private val activity: RecognitionPhotographActivity,
        private val bitmap: Bitmap,
        private val binding: ActivityRecognitionPhotographBinding,
    ) : () -> Unit {

        override fun invoke() {
            val path = ImageUtils.saveBitmap(activity.mContext, bitmap, App.getInstance().getImagePath())
            // The save runs on a worker thread, and touching views from it is not allowed, so the
            // UI work is posted back.
            activity.runOnUiThread { showResult(path) }
        }

        private fun showResult(path: String) {
            binding.takePhotoButton.isClickable = true
            RecognitionActivity.start(activity.mContext, "拍照识别", path)
        }
    }

    override fun onDestroy() {
        // The flash is turned off only when the indicator says it is on.
        if (binding.flashButton.isSelected) {
            cameraView?.cameraEngine2?.switchFlash(false)
        }
        super.onDestroy()
    }
}
