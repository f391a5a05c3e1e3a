package co.fentetia.atlas.lps.presentation.declined

import co.fentetia.atlas.lps.core.domain.model.AccountStatus

/**
 * Shows the declined dialog for a rejected account.
 */
interface DeclinedPopupDisplayer {
    fun show(status: AccountStatus.Rejected)
}
