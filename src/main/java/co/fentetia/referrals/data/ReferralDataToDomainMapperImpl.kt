/*
 * Turns a stored ReferralRewardExtra into a domain ReferralReward: it checks that five fields are
 * set, converts id, amount and multiplier, and builds Money from the amount in minor units and a
 * currency made from the ISO code and multiplier.
 */
package co.fentetia.referrals.data

import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isoToCurrencyIgnoringDenomination
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.data.models.ReferralRewardExtra
import co.fentetia.referrals.domain.models.ReferralReward

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
        scope = ActivityScope::class,
        boundType = ReferralRewardDataToDomainMapper::class,
)
class ReferralDataToDomainMapperImpl @Inject constructor() : ReferralRewardDataToDomainMapper {

    /**
     * A null field makes requireNotNull throw IllegalArgumentException; ReferralRewardDataSource
     * catches that type, deletes all stored rewards and returns an empty list, so one bad entry
     * empties the whole list.
     */
    fun map(referralRewardExtra: ReferralRewardExtra): ReferralReward {
        requireNotNull(referralRewardExtra.amount)
        requireNotNull(referralRewardExtra.id)
        requireNotNull(referralRewardExtra.isoCode)
        requireNotNull(referralRewardExtra.multiplier)
        requireNotNull(referralRewardExtra.wasShown)

        return ReferralReward(
                id = referralRewardExtra.id.toInt(),
                amount =
                    Money.fromMinorUnit(
                            referralRewardExtra.amount.toLong(),
                            isoToCurrencyIgnoringDenomination(
                                    referralRewardExtra.multiplier.toInt(),
                                    referralRewardExtra.isoCode,
                            ),
                    ),
                wasShown = referralRewardExtra.wasShown,
        )
    }
}
