/*
 * Marks layout models that may carry an optional Weight value.
 */
package co.fentetia.atlas.sdui.domain.layoutprops

interface HasWeight {
    val weight: Weight?
}
