/*
 * Abstract base for item binders. Subclasses must supply view-holder creation and binding, and may
 * override the click, long-click, attach, detach and recycle hooks, which by default do nothing or
 * return false. Child click and long-click view ids are kept in lists built on first use, and a
 * nullable context is stored through setContext.
 */
package common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseListenerAdapter<T, VH : BaseViewHolder> {

    /**
     * Unsynchronized lazy init, so these lists must only be touched from one thread.
     */
    private val childClickIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private val childLongClickIds: Lazy<ArrayList<Int>> = lazy(LazyThreadSafetyMode.NONE) { arrayListOf<Int>() }
    private var context: Context? = null

    private fun getChildClickIdsInternal(): ArrayList<Int> {
        return childClickIds.value
    }

    private fun getChildLongClickIdsInternal(): ArrayList<Int> {
        return childLongClickIds.value
    }

    abstract fun convert(holder: VH, data: T)
    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

    open fun convertPayloads(holder: VH, data: T, payloads: List<Any>) {}

    /**
     * Returns the live list, so callers register ids by adding to it.
     */
    fun getChildClickIds(): ArrayList<Int> {
        return getChildClickIdsInternal()
    }

    fun getChildLongClickIds(): ArrayList<Int> {
        return getChildLongClickIdsInternal()
    }


    open fun onItemClick(holder: VH, view: View, data: T, position: Int) {}
    open fun onItemChildClick(holder: VH, view: View, data: T, position: Int) {}
    open fun onItemLongClick(holder: VH, view: View, data: T, position: Int): Boolean = false
    open fun onItemChildLongClick(holder: VH, view: View, data: T, position: Int): Boolean = false

    open fun onViewAttachedToWindow(holder: VH) {}
    open fun onViewDetachedFromWindow(holder: VH) {}
    open fun onFailedToRecycleView(holder: VH): Boolean = false

    fun setContext(context: Context?) {
        this.context = context
    }

}
