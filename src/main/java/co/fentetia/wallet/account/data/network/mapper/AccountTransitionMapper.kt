package co.fentetia.wallet.account.data.network.mapper

import co.fentetia.wallet.account.data.network.model.WalletAccountTransitionResponse
import co.fentetia.wallet.account.domain.model.WalletAccountTransitionStatus
import co.fentetia.wallet.common.data.network.DataToDomainMapper
import javax.inject.Inject

/**
 * A card transition's answer: confirmed unless the server could not yet tell the card's new status ("indeterminate",
 * as the account's own status names it).
 */
class AccountTransitionMapper @Inject constructor() :
    DataToDomainMapper<WalletAccountTransitionResponse, WalletAccountTransitionStatus> {
    override fun mapDataToDomain(input: WalletAccountTransitionResponse) =
        WalletAccountTransitionStatus(isConfirmed = input.status != "indeterminate")
}
