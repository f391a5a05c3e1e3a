package co.fentetia.atlas.home.cardslist.domain

import android.content.Context
import android.content.SharedPreferences
import androidx.test.core.app.ApplicationProvider
import co.fentetia.referrals.data.ReferralDataToDomainMapperImpl
import co.fentetia.referrals.data.ReferralRewardDataSource
import co.fentetia.referrals.data.ReferralRewardRepoImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralRewardsShownTest {

    private lateinit var preferences: SharedPreferences
    private lateinit var repo: ReferralRewardRepoImpl

    @Before
    fun setUp() {
        preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("referral_rewards_test", Context.MODE_PRIVATE)
        repo = ReferralRewardRepoImpl(ReferralRewardDataSource(preferences, ReferralDataToDomainMapperImpl()))
    }

    @Test
    fun `home offers only the rewards not shown yet, and a shown reward is not offered again`() {
        preferences.edit().putString(
            "referral_rewards",
            """[{"id":1,"amount":10000,"multiplier":100,"isoCode":"MXN","wasShown":false},""" +
                """{"id":2,"amount":5000,"multiplier":100,"isoCode":"MXN","wasShown":true},""" +
                """{"id":3,"amount":2500,"multiplier":100,"isoCode":"MXN","wasShown":false}]"""
        ).commit()

        val notShown = GetNotShownReferralRewardsUseCaseImpl(repo).getNotShownReferralRewards()
        assertEquals(listOf(1, 3), notShown.map { it.id })
        assertEquals(listOf(10000L, 2500L), notShown.map { it.amount.minorUnitAmount })

        MarkReferralRewardsAsShownUseCaseImpl(repo).markAsShown(notShown.take(1))

        assertEquals(listOf(3), GetNotShownReferralRewardsUseCaseImpl(repo).getNotShownReferralRewards().map { it.id })
        // The whole stored list is kept: marking rewrites it, it does not drop rewards.
        assertEquals(listOf(1, 2, 3), repo.getAll().map { it.id })
    }

    @Test
    fun `a stored list that can't be read is dropped and nothing is offered`() {
        preferences.edit().putString("referral_rewards", """[{"id":1,"amount":null}]""").commit()

        assertTrue(GetNotShownReferralRewardsUseCaseImpl(repo).getNotShownReferralRewards().isEmpty())
        assertFalse(preferences.contains("referral_rewards"))
    }
}
