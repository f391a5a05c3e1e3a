/*
 * Callback on a FormView: kind 0 stores its argument in owner.values at index and passes the whole
 * list to onValuesChanged; other kinds refresh the field holder at index only when getOrNull finds
 * one.
 */
package app.form

import app.work.CollectionUtils

class ListUpdater(val owner: FormView, val index: Int, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val items = owner.values
                items[index] = p1
                owner.state.onValuesChanged.invoke(items)
            }
            else -> {
                val list = p1 as List<Any?>
                val holder = CollectionUtils.getOrNull(index, owner.fieldHolders)
                if (holder != null) owner.refreshFieldHolder(holder)
            }

        }
    }

}
