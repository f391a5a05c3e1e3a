/*
 * Turns a per-section content-type function into a per-index one by looking up items[index].
 */
package co.fentetia.atlas.sdui.sections

class LazyColumnSectionItemsContentType(
    private val contentType: (Section) -> Any?,
    private val items: List<Section>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
