package co.fentetia.atlas.lps.presentation.offerselection

/**
 * Bound reference to [LpsOfferSelectionViewModelImpl.getAmountStep].
 */
private class GetAmountStepReference(
    private val receiver: LpsOfferSelectionViewModelImpl
) : () -> Unit {
    /**
     * Each call runs getAmountStep on the receiver given at construction.
     */
    override fun invoke() {
        receiver.getAmountStep()
    }
}
