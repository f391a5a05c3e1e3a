package com.telrofen.welcome_sdk.views.composables

/**
 * Adds every option to the list scope in one call. The count is items.size, ItemGetter answers a
 * null content type for each index, and one DropdownItem, wrapped by a_2, renders every row.
 */
internal class ItemsBuilder(
    private val items: List<String>,
    private val labelOf: ((String) -> String)?,
    private val onSelect: (String) -> Unit,
    private val enabled: Boolean,
) : (i2.u_2) -> Unit {

    override fun invoke(p1: i2.u_2) {
        addItems(p1)
    }

    fun addItems(scope: i2.u_2) {
        // An empty list passes 0 as the count.
        val size = items.size
        val getter = ItemGetter(items)
        val item = DropdownItem(
            items = items,
            labelOf = labelOf,
            onSelect = onSelect,
            enabled = enabled,
        )
        // The third argument is true, and the same item instance serves all indexes.
        val content = androidx.compose.runtime.internal.a_2(-1091073711, item, true)
        (scope as i2.i_2).p(size, null, getter, content)
    }
}
