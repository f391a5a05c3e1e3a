package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.userprofile.domain.models.InviteData
import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * Bound only in the activity scope, unlike the user-name use case. The tab shows the user's profile
 * at the default credit level, with the invite card ahead of help while referrals offer one.
 */
@ContributesBinding(
    boundType = GetUserProfileTabDataUseCase::class,
    scope = ActivityScope::class,
)
class GetUserProfileTabDataUseCaseImpl(
    private val userProfileRepo: UserProfileRepo,
    private val currency: Currency,
) : GetUserProfileTabDataUseCase {

    /** A failed profile request fails the Single; a missing invite card leaves only the help card. */
    override fun loadTabData(): Single<UserProfileTabModel> = rxSingle {
        val profile = requireNotNull(userProfileRepo.getRemoteUserProfile().unwrapOrThrow())
        val invite = userProfileRepo.getPromotionsCard()
        val config = ReferralsConfig(invite, currency)
        UserProfileTabModel(
            firstName = profile.firstName,
            lastName = profile.lastName,
            email = profile.email.orEmpty(),
            phone = profile.phoneNumber,
            alternatePhone = profile.alternatePhoneNumber.orEmpty(),
            status = defaultCreditLevel,
            inviteData = InviteData(config.isPromoterIncentiveTest, config.earnOnInvite),
            cards = config.cards,
        )
    }

    /**
     * What the invite card offers: the loan limit increase when there is one (the promoter
     * incentive), else the largest reward.
     */
    class ReferralsConfig(invite: co.fentetia.atlas.referrals.domain.models.InviteCardInfo?, currency: Currency) {
        val isPromoterIncentiveTest = invite?.promoterIncentiveLoanLimitIncrease?.isGreaterThanZero() ?: false
        val earnOnInvite: Money = invite?.promoterIncentiveLoanLimitIncrease
            ?: invite?.maxRewardAmount
            ?: Money.fromMajorUnit(0.0, currency)
        val cards: List<UserProfileCardType> =
            if (invite?.enabled == true) listOf(UserProfileCardType.INVITE_CARD, UserProfileCardType.HELP_CARD) else defaultCards
    }
}
