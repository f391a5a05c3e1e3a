package co.fentetia.legacy.home.bottomsheets.saving.domain.model

import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel

/**
 * Interface to provide UI model for saving details bottom sheet fragment.
 */
interface SavingDetailsUiModelProvider {
    /**
     * Provides model with data to show in UI for saving details bottom sheet fragment.
     */
    fun getSavingDetailsUiModel(data: LocRepaymentCardModel): SavingDetailsUiModel
}
