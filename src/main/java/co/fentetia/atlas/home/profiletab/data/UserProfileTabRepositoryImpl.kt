/*
 * Builds the profile tab model by combining invite card data from the referrals source with the
 * remote user profile. getTabData zips both reads into one Single, so either side can be missing
 * and the model is still produced with empty or default fields. Threading is set through the
 * project's subscribeOnIo and observeOnUi helpers. When referrals are disabled, the model carries
 * only the help card and a zero incentive amount.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSource
import co.fentetia.atlas.userprofile.domain.UserProfileTabRepository
import co.fentetia.atlas.userprofile.domain.models.InviteData
import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * [UserProfileTabRepositoryImpl] is the concrete instance of the [UserProfileTabRepository].
 */
@ContributesBinding(boundType = UserProfileTabRepository::class, scope = ActivityScope::class)
class UserProfileTabRepositoryImpl(
    private val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    private val referralsDataSource: ReferralsDataSource,
    private val currency: Currency,
    private val isReferralsEnabled: Boolean
) : UserProfileTabRepository {

    override fun getTabData(): Single<UserProfileTabModel> {
        // Referrals are read only when the flag given at construction is set; otherwise that side
        // completes empty, which makes inviteData null further down.
        val referralsInfo = if (isReferralsEnabled) {
            referralsDataSource.readInviteCardInfo().toMaybe()
        } else {
            Maybe.empty()
        }
        val userProfileInfo = userProfileRemoteDataSource.readUserProfile().toMaybe()

        // Materialized so that an empty or failing source yields a null value instead of failing the zip.
        return Single.zip(referralsInfo.materialize(), userProfileInfo.materialize()) { first, second -> first to second }
            .subscribeOnIo()
            .observeOnUi()
            .map { (referrals, userProfile) -> referrals.value to userProfile.value }
            .map { (inviteData, profile) ->
                val incentiveAmount = inviteData?.promoterIncentiveLoanLimitIncrease
                    ?: inviteData?.maxRewardAmount
                    ?: Money.fromMajorUnit(0.0, currency)
                // The incentive amount prefers the loan limit increase, then maxRewardAmount, then
                // zero in the injected currency. Promotion is flagged only for a present increase
                // above zero. For example, a null increase with maxRewardAmount 50 gives an amount
                // of 50 but false here.
                val shouldPromoteIncentive = inviteData?.promoterIncentiveLoanLimitIncrease
                    ?.isGreaterThanZero()
                    ?: false
                // The invite card comes first, before help, only when invite data arrived and is
                // enabled. A null or disabled result uses the shared help-only list.
                val cardList = when {
                    inviteData?.enabled == true -> {
                        listOf(
                            UserProfileCardType.INVITE_CARD,
                            UserProfileCardType.HELP_CARD
                        )
                    }
                    else -> {
                        helpCardList
                    }
                }

                ReferralsConfig(
                    cardList,
                    incentiveAmount,
                    shouldPromoteIncentive
                )

                // This last expression is the mapped result. Missing status, mobile number and
                // birthday become empty strings, while name and initials stay null. Credit level
                // is always the file-level default.
                UserProfileTabModel(
                    name = profile?.name,
                    initials = profile?.initials,
                    status = profile?.status ?: "",
                    mobileNumber = profile?.mobileNumber ?: "",
                    birthday = profile?.birthday ?: "",
                    creditLevel = defaultCreditLevel,
                    referralsInfo = InviteData(
                        hasEligibleReferralIncentive = shouldPromoteIncentive,
                        incentiveAmount
                    ),
                    referralCards = cardList
                )
            }
    }

    /**
     * Groups the card list with the incentive values; only cards is kept as a property, while the
     * amount and flag are constructor parameters only.
     */
    inner class ReferralsConfig(
        val cards: List<UserProfileCardType>,
        referralsAmount: Money,
        hasEligibleReferralIncentive: Boolean
    )
}
