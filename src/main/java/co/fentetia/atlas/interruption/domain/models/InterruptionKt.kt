/*
 * Provides two lookups over a list of interruptions. Each returns the first match in list order,
 * or null when nothing matches or the list is empty.
 */
@file:JvmName("InterruptionKt")

package co.fentetia.atlas.interruption.domain.models

fun List<Interruption>.filterInterruptions(
    category: Category,
    subCategory: SubCategory,
): Interruption? {
    this.forEach {
        // An entry with SubCategory.ALL matches any requested subcategory. For example, a request
        // for REPAYMENTS and FIRST returns the first REPAYMENTS entry whose subcategory is FIRST
        // or ALL.
        if (it.category == category && (it.subCategory == subCategory || it.subCategory == SubCategory.ALL)) {
            return it
        }
    }
    return null
}

fun List<Interruption>.filterInterruptionsByCategory(category: Category): Interruption? {
    this.forEach {
        // Only the category is compared, so the first entry in that category wins whatever its
        // subcategory.
        if (it.category == category) {
            return it
        }
    }
    return null
}
