/*
 * Runs the app under Robolectric with native graphics, so drawing produces real pixels, and then
 * captures the result. The one test builds MainActivity and moves the main looper forward in short
 * real-time steps, which gives posted work and background threads time to finish. It then draws
 * the decor view into a bitmap, saves it as a PNG, and walks the view tree to print every
 * non-blank text.
 */
package com.zenreria.zdzq

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host's part of the start command: starts the app at MainActivity, lets it settle, writes a
 * screenshot to target/screen.png and prints the texts on screen. The normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each of the twenty rounds sleeps 100 ms of real time and then runs 100 ms of looper
        // time. That gives about two seconds on each clock, because idling the looper alone does
        // not wait for work on other threads.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, so setup() must already
        // have laid the window out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test JVM's working directory, and outputStream
        // throws if the target directory does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Goes depth-first in child order. A view that matches an earlier branch is not descended
        // into, and views with no text contribute nothing.
        fun texts(view: View): List<CharSequence> = when (view) {
            is TextView -> listOf(view.text)
            is QMUIQQFaceView -> listOf(view.text)
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Blank texts are dropped so that empty labels do not print as empty lines.
        texts(root).filter { it.isNotBlank() }.forEach(::println)
    }
}
