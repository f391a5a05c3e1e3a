package co.fentetia.baselistadapter

import androidx.recyclerview.widget.RecyclerView
import ja.a_2

/**
 * The binding's root becomes the item view, and subclasses fill it in bind.
 */
abstract class BaseViewHolder<T>(binding: a_2) : RecyclerView.ViewHolder(
    binding.root
) {
    abstract fun bind(data: T)
}
