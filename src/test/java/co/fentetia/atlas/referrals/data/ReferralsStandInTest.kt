package co.fentetia.atlas.referrals.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl_Factory
import co.fentetia.atlas.dagger.AppInitializerModule
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory
import co.fentetia.atlas.referrals.dagger.ReferralsInteractorModule_ProvideReferralsRepoFactory
import co.fentetia.referrals.domain.ReferralsInteractor_Factory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ReferralEndpoints
import standin.server.StandInServer
import standin.server.onlineServices
import standin.server.signedUpServices

/** Referrals through the app's referral data source and interactor, as its factories build them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ReferralsStandInTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StandInServer().start()
    private val module = AppInitializerModule(app)
    private val settings = SecuritySettingsImpl_Factory(AppInitializerModule_ProvideSharedPreferencesFactory(module))
    // The API as the app's services generator makes it, pointed at this test's server.
    private val dataSource = ReferralsDataSource_Factory(
        { server.onlineServices(app).createService(ReferralsApi::class.java) },
        ReferralInfoDataToDomainMapper_Factory(),
        settings,
    )
    private val interactor = ReferralsInteractor_Factory.create(ReferralsInteractorModule_ProvideReferralsRepoFactory.create(dataSource))
    private val preferences get() = (settings.get() as SecuritySettingsImpl).preferences

    @After
    fun stop() = server.close()

    /** Signs [phone] up and stores its session and person id as the app does at log-in; returns (session, user id). */
    private fun signUp(phone: String): Pair<String, Long> {
        server.signedUpServices(app, phone)
        val session = preferences.getString("session_id", null)!!
        val userId = server.auth.sessionUser(session)!!
        preferences.edit().putLong("personID", userId).commit()
        return session to userId
    }

    @Test
    fun `a user who signs up with a promoter's code counts among the promoter's referrals and earns the reward`() {
        val (_, promoterId) = signUp("5511111111")
        val promoter = dataSource.get().getReferralInfo().blockingGet()
        assertEquals("REF$promoterId", promoter.referralCode)
        assertEquals(0, promoter.referredUsersCount)
        assertEquals(ReferralEndpoints.REWARD, dataSource.get().getInviteCardInfo().blockingGet().maxRewardAmount.minorUnitAmount)

        val (leadSession, leadId) = signUp("5522222222")
        interactor.get().initialiseReferralSegments(leadSession, promoter.referralCode).blockingAwait()
        assertEquals(promoterId, server.referrals.promoterOf(leadId))
        assertFalse(preferences.getBoolean("should_send_promo_code", true))

        signUp("5511111111")
        val after = dataSource.get().getReferralInfo().blockingGet()
        assertEquals(1, after.referredUsersCount)
        assertEquals(ReferralEndpoints.REWARD, after.rewardEarned.minorUnitAmount)
    }

    @Test
    fun `a code that is unknown or the user's own is not applied, and the code stays to be sent`() {
        val (session, userId) = signUp("5533333333")
        interactor.get().initialiseReferralSegments(session, "REF999999").blockingAwait()
        assertTrue(preferences.getBoolean("should_send_promo_code", false))

        preferences.edit().putBoolean("should_send_promo_code", false).commit()
        interactor.get().initialiseReferralSegments(session, "REF$userId").blockingAwait()
        assertTrue(preferences.getBoolean("should_send_promo_code", false))
        assertEquals(null, server.referrals.promoterOf(userId))
    }
}
