/*
 * Content-type function: sections of the same runtime class share a type.
 */
package co.fentetia.atlas.sdui.sections

internal class LazyColumnSectionRender112 : (Section) -> Any? {
    override fun invoke(it: Section): Any? {
        return it::class
    }
}
