/*
 * Maps a WordPressCategoryIdType to its fixed list of category ids. Each list is built once and
 * the same instance is returned on every call, in the order loans, savings, business, general.
 * NOT_IMPLEMENTED has no list and fails.
 */
package co.fentetia.atlas.blogcontent.datasource.models

import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig.WordPressCategoryIdType
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig.WordPressCategoryIdType.ASSETS
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig.WordPressCategoryIdType.NOT_IMPLEMENTED
import co.fentetia.atlas.blogcontent.datasource.config.BlogContentDataConfig.WordPressCategoryIdType.TALA_REBRAND

private val TALA_REBRAND_WORD_PRESS_CATEGORIES = listOf(
        TALA_REBRAND_CATEGORY_ID_LOANS,
        TALA_REBRAND_CATEGORY_ID_SAVINGS,
        TALA_REBRAND_CATEGORY_ID_BUSINESS,
        TALA_REBRAND_CATEGORY_ID_GENERAL
)

private val ASSETS_WORD_PRESS_CATEGORIES = listOf(
        ASSETS_CATEGORY_ID_LOANS,
        ASSETS_CATEGORY_ID_SAVINGS,
        ASSETS_CATEGORY_ID_BUSINESS,
        ASSETS_CATEGORY_ID_GENERAL
)

/**
 * The when has no else branch, so a new enum value stops compilation until it gets a branch. For
 * example, ASSETS gives [78, 76, 77, 81].
 */
fun getWordPressCategoryIdsFor(wordPressCategoryIdType: WordPressCategoryIdType) = when (wordPressCategoryIdType) {
    TALA_REBRAND -> TALA_REBRAND_WORD_PRESS_CATEGORIES
    ASSETS -> ASSETS_WORD_PRESS_CATEGORIES
    // A NOT_IMPLEMENTED config gets an IllegalStateException rather than an empty list.
    NOT_IMPLEMENTED -> throw IllegalStateException("Not implemented")
}
