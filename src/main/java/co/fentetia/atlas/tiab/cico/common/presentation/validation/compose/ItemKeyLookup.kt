/*
 * Maps an index to the key function's result for that list item.
 */
package co.fentetia.atlas.tiab.cico.common.presentation.validation.compose

private class ItemKeyLookup(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
