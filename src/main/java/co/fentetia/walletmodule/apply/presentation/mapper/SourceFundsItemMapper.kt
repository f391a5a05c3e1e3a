package co.fentetia.walletmodule.apply.presentation.mapper

import co.fentetia.wallet.apply.domain.model.SourceFunds
import co.fentetia.wallet.apply.presentation.model.SourceFundsItem
import javax.inject.Inject

/** A source of funds as the personal details' list shows it (written for its presenter): its name in words. */
class SourceFundsItemMapper @Inject constructor() {
    fun map(sourceFunds: SourceFunds) = SourceFundsItem(sourceFunds.label(), sourceFunds)
}
