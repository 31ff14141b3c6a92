/*
 * Holds shared view helpers for the Robolectric tests: a main-looper pump, a flattened view tree,
 * text lookup, click by exact label, and the root view of the latest dialog.
 */
package com.zenreria.zdzq

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.qqface.QMUIQQFaceView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * With the default of 0 this runs only tasks that are already due and does not move the clock
 * forward.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

fun View.texts(): List<String> = all().mapNotNull { ((it as? TextView)?.text ?: (it as? QMUIQQFaceView)?.text)?.toString() }

/**
 * Matches only a TextView whose whole text equals the label, and first throws
 * NoSuchElementException when no view matches.
 */
fun View.click(text: String) = all().first { (it as? TextView)?.text?.toString() == text }.performClick()

/**
 * Throws if no dialog has been shown yet in this test.
 */
fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

/**
 * Matches on a substring, unlike click, which needs an exact label.
 */
fun View.shows(text: String) = texts().any { text in it }
