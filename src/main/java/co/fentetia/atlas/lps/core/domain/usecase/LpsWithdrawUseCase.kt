/*
 * Declares one operation, withdraw, taking an AccountStatus.DrawAvailable value and returning
 * nothing.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

interface LpsWithdrawUseCase {
  fun withdraw(drawAvailable: AccountStatus.DrawAvailable)
}
