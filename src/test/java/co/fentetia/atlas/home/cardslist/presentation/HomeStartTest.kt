package co.fentetia.atlas.home.cardslist.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import co.fentetia.atlas.android.core.analytics.ExitConfirmationDialogAmplitudeAnalyticsImpl
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage_Factory
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.home.ReaderMenuDisplayer
import co.fentetia.atlas.home.cardslist.domain.GetNotShownReferralRewardsUseCaseImpl
import co.fentetia.atlas.home.cardslist.domain.MarkReferralRewardsAsShownUseCaseImpl
import co.fentetia.atlas.home.dagger.HomeModule_Companion_ProvideReadersMenuConfigFactory
import co.fentetia.atlas.home.presentation.analytics.HomeExitDialogAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.home.util.WrongLocaleTracker
import co.fentetia.atlas.lps.core.domain.usecase.UxCamForceStartChecker
import co.fentetia.atlas.referrals.ReferralPromoterPromoCodeSenderImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.firebase.CombinedTokenSender_Factory
import co.fentetia.firebase.TokenSender
import co.fentetia.referrals.data.ReferralDataToDomainMapperImpl
import co.fentetia.referrals.data.ReferralRewardDataSource
import co.fentetia.referrals.data.ReferralRewardRepoImpl
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import co.fentetia.utilities.work.SafeWorkManagerHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.internal.DoubleCheck
import dagger.internal.SetFactory
import java.util.concurrent.Executors
import co.fentetia.atlas.android.core.firebase.FirebaseTokenStorage
import dagger.internal.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HomeActivity's view model as the screen starts, is dismissed and is left. */
@RunWith(RobolectricTestRunner::class)
class HomeStartTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val preferences = context.getSharedPreferences("home_start_test", Context.MODE_PRIVATE)
    private val rewards = ReferralRewardRepoImpl(ReferralRewardDataSource(preferences, ReferralDataToDomainMapperImpl()))
    private val workManager =
        SafeWorkManagerHolder(context, Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build())

    init {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
            )
        }
    }

    private fun homeViewModel() = HomeViewModelImpl(
        HomeExitDialogAmplitudeAnalyticsImpl_Factory.create().get(),
        HomeModule_Companion_ProvideReadersMenuConfigFactory.INSTANCE.get(),
        GetNotShownReferralRewardsUseCaseImpl(rewards),
        MarkReferralRewardsAsShownUseCaseImpl(rewards),
        ReferralPromoterPromoCodeSenderImpl(object : SessionInfoStorage { override val sessionId = "session-1" }, workManager),
        SecuritySettingsImpl(preferences),
        ReaderMenuDisplayer(),
        CombinedTokenSender_Factory(SetFactory.builder<TokenSender>(0, 0).build(), Provider { workManager }).get(),
        DoubleCheck.lazy<FirebaseTokenStorage>(FirebaseTokenStorage_Factory()),
        object : UxCamForceStartChecker { override suspend fun shouldForceStartUxCam() = false },
        object : UxCamSessionController {
            override fun startSession() = Unit
            override fun setUserId(userId: String) = Unit
        },
        ExitConfirmationDialogAmplitudeAnalyticsImpl(),
        WrongLocaleTracker(context, null),
        true,
    )

    @Test
    fun `home offers the rewards not shown yet as one total, once, and leaving ends with an exit event`() {
        preferences.edit().putString(
            "referral_rewards",
            """[{"id":1,"amount":10000,"multiplier":100,"isoCode":"MXN","wasShown":false},""" +
                """{"id":2,"amount":5000,"multiplier":100,"isoCode":"MXN","wasShown":true},""" +
                """{"id":3,"amount":2500,"multiplier":100,"isoCode":"MXN","wasShown":false}]"""
        ).commit()

        val first = homeViewModel()
        val offered = mutableListOf<Money>()
        first.moneyEvents.observeForever { offered += it }
        first.onStart()
        assertEquals(listOf(125.0), offered.map { it.majorUnitAmount })

        // The reward dialog's dismissal marks what was offered; the next start offers nothing.
        first.onDismissed()
        val second = homeViewModel()
        second.onStart()
        assertNull(second.moneyEvents.value)

        var exits = 0
        second.exitEvents.observeForever { exits++ }
        second.exitApp()
        assertEquals(1, exits)
    }
}
