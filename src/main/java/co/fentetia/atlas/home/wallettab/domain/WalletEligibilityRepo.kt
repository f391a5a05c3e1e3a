package co.fentetia.atlas.home.wallettab.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * The wallet eligibility that the wallet tab's check reads.
 */
interface WalletEligibilityRepo {
    suspend fun checkEligibility(): RequestResult<Boolean>
}
