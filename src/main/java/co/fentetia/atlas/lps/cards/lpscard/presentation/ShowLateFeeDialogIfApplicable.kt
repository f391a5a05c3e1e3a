/*
 * Shows the late fee dialog when the pop-up use case approves the account status, and hands the
 * Drawn status to the dialog as a serializable argument.
 */
package co.fentetia.atlas.lps.cards.lpscard.presentation

import android.os.Bundle
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.latefee.LateFeeDialog
import co.fentetia.atlas.lps.presentation.latefee.LateFeeNavigatorImpl
import co.fentetia.utilities.showIfNotShown

internal suspend fun LpsCardViewModelImpl.showLateFeeDialogIfApplicable(accountStatus: AccountStatus) {
    if (shouldShowLateFeePopUpUseCase.execute(accountStatus).not()) return

    // The cast throws ClassCastException if an approved status is not Drawn.
    val drawn = accountStatus as AccountStatus.Drawn
    // Works only while the navigator is a LateFeeNavigatorImpl; any other implementation fails
    // this cast.
    val supportFragmentManager = (lateFeeNavigator as LateFeeNavigatorImpl).fragmentManager
    // The late fee dialog must be acknowledged, so it cannot be dismissed by tapping outside.
    val dialog = LateFeeDialog().apply {
        isCancelable = false
        arguments = Bundle().apply { putSerializable("accountStatus", drawn) }
    }
    dialog.showIfNotShown(supportFragmentManager, "LpsLateFeeDialog")
}
