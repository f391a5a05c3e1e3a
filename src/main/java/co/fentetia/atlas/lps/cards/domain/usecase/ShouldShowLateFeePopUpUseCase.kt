/*
 * Declares a suspending yes-or-no check on whether an account status should show the late-fee
 * pop-up.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

public interface ShouldShowLateFeePopUpUseCase {
    suspend fun execute(accountStatus: AccountStatus): Boolean
}
