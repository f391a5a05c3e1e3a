/*
 * Passes a ViewBinding's root view to RecyclerView.ViewHolder, and subclasses fill its views in
 * bind.
 */
package co.fentetia.baselistadapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T>(binding: ViewBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    abstract fun bind(data: T)
}
