package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

// Click handler that does nothing
internal data object ConfirmDetailsBottomSheetContentEmptyAction : Function0<Unit> {
    /**
     * A single shared no-op instance, so this onClick argument stays equal across recompositions.
     */
    override fun invoke() {
    }
}
