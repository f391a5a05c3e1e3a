package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageHelper
import co.fentetia.atlas.android.core.otp.storage.OtpAttemptsStorageImpl
import co.fentetia.atlas.android.core.otp.utils.OtpAttemptsCheckerImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.CashOutBankDetailsUiStateMapperImpl
import co.fentetia.atlas.cashout.confirmdetails.presentation.mappers.CashOutConfirmDetailsUiStateMapperImpl
import co.fentetia.atlas.cashout.confirmdetails.data.ClabeAndDebitCardParserImpl
import co.fentetia.atlas.cashout.confirmdetails.domain.ConfirmDetailsInteractor
import co.fentetia.atlas.cashout.confirmdetails.domain.VerifyUserInputUseCaseImpl
import co.fentetia.atlas.cashout.dagger.CashoutConfirmDetailsActivityComponent
import co.fentetia.atlas.cashout.otp.presentation.CashoutOtpNavigatorImpl
import co.fentetia.atlas.cashout.presentation.config.CashOutBankDetailsUiConfig
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.cashout.activity.details.analytics.ConfirmDetailsAnalytics_Factory
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.CashoutDetail
import co.fentetia.cashout.domain.CashoutOutlet
import co.fentetia.cashout.domain.CashoutSavedInput
import co.fentetia.cashout.domain.ConfirmDetailsData
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.domain.RecipientInfo
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.domain.models.PhoneNumber
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.presentation.utils.phonenumberformatter.PhoneNumberFormatterImpl
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.views.resourceresolver.StringResourceResolver
import java.lang.reflect.Proxy
import java.util.TimeZone
import mx.com.tala.R
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.sessionTrackingFeatures
import standin.server.viewModelFactoryOf

/**
 * The cash-out confirm-details screen that the OTP screen returns to: opened with the draw's details,
 * it shows the recipient, the amount and the channel's input label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ConfirmDetailsActivityTest.App::class)
class ConfirmDetailsActivityTest {

    /** The screen's place in the app graph: its component, built as the graph's would be. */
    class App : Application(), DaggerComponentOwner {
        override val daggerComponent: Lazy<Any> = lazy {
            object : CashoutConfirmDetailsActivityComponent.ParentBindings {
                override fun cashoutConfirmDetailsActivityComponentFactory() = object : CashoutConfirmDetailsActivityComponent.Factory {
                    override fun create(confirmDetailsActivity: ConfirmDetailsActivity, fragmentManager: androidx.fragment.app.o1_2) =
                        object : CashoutConfirmDetailsActivityComponent {
                            override fun inject(activity: ConfirmDetailsActivity) = inject(activity, this@App)
                        }
                }
            }
        }
    }

    companion object {
        private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${T::class.simpleName}.${method.name} is not on the opening's path")
        } as T

        fun inject(activity: ConfirmDetailsActivity, context: Context) {
            val preferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
            val locale = LocaleManagerImpl(LanguageSettingsImpl(preferences), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN)
            activity.sessionTrackingVisibleActivityFeatures = sessionTrackingFeatures(activity, locale, context)
            val strings = StringResourceResolver(context)
            activity.viewModelFactory = viewModelFactoryOf(ConfirmDetailsViewModelImpl(
                DataSourceErrorHandler { unused<ErrorNavigator>() }, ConfirmDetailsAnalytics_Factory().get(),
                CashOutConfirmDetailsUiStateMapperImpl(CashOutBankDetailsUiStateMapperImpl(CashOutBankDetailsUiConfig.gcashConfig)),
                strings, ConfirmDetailsInteractor(ClabeAndDebitCardParserImpl(), unused()),
                OtpAttemptsCheckerImpl(OtpAttemptsStorageImpl(OtpAttemptsStorageHelper(preferences))),
                unused(), VerifyUserInputUseCaseImpl(), ClabeVerificationResultToUiModelMapper(strings), unused(), unused(),
            ))
            activity.timeFormatter = CashoutDateTimeFormatter(context, TimeZone.getTimeZone("UTC"), DateTimeZone.UTC)
            activity.phoneFormatter = PhoneNumberFormatterImpl(context, MxFormat)
            activity.homeNavigator = HomeNavigatorImpl(activity)
            activity.stylesConfig = StylesConfig(R.style.Common_RebrandTheme_Base, R.style.Common_RebrandTheme_Base)
            activity.cashoutOtpNavigator = CashoutOtpNavigatorImpl(activity)
        }
    }

    @Test
    fun `the draw's details open on the screen`() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val pesos = CURRENCY_MX
        val pesos1500 = Money.fromMinorUnit(1500_00, pesos)
        val data = ConfirmDetailsData(
            CashoutDetail(0, null, Money.fromMinorUnit(10_00, pesos), pesos1500),
            LoanDetails(7001, pesos1500),
            CashoutOutlet(CashoutChannelId.GCASH),
            savedInput = CashoutSavedInput(CashoutSavedInput.Input.StoredInput("5598765432")),
            recipientInfo = RecipientInfo("Ana López", PhoneNumber.create(MxFormat, "5512345678")),
        )
        val screen = Robolectric.buildActivity(ConfirmDetailsActivity::class.java, ConfirmDetailsActivity.createIntent(context, data)).setup().get()

        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Ana López", text(R.id.full_name))
        assertEquals("5598765432", text(R.id.input_field))
        assertEquals(context.getString(R.string.legacy_ph_cash_out_gcash_number), text(R.id.input_field_label))
    }
}
