package co.fentetia.atlas.userprofile.domain

import co.fentetia.atlas.referrals.domain.models.InviteCardInfo
import co.fentetia.atlas.userprofile.domain.models.InitiateStatus
import co.fentetia.atlas.userprofile.domain.models.UserProfileCardType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile tab's cards and invite offer, from the user's profile and the referral invite card. */
class GetUserProfileTabDataUseCaseImplTest {

    private fun repo(invite: InviteCardInfo?) = object : UserProfileRepo {
        override suspend fun getRemoteUserProfile() =
            RequestResult.Success(UserProfile("ana", "lopez", null, "5512345678", null, null))
        override suspend fun initiateForAuthenticatedUser(): RequestResult<InitiateStatus> = throw AssertionError("not on this path")
        override suspend fun getPromotionsCard() = invite
    }

    private fun pesos(amount: Double) = Money.fromMajorUnit(amount, CURRENCY_MX)

    @Test
    fun `an enabled invite card comes ahead of help and offers the loan limit increase, else the largest reward`() {
        val increase = GetUserProfileTabDataUseCaseImpl(repo(InviteCardInfo(true, pesos(500.0), null, pesos(200.0))), CURRENCY_MX)
            .loadTabData().blockingGet()
        assertEquals(listOf(UserProfileCardType.INVITE_CARD, UserProfileCardType.HELP_CARD), increase.cards)
        assertEquals(pesos(200.0), increase.inviteData.earnOnInvite)
        assertTrue(increase.inviteData.isPromoterIncentiveTest)

        val reward = GetUserProfileTabDataUseCaseImpl(repo(InviteCardInfo(true, pesos(500.0), null, null)), CURRENCY_MX)
            .loadTabData().blockingGet()
        assertEquals(pesos(500.0), reward.inviteData.earnOnInvite)
        assertFalse(reward.inviteData.isPromoterIncentiveTest)
    }

    @Test
    fun `without an enabled invite card the tab lists only help`() {
        val disabled = GetUserProfileTabDataUseCaseImpl(repo(InviteCardInfo(false, pesos(500.0), null, null)), CURRENCY_MX).loadTabData().blockingGet()
        val none = GetUserProfileTabDataUseCaseImpl(repo(null), CURRENCY_MX).loadTabData().blockingGet()
        assertEquals(listOf(UserProfileCardType.HELP_CARD), disabled.cards)
        assertEquals(listOf(UserProfileCardType.HELP_CARD), none.cards)
    }
}
