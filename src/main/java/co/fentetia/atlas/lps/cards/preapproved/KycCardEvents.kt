/*
 * Events the card emits; LaunchKyc carries the account and KYC state to open.
 */
package co.fentetia.atlas.lps.cards.preapproved

import co.fentetia.kyc.domain.KycState

sealed interface KycCardEvents{
    data class LaunchKyc(val accountId: Long, val kycState: KycState): KycCardEvents
}
