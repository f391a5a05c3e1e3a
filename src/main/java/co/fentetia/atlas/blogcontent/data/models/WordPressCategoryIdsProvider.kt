/*
 * Chooses which WordPress category ids apply to a country. Country.MX gets the rebrand or normal
 * list depending on the flag, in the order loans, savings, business, general.
 */
package co.fentetia.atlas.blogcontent.data.models

import co.fentetia.atlas.config.Country

private val NORMAL_WORD_PRESS_CATEGORIES: List<Int> =
    listOf(NORMAL_CATEGORY_ID_LOANS, NORMAL_CATEGORY_ID_SAVINGS, NORMAL_CATEGORY_ID_BUSINESS, NORMAL_CATEGORY_ID_GENERAL)
private val REBRAND_WORD_PRESS_CATEGORIES: List<Int> =
    listOf(REBRAND_CATEGORY_ID_LOANS, REBRAND_CATEGORY_ID_SAVINGS, REBRAND_CATEGORY_ID_BUSINESS, REBRAND_CATEGORY_ID_GENERAL)

private fun getMxCategories(enableRebrand: Boolean): List<Int> {
    return if(enableRebrand) REBRAND_WORD_PRESS_CATEGORIES else NORMAL_WORD_PRESS_CATEGORIES
}

fun getWordPressCategoryIdsFor(country: Country, enableRebrand: Boolean): List<Int> = when(country) {
    Country.MX -> getMxCategories(enableRebrand)
    // Country.IN throws IllegalArgumentException. Any other country throws NotImplementedError, an
    // Error rather than an Exception, so catch blocks for Exception will not intercept it.
    Country.IN -> throw IllegalArgumentException("$country is not supported")
    else -> throw NotImplementedError("No implementation for $country")
}
