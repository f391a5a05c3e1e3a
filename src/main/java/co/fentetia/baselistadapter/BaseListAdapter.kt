/*
 * Gives RecyclerView lists one fixed path. ListAdapter diffs items with the given
 * DiffUtil.ItemCallback, and subclasses only supply inflateViewHolder. Every bind ends in
 * bindItem, which hands getItem(position) to the holder's bind.
 */
package co.fentetia.baselistadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil

abstract class BaseListAdapter<D, V : BaseViewHolder<D>>(
    diffCallback: DiffUtil.ItemCallback<D>
) : ListAdapter<D, BaseViewHolder<D>>(diffCallback) {

    /**
     * The recycle, attach and detach callbacks are final no-ops, so subclasses cannot hook into
     * them.
     */
    final override fun onViewRecycled(holder: BaseViewHolder<D>) = Unit
    final override fun onViewAttachedToWindow(holder: BaseViewHolder<D>) = Unit
    final override fun onViewDetachedFromWindow(holder: BaseViewHolder<D>) = Unit

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<D> {
        val inflater = LayoutInflater.from(parent.context)
        return inflateViewHolder(inflater, parent, viewType)
    }

    /**
     * This is open so subclasses can change binding, and both onBindViewHolder overloads end here.
     */
    open fun bindItem(holder: BaseViewHolder<D>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<D>, position: Int) {
        bindItem(holder, position)
    }

    /**
     * An empty payload list goes through to the two-argument overload and so to bindItem. A
     * non-empty list rebinds the holder through the same overload.
     */
    final override fun onBindViewHolder(holder: BaseViewHolder<D>, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Called from onCreateViewHolder with an inflater built from the parent's context, and
     * viewType is passed through unchanged.
     */
    abstract fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<D>
}
