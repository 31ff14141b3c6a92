/*
 * setData keeps at most count items and redraws. onDraw paints one coloured segment per item,
 * starting at the top and going clockwise, all rotated by angle, then a fixed red pointer.
 * startRotate animates angle forward over three seconds with deceleration. When it ends, it works
 * out which segment lies under the pointer and passes that to the RotateListener.
 */
package com.zenreria.zdzq.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import listener.RotateListener
import kotlin.random.Random

/**
 * A wheel of equal segments, one per item, under a pointer at the top. It spins clockwise and
 * reports the item that stops under the pointer.
 */
class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val colors = intArrayOf(0xFFFFC107.toInt(), 0xFF8BC34A.toInt(), 0xFF03A9F4.toInt(), 0xFFE91E63.toInt(), 0xFFFF5722.toInt())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var items: List<String> = emptyList()
    private var angle = 0f

    fun setData(count: Int, items: List<String>) {
        this.items = items.take(count)
        invalidate()
    }

    fun startRotate(turns: Int, listener: RotateListener) {
        // With no items there is nothing to pick, so no callback fires at all.
        if (items.isEmpty()) return
        listener.onStart()
        // Rounds angle down to whole turns, then adds the requested full turns and a random 0 to
        // 359 degrees; the result is where the wheel stops.
        val end = angle - angle % 360 + turns * 360 + Random.nextInt(360)
        ValueAnimator.ofFloat(angle, end).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Rotating clockwise by end brings the segment at (360 - end % 360) degrees to
                    // the top. With end % 360 = 100 and four items, stop is 260, and 260 * 4 / 360
                    // = 2 picks the third item. For a non-negative end, stop lies in 0..359, so
                    // the index stays below items.size.
                    val stop = ((360 - end % 360) % 360).toInt()
                    listener.onResult(stop, items[stop * items.size / 360])
                }
            })
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f - 10
        val cx = width / 2f
        val cy = height / 2f
        if (items.isNotEmpty()) {
            val sweep = 360f / items.size
            canvas.save()
            canvas.rotate(angle, cx, cy)
            paint.textSize = radius / 8
            paint.textAlign = Paint.Align.CENTER
            items.forEachIndexed { i, item ->
                paint.color = colors[i % colors.size]
                canvas.drawArc(RectF(cx - radius, cy - radius, cx + radius, cy + radius), i * sweep - 90, sweep, true, paint)
                val middle = Math.toRadians((i * sweep + sweep / 2 - 90).toDouble())
                paint.color = Color.BLACK
                canvas.drawText(item, cx + (radius * 0.65f * Math.cos(middle)).toFloat(), cy + (radius * 0.65f * Math.sin(middle)).toFloat(), paint)
            }
            canvas.restore()
        }
        paint.color = Color.RED
        canvas.drawPath(Path().apply {
            moveTo(cx - 20, cy - radius - 10)
            lineTo(cx + 20, cy - radius - 10)
            lineTo(cx, cy - radius + 30)
            close()
        }, paint)
    }
}
