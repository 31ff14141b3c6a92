/*
 * Note editor. An id extra above zero loads that NoteEntity and fills both fields; otherwise a
 * fresh entity is used. Saving copies the two fields into that same object and calls LitePal's
 * save, which updates a loaded row or inserts a new one, then closes the screen.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import com.zenreria.zdzq.base.BaseActivity
import com.zenreria.zdzq.databinding.ActivityAddNoteBinding
import com.zenreria.zdzq.entity.NoteEntity
import org.litepal.LitePal
import org.jetbrains.anko.internals.AnkoInternals
import utils.setupTopBar

/**
 * Writes a new note, or edits the note whose id it is given.
 */
class AddNoteActivity : BaseActivity<ActivityAddNoteBinding>() {
    private var note = NoteEntity()

    override fun initView() {
        binding.topBar.setupTopBar(intent.getStringExtra("title").orEmpty()) { finish() }
        // 0 is the default, so start(), which sends no id, always leads to a new note.
        val id = intent.getLongExtra("id", 0)
        if (id > 0) {
            note = LitePal.where("id = ?", id.toString()).find(NoteEntity::class.java).first()
            binding.et1.setText(note.title)
            binding.et2.setText(note.content)
        }
        binding.tvSave.setOnClickListener {
            note.title = binding.et1.text.toString()
            note.content = binding.et2.text.toString()
            note.save()
            finish()
        }
    }

    companion object {
        fun start(context: Context, title: String) {
            // Each pair becomes an Intent extra under its key.
            AnkoInternals.internalStartActivity(context, AddNoteActivity::class.java, arrayOf("title" to title))
        }

        fun startEdit(context: Context, title: String, id: Long) {
            AnkoInternals.internalStartActivity(context, AddNoteActivity::class.java, arrayOf("title" to title, "id" to id))
        }
    }
}
