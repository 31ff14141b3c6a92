/*
 * Shows every saved note in a two-column grid; a tap opens the editor and a long press deletes.
 * Neither acts at once: each handler records an action type and position, then calls showAd.
 * onPostInit posts handleAction, which carries out the recorded action. onResume reloads all notes
 * after a short delay, so changes made in the editor appear on return.
 */
package com.zenreria.zdzq.activty

import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.NoteAdapter
import com.zenreria.zdzq.databinding.ActivityNoteBinding
import com.zenreria.zdzq.entity.NoteEntity
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration
import com.xapxg.qtzyiypu.zymkdxrwfm.R
import org.litepal.LitePal
import utils.setupGrid
import utils.setupTopBar

/**
 * 记事本列表页
 */
class NoteActivity : AdActivity<ActivityNoteBinding>() {

    private lateinit var noteAdapter: NoteAdapter

    /**
     * Action codes for handleAction; -1 in actionType matches no branch, so nothing runs before
     * the first click.
     */
    private val ACTION_EDIT = 2 //编辑
    private val ACTION_DELETE = 3 //删除
    /**
     * Index into the adapter's data; it is only meaningful after a click or long click has set it.
     */
    private var selectedPosition = -1
    private var actionType: Int = -1


    override fun onPostInit() {
        super.onPostInit()
        binding.topBar.post {
            handleAction()
        }
    }

    private fun handleAction() {
        when (actionType) {

            ACTION_EDIT -> {

                // Opens the editor for the note at the recorded position, passing its database id.
                AddNoteActivity.startEdit(mContext,"笔记",noteAdapter.data[selectedPosition].id)
            }

            ACTION_DELETE -> {
                deleteNote()
            }
        }
    }


    private fun deleteNote() {
        // After the row is deleted, the whole table is reloaded rather than one item being
        // removed, so the grid matches what is stored.
        val note = noteAdapter.getItem(selectedPosition)
        note.delete()
        val notes = LitePal.findAll(NoteEntity::class.java)
        noteAdapter.setList(notes)


    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        actionType = ACTION_EDIT
        selectedPosition = position
        showAd()
    }

    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        actionType = ACTION_DELETE
        selectedPosition = position
        showAd()
        // Returning true consumes the long press, so the plain click handler does not also fire.
        return true
    }

    private fun onAddClick(view: View){

        AddNoteActivity.start(mContext,"笔记")
    }


    override fun onResume() {
        super.onResume()

        // Waits 500 ms before reading the database, then replaces the whole list.
        binding.rv2.postDelayed({
            reloadNotes()
        },500)
    }

    private fun reloadNotes() {
        val allNotes = LitePal.findAll(NoteEntity::class.java)
        noteAdapter.setList(allNotes)
    }

    override fun initView() {
        binding.apply {
            topBar.setupTopBar("记事本") {
                finish()
            }
            noteAdapter = NoteAdapter()

            rv2.adapter = noteAdapter





            // The span count of 2 matches the 2 given to the spacing decoration below.
            rv2.setupGrid(2)

            rv2.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    QMUIDisplayHelper.dp2px(appContext, 10),
                    QMUIDisplayHelper.dp2px(appContext, 15)
                )
            )
            noteAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }

            noteAdapter.setOnItemLongClickListener { adapter, view, position ->
                onItemLongClick(adapter, view, position)
            }
            // Shown whenever the list is empty, for example before any note exists.
            noteAdapter.setEmptyView(R.layout.empty_ui)

            btnAdd.setOnClickListener {
                onAddClick(it)
            }


        }


    }
}
