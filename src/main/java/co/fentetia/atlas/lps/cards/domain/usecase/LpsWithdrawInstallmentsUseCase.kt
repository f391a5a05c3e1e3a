/*
 * Narrows LpsWithdrawUseCase to a type bound for installments withdrawals.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.domain.usecase.LpsWithdrawUseCase

public interface LpsWithdrawInstallmentsUseCase : LpsWithdrawUseCase
