/*
 * setupTopBar sets the title and adds a back button that runs onBack. setupGrid gives the
 * RecyclerView a grid of span columns.
 */
package utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBarLayout

fun QMUITopBarLayout.setupTopBar(title: String, onBack: () -> Unit) {
    setTitle(title)
    addLeftBackImageButton().setOnClickListener { onBack() }
}

fun RecyclerView.setupGrid(span: Int) {
    layoutManager = GridLayoutManager(context, span)
}
