package co.fentetia.atlas.userprofile.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.home.profiletab.data.UserProfileRepoImpl
import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl
import co.fentetia.atlas.home.profiletab.presentation.ProfileUpdateEventHandlerImpl
import co.fentetia.atlas.home.profiletab.presentation.analytics.UserProfileAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.referrals.domain.InviteCardRepo
import co.fentetia.atlas.stubs.status.CreditStatusNavigatorStub
import co.fentetia.atlas.userprofile.data.UserProfileLocalDataSourceImpl
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl
import co.fentetia.atlas.userprofile.data.mappers.UpdateInitiateDataMapperImpl
import co.fentetia.atlas.userprofile.data.mappers.UserProfileDataToUserProfileMapperImpl
import co.fentetia.atlas.userprofile.di.UserProfileModule_ProvideUserProfileApiFactory
import co.fentetia.atlas.userprofile.domain.GetUserProfileTabDataUseCaseImpl
import co.fentetia.atlas.userprofile.domain.config.UserProfileDomainConfig
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.atlas.userprofile.presentation.config.ProfileTabUiConfig
import co.fentetia.atlas.userprofile.presentation.mappers.UserProfileTabDomainToPresentationMapperImpl
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import co.fentetia.utilities.work.SafeWorkManagerHolder
import dagger.internal.Provider
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import standin.server.failingErrorNavigator
import standin.server.idleMainLooperUntil
import standin.server.signedUpServices

/** The profile tab on screen: the signed-in user's name and phone number from the server, and the help card. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabScreenTest {

    /** Hosts the profile tab as the home screen does: the fragment comes from its Dagger factory. */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            supportFragmentManager.fragmentFactory = profileFragments(this)
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) {
                supportFragmentManager.beginTransaction().add(android.R.id.content, UserProfileTabFragment::class.java, null).commitNow()
            }
        }
    }

    companion object {
        lateinit var server: StandInServer
        lateinit var services: co.fentetia.atlas.android.core.webapi.ServicesGenerator

        private val silentBraze = object : BrazeUserTracker {
            override fun logEvent(event: String) = Unit
            override fun logEventWithProperties(event: String, properties: Map<String, Any?>) = Unit
            override fun setUserAttributes() = Unit
            override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
        }

        fun profileFragments(activity: AppCompatActivity): CombinedFragmentFactory {
            val security = SecuritySettingsLegacy.getInstance(activity) as SecuritySettingsImpl
            val repo = UserProfileRepoImpl(
                UserProfileRemoteDataSourceImpl(UserProfileModule_ProvideUserProfileApiFactory.provideUserProfileApi(services), security),
                UserProfileLocalDataSourceImpl(security),
                object : InviteCardRepo {},
                false,
                UserProfileDataToUserProfileMapperImpl(UserProfileDomainConfig.ENABLED),
                UpdateInitiateDataMapperImpl(),
                Dispatchers.IO,
            )
            val viewModel = Provider {
                UserProfileTabViewModelImpl(
                    object : HelpCenterNavigator {},
                    GetUserProfileTabDataUseCaseImpl(repo, CURRENCY_MX),
                    CreditStatusNavigatorStub(),
                    object : ReferralNavigator { override fun openReferralScreen() = Unit },
                    UserProfileAmplitudeAnalyticsImpl_Factory.INSTANCE.get(),
                    failingErrorNavigator(),
                    SafeWorkManagerHolder(activity, Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build()),
                    ProfileUpdateUseCaseImpl(repo, PhoneNumberUpdateAnalytics(silentBraze)),
                    PhoneNumberUpdateStorageImpl(activity.getSharedPreferences("profile_tab_test", Context.MODE_PRIVATE)),
                    PhoneNumberUpdateAnalytics(silentBraze),
                    PhoneNumberUpdateNavigatorImpl(activity),
                    true,
                )
            }
            val viewModels = Provider<ViewModelProvider.Factory> { TalaViewModelFactory(mapOf(UserProfileTabViewModel::class.java to viewModel)) }
            val fragments = UserProfileTabFragment_Factory(
                viewModels,
                Provider { UserProfileTabDomainToPresentationMapperImpl(activity, PhoneNumberFormatterImpl(activity, MxFormat), ProfileTabUiConfig.FAQ_INVITE_DISABLED_A) },
                Provider { ProfileUpdateEventHandlerImpl(activity, PhoneNumberUpdateNavigatorImpl(activity), object : HelpCenterNavigator {}, UserProfileAmplitudeAnalyticsImpl_Factory.INSTANCE.get()) },
            )
            return CombinedFragmentFactory(CombinedFragmentFactory.FragmentBinding(UserProfileTabFragment::class.java, Provider { fragments.get() as UserProfileTabFragment }))
        }
    }

    @After
    fun close() = server.close()

    @Test
    fun `the tab shows the user's name and phone number from the server, and the help card`() {
        server = StandInServer().start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        services = server.signedUpServices(context)
        val userId = (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).personId
        server.profiles.setProfile(userId, "ana", "lopez", "ana@example.com")
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val tab = activity.supportFragmentManager.fragments.single() as UserProfileTabFragment
        val list = tab.requireView().findViewById<RecyclerView>(R.id.profile_cards_list)!!
        idleMainLooperUntil { list.childCount == 1 }

        val header = tab.requireView().findViewById<android.view.View>(R.id.header_card)!!
        assertEquals("Ana L.", header.findViewById<TextView>(R.id.header_title)!!.text.toString())
        // The number that the user signed up with (5512345678), once, with the country's code before it.
        assertEquals("+52-55-1234-5678", header.findViewById<TextView>(R.id.header_sub_title)!!.text.toString())
        assertEquals("ana@example.com", header.findViewById<TextView>(R.id.header_third_title)!!.text.toString())
        assertEquals(
            activity.getString(R.string.profile_help_and_faq),
            list.getChildAt(0).findViewById<TextView>(R.id.profile_card_title)!!.text.toString(),
        )
    }
}
