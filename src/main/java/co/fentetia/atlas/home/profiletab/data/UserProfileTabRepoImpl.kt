/*
 * Builds the profile tab model from two sources, referral info and the user profile. They are
 * combined into one Pair stream that is subscribed on IO and observed on the UI thread. That
 * stream is mapped twice: first c() is called on each side, then UserProfileTabModel is filled
 * with a fallback for every missing value.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.android.core.common.presentation.rx.observeOnUi
import co.fentetia.atlas.android.core.common.presentation.rx.subscribeOnIo
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSource
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl
import co.fentetia.atlas.userprofile.domain.UserProfileTabRepo
import co.fentetia.atlas.userprofile.domain.models.InviteData
import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.atlas.userprofile.domain.models.UserProfileTabModel
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isGreaterThanZero
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import fz.b_2
import fz.n_2

import hz.l2_2

import kotlin.Pair

import uy.c0_2

import no.u1_2

@ContributesBinding(ActivityScope::class, boundType = UserProfileTabRepo::class)
class UserProfileTabRepoImpl(
    val userProfileRemoteDataSource: UserProfileRemoteDataSource,
    val referralsDataSource: ReferralsDataSource,
    val defaultCurrency: Currency,
    val isReferralsEnabled: Boolean,
) : UserProfileTabRepo {

    override fun getTabData(): l2_2<UserProfileTabModel> {
        // Referral info is requested only when isReferralsEnabled is true; otherwise b_2.a takes
        // its place in the combine below.
        val inviteCardModel = when (isReferralsEnabled) {
            true -> referralsDataSource.referralInfo().o()
            false -> b_2.a
        }

        // The injected data source must be a UserProfileRemoteDataSourceImpl, because
        // buildUserProfile is reached through this cast, which throws ClassCastException for any
        // other implementation.
        val userProfileModel =
            (userProfileRemoteDataSource as UserProfileRemoteDataSourceImpl).buildUserProfile().o()

        val tabData = c0_2.r(
            n_2(0, inviteCardModel),
            n_2(0, userProfileModel),
            ::Pair
        )
            .subscribeOnIo()
            .observeOnUi()

        // The values returned by c() are nullable, which is why the next mapping reads them only
        // through safe calls.
        val elements = l2_2(1, tabData) { (inviteCardOptional, profileOptional) ->
            inviteCardOptional.c() to profileOptional.c()
        }

        // With no profile, name, email and phone become empty strings, and the picture and profile
        // type stay null. The amount is promoterIncentiveLoanLimitIncrease, else maxRewardAmount,
        // else zero in defaultCurrency. The trailing icon shows only when the first of these is
        // above zero, so an invite with only a maxRewardAmount of 50 shows 50 without the icon. An
        // enabled invite lists INVITE_CARD then HELP_CARD; otherwise defaultCards is used.
        return l2_2(1, elements) { (inviteCardModel, profile) ->
            UserProfileTabModel(
                profilePictureUrl = profile?.profilePictureUrl,
                profileTypeToDisplay = profile?.profileTypeToDisplay,
                name = profile?.name.orEmpty(),
                email = profile?.email.orEmpty(),
                phoneNumber = profile?.phoneNumber.orEmpty(),
                creditLevel = defaultCreditLevel,
                inviteData = InviteData(
                    shouldShowTrailingIcon = inviteCardModel?.promoterIncentiveLoanLimitIncrease?.isGreaterThanZero() ?: false,
                    promoterIncentiveLoanLimitIncrease = inviteCardModel?.promoterIncentiveLoanLimitIncrease
                        ?: inviteCardModel?.maxRewardAmount
                        ?: Money.fromMajorUnit(0.0, defaultCurrency)
                ),
                listedCards = inviteCardModel?.takeIf { it.enabled }
                    ?.let { u1_2.a0(UserProfileCardType.INVITE_CARD, UserProfileCardType.HELP_CARD) }
                    ?: defaultCards
            )
        }
    }
}
