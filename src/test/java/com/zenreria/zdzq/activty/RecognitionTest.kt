/*
 * Drives photo recognition against a local RecognitionServer on a free port, whose address the app
 * reads from the recognition.address system property. One test also sets camera.picture to a
 * picture file. Screens are reached as a user would reach them: MainActivity's button, then the
 * photograph screen, then RecognitionActivity built from the started intent. Network and file work
 * finish off the main thread, so waitFor polls the main looper until a value appears. stop() shuts
 * the server and clears both properties after every test.
 */
package com.zenreria.zdzq.activty

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import com.zenreria.zdzq.MainActivity
import com.zenreria.zdzq.dialogView
import com.zenreria.zdzq.texts
import com.zenreria.zdzq.adapter.RecognitionResultAdapter
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import recognition.RecognitionServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecognitionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the server take any free port. The property is set when the field is
     * initialised, before any activity can read it.
     */
    private val server = RecognitionServer(0).also { System.setProperty("recognition.address", "http://127.0.0.1:${it.port}/") }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("recognition.address")
        System.clearProperty("camera.picture")
    }

    /**
     * Polls for up to 400 rounds of 25 ms (about ten seconds) and returns the first non-null value
     * it gets.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * Grants only the listed permissions before the screen is built, so calling it with none
     * exercises the denial path.
     */
    private fun photograph(vararg granted: String): RecognitionPhotographActivity {
        shadowOf(app).grantPermissions(*granted)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val buttons = main.requireViewById<ViewGroup>(R.id.buttons)
        (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == "拍照识别" }.performClick()
        val screen = Robolectric.buildActivity(RecognitionPhotographActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * Builds RecognitionActivity directly with a title and a picture path, skipping the camera
     * screen.
     */
    private fun recognize(path: String) = Robolectric.buildActivity(RecognitionActivity::class.java,
        Intent(app, RecognitionActivity::class.java).putExtra("Title", "拍照识别").putExtra("PicturePath", path)).setup().get()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photoIsRecognizedAndDescribedResultOpensBaike() {
        // The path is relative to the test's working directory.
        System.setProperty("camera.picture", "src/main/res/drawable-nodpi/apple.png")
        photograph(CAMERA, WRITE_EXTERNAL_STORAGE).binding.takePhotoButton.performClick()
        // Waits for the launch because the photo is taken and saved asynchronously.
        val started = waitFor { shadowOf(app).nextStartedActivity }
        val list = Robolectric.buildActivity(RecognitionActivity::class.java, started).setup().get().binding.rvResult
        val rows = waitFor { (list.adapter as RecognitionResultAdapter).data.takeIf { it.isNotEmpty() } }
        // The server's results arrive as two rows in this order.
        assertEquals(listOf("苹果", "比萨"), rows.map { it.keyword })
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping row 1 starts nothing, which shows as an empty queue. Tapping row 0 opens
        // BaikeActivity, whose text must equal that row's description.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertNull(shadowOf(app).nextStartedActivity)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val baike = Robolectric.buildActivity(BaikeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(rows[0].baike_info!!.description, baike.binding.tvContent.text.toString())
    }

    @Test
    fun pickedPictureGoesToRecognition() {
        val screen = photograph(CAMERA, WRITE_EXTERNAL_STORAGE, READ_MEDIA_IMAGES)
        screen.binding.albumButton.performClick()
        // The album button starts ACTION_PICK for a result. receiveResult then feeds back a file
        // URI as the picked picture.
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val orange = File("src/main/res/drawable-nodpi/orange.png")
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(orange)))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RecognitionActivity::class.java.name, started.component!!.className)
        // The picked picture is passed on under its own path, with bytes identical to the original
        // file.
        assertArrayEquals(orange.readBytes(), File(started.getStringExtra("PicturePath")!!).readBytes())
    }

    @Test
    fun recognitionFailuresSaySo() {
        val text = File.createTempFile("note", ".txt").apply { writeText("not a picture") }
        val white = File.createTempFile("white", ".png")
        white.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Covers three failures, each paired with its message: a path that does not exist, a text
        // file, and an 8 by 8 white image that yields no result.
        for ((path, message) in listOf("missing.png" to "文件错误", text.path to "图片格式错误", white.path to "未识别到相关结果")) {
            recognize(path)
            // The progress text is skipped, so the wait ends only when the failure message appears
            // in the latest dialog.
            assertEquals(message, waitFor { dialogView().texts().firstOrNull { it != "正在识别..." } })
            // After each failure, no dialog that is still showing may contain the progress text.
            assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && "正在识别..." in it.window!!.decorView.texts() })
        }
    }

    @Test
    fun flashResetsOnSwitchAndFocusFollowsTouch() {
        val binding = photograph(CAMERA, WRITE_EXTERNAL_STORAGE).binding
        // Each tap toggles the flash. With the flash turned on, switching camera turns it back
        // off.
        binding.flashButton.performClick()
        assertTrue(binding.flashButton.isSelected)
        binding.flashButton.performClick()
        assertFalse(binding.flashButton.isSelected)
        binding.flashButton.performClick()
        binding.switchCameraButton.performClick()
        assertFalse(binding.flashButton.isSelected)
        // A touch on the preview shows the focus marker, and one second of looper time hides it
        // again.
        binding.cameraContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 20f, 0))
        assertEquals(View.VISIBLE, binding.focusView.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, binding.focusView.visibility)
    }

    @Test
    fun deniedCameraSaysSo() {
        val screen = photograph()
        val request = shadowOf(screen).lastRequestedPermission
        // Answers the screen's own permission request by denying every permission it asked for.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals("没有权限，功能受限", ShadowToast.getTextOfLatestToast())
        // When permission is denied, no preview view is added to the container.
        assertEquals(0, screen.binding.cameraContainer.childCount)
    }
}
