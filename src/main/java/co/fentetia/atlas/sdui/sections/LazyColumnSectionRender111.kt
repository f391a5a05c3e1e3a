/*
 * Key function that returns the section's own itemKey() result.
 */
package co.fentetia.atlas.sdui.sections

internal class LazyColumnSectionRender111 : (Section) -> Any? {
    override fun invoke(it: Section): Any? {
        return it.itemKey()
    }
}
