package com.easy.abroad.sidebar

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import common.PinyinEntity
import java.util.Locale

/**
 * A list grouped by letter for a SideBar index: each entity goes under the first letter of its
 * pinyin (a–z; anything else under specialLetter, which comes last), entities sorted by pinyin,
 * each group headed by a LetterEntity row.
 */
abstract class PyAdapter<VH : RecyclerView.ViewHolder>(list: List<PinyinEntity>, private val specialLetter: Char) :
    RecyclerView.Adapter<VH>() {

    class LetterEntity(val letter: String)

    private val items = ArrayList<Any>()

    init {
        fill(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setEntityList(list: List<PinyinEntity>) {
        fill(list)
        notifyDataSetChanged()
    }

    private fun fill(list: List<PinyinEntity>) {
        val groups = list.groupBy { letterOf(it) }
        items.clear()
        groups.keys.sortedBy { if (it == specialLetter.toString()) "{" else it }.forEach { letter ->
            items.add(LetterEntity(letter))
            items.addAll(groups.getValue(letter).sortedBy { it.pinyin().lowercase(Locale.ROOT) })
        }
    }

    private fun letterOf(entity: PinyinEntity): String {
        val c = entity.pinyin().firstOrNull()?.lowercaseChar()
        return if (c != null && c in 'a'..'z') c.toString() else specialLetter.toString()
    }

    /** Position of the letter's header row, or NO_POSITION when no entity is filed under it. */
    fun getLetterPosition(letter: String): Int {
        val index = items.indexOfFirst { it is LetterEntity && it.letter.equals(letter, ignoreCase = true) }
        return if (index < 0) RecyclerView.NO_POSITION else index
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] is LetterEntity) TYPE_LETTER else TYPE_ENTITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == TYPE_LETTER) onCreateLetterViewHolder(parent, viewType) else onCreateEntityViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        if (item is LetterEntity) onBindLetterViewHolder(holder, item, position)
        else onBindViewHolder(holder, item as PinyinEntity, position)
    }

    abstract fun onCreateLetterViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onCreateEntityViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun onBindViewHolder(holder: VH, item: PinyinEntity, position: Int)

    abstract fun onBindLetterViewHolder(holder: VH, item: LetterEntity, position: Int)

    private companion object {
        const val TYPE_LETTER = 0
        const val TYPE_ENTITY = 1
    }
}
