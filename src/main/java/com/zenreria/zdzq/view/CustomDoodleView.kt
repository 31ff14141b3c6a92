/*
 * Wraps DoodleView's touch handling: the parent still processes every event, and the subclass only
 * adds callbacks to a StateListener set by setListener. Without a listener it behaves exactly like
 * DoodleView.
 */
package com.zenreria.zdzq.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.IDoodleListener

/**
 * The doodle of DoodleActivity. Tells its StateListener when a stroke starts and ends: the toolbar
 * hides (setToolbarVisible(false)) while a stroke is drawn.
 */
class CustomDoodleView(context: Context, bitmap: Bitmap, listener: IDoodleListener) : DoodleView(context, bitmap, listener) {
    interface StateListener {
        fun setHasEdits(hasEdits: Boolean)
        fun setToolbarVisible(visible: Boolean)
        fun setEditing(editing: Boolean)
    }

    private var stateListener: StateListener? = null

    fun setListener(listener: StateListener) {
        stateListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Callbacks fire only when DoodleView consumed the event, so touches it ignores change no
        // state.
        val drawing = super.onTouchEvent(event)
        val listener = stateListener
        if (drawing && listener != null) when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                listener.setEditing(true)
                listener.setToolbarVisible(false)
            }
            // A cancelled gesture is treated like a finished stroke, so it also marks the doodle
            // as edited. Nothing here ever reports hasEdits as false.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener.setEditing(false)
                listener.setToolbarVisible(true)
                listener.setHasEdits(true)
            }
        }
        return drawing
    }
}
