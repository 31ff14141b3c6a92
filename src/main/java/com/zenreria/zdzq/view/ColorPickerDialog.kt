/*
 * A DialogFragment whose view is built in code as a horizontal row of eight 32 dp square swatches
 * on light grey with 8 dp padding. Callers chain setColor and setOnColorSelectedListener before
 * showing it. A swatch tap passes its colour to the listener and closes the dialog.
 */
package com.zenreria.zdzq.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/** A row of plain colour swatches; the current colour's swatch is full size, a tap picks one. */
class ColorPickerDialog : DialogFragment() {
    private val colors = intArrayOf(Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800.toInt(), Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0.toInt())
    private var color = Color.BLACK
    private var listener: ((Int) -> Unit)? = null

    fun setColor(color: Int) = apply { this.color = color }

    fun setOnColorSelectedListener(listener: (Int) -> Unit) = apply { this.listener = listener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val size = QMUIDisplayHelper.dp2px(requireContext(), 32)
        return LinearLayout(requireContext()).apply {
            setBackgroundColor(Color.LTGRAY)
            setPadding(size / 4, size / 4, size / 4, size / 4)
            for (c in colors) addView(View(context).apply {
                setBackgroundColor(c)
                // Scaling shrinks the drawn swatch around its centre but keeps its 32 dp slot. If
                // the current colour is not in the list, every swatch is shrunk.
                if (c != color) {
                    scaleX = 0.7f
                    scaleY = 0.7f
                }
                setOnClickListener {
                    listener?.invoke(c)
                    dismiss()
                }
            }, LinearLayout.LayoutParams(size, size))
        }
    }
}
