/*
 * RecyclerView asks getItemOffsets for each child and insets it by outRect, so the offsets appear
 * as empty gaps.
 */
package com.zenreria.zdzq.util.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the cells of a grid of the given span: rowSpace above every row but the first,
 * columnSpace shared out between the columns.
 */
class GridSpaceItemDecoration(private val span: Int, private val rowSpace: Int, private val columnSpace: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % span
        // Each column gives up the same total width. With span 3 and columnSpace 30, columns get
        // left/right 0/20, 10/10 and 20/0, so each inner gap is 30 and the outer edges are 0.
        outRect.left = column * columnSpace / span
        outRect.right = columnSpace - (column + 1) * columnSpace / span
        if (position >= span) {
            outRect.top = rowSpace
        }
    }
}
