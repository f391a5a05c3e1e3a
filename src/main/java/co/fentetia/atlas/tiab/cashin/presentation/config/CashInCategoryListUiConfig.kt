/*
 * Pairs a note box visibility flag with a set of cashback card images, and names eight ready-made
 * combinations built from CashbackCardsUiConfig presets.
 */
package co.fentetia.atlas.tiab.cashin.presentation.config

data class CashInCategoryListUiConfig(
    val isNoteBoxVisible: Boolean,
    val cashbackCardsUiConfig: CashbackCardsUiConfig
) {
    companion object {
        /**
         * The placeholder, pending, loading, error and mxFallback presets all resolve to the same
         * images with the box shown, so they compare equal.
         */
        val visiblePlaceholderCardsConfig = CashInCategoryListUiConfig(
            true,
            CashbackCardsUiConfig.placeholderConfig
        )
        val visiblePendingCardsConfig = CashInCategoryListUiConfig(
            true,
            CashbackCardsUiConfig.pendingConfig
        )
        val visibleLoadingCardsConfig = CashInCategoryListUiConfig(
            true,
            CashbackCardsUiConfig.loadingConfig
        )
        val visibleErrorCardsConfig = CashInCategoryListUiConfig(
            true,
            CashbackCardsUiConfig.errorConfig
        )
        /**
         * Only the two hidden presets turn the note box off; this one uses real mx images and
         * hiddenPhFallbackCardsConfig uses placeholder images.
         */
        val hiddenMxCardsConfig = CashInCategoryListUiConfig(
            false,
            CashbackCardsUiConfig.mxConfig
        )
        val visibleMxFallbackCardsConfig = CashInCategoryListUiConfig(
            true,
            CashbackCardsUiConfig.mxFallbackConfig
        )
        val visiblePhCardsConfig = CashInCategoryListUiConfig(
            true,
            CashbackCardsUiConfig.phConfig
        )
        val hiddenPhFallbackCardsConfig = CashInCategoryListUiConfig(
            false,
            CashbackCardsUiConfig.phFallbackConfig
        )
    }
}
