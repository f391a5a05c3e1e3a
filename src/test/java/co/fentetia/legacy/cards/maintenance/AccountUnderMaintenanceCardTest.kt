package co.fentetia.legacy.cards.maintenance

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.legacy.cards.maintenance.data.AccountUnderMaintenanceRepositoryImpl
import co.fentetia.legacy.cards.maintenance.data.network.AccountUnderMaintenanceDataSourceImpl
import co.fentetia.legacy.cards.maintenance.data.network.mappers.AccountUnderMaintenanceMapperImpl
import co.fentetia.legacy.cards.maintenance.data.services.MaintenanceCardApi
import co.fentetia.legacy.cards.maintenance.domain.model.MaintenanceMessage
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCardViewModel.AccountUnderMaintenanceState
import co.fentetia.legacy.cards.maintenance.presentation.AccountUnderMaintenanceCardViewModelImpl
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.signedUpServices
import java.util.Locale

/** The older home's account under maintenance card: its view model shows the notice the server put on the session's account. */
@RunWith(RobolectricTestRunner::class)
class AccountUnderMaintenanceCardTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private val english = object : LocaleManager {
        override fun getCurrentLocale() = Locale.ENGLISH
        override fun getLocaleTag() = "en-KE"
        override fun getDisplayLanguages() = arrayListOf("English")
        override fun getSupportedLocales() = arrayListOf(Locale.ENGLISH)
        override fun applyLocale(targetContext: Context) {}
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    @Test
    fun `the card shows the server's notice, and its error state while the account is not under maintenance`() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        StandInServer().start().use { server ->
            val services = server.signedUpServices(context)
            val settings = SecuritySettingsLegacy.getInstance(context)
            val viewModel = AccountUnderMaintenanceCardViewModelImpl(AccountUnderMaintenanceRepositoryImpl(
                AccountUnderMaintenanceDataSourceImpl(english, settings, AccountUnderMaintenanceMapperImpl(),
                    services.createService(MaintenanceCardApi::class.java))
            ))
            fun shown(): AccountUnderMaintenanceState? {
                viewModel.onStart()
                shadowOf(Looper.getMainLooper()).idle()
                return viewModel.accountUnderMaintenanceState.value
            }

            assertEquals(AccountUnderMaintenanceState.ErrorState, shown())

            server.legacyCards.putUnderMaintenance(settings.personId, "We are updating your account", "Back by noon")
            assertEquals(
                AccountUnderMaintenanceState.MaintenanceState(MaintenanceMessage("We are updating your account", "Back by noon")),
                shown()
            )
        }
    }
}
