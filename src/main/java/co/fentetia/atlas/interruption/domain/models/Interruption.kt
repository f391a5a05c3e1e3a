/*
 * Holds one interruption the server announces. Its category, subcategory and message may be null.
 */
package co.fentetia.atlas.interruption.domain.models

data class Interruption(
    val serviceInterruptionId: Int,
    val category: Category?,
    val subCategory: SubCategory?,
    val message: String?,
)
