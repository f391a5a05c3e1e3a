package co.fentetia.atlas.tiab.cashin.presentation.category.compose

/** Test tags of the cash-in category list screen. */
internal object CashInCategoryListScreenTestTags {
    const val KEY_CATEGORY_LIST_COLUMN_TEST_TAG = "CashInCategoryListScreen_category_list"
}
