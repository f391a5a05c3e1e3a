package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl_Factory
import co.fentetia.atlas.cashoutoptions.datasource.CashoutOptionsApi
import co.fentetia.atlas.cashoutoptions.datasource.CashoutRemoteDataSourceImpl
import co.fentetia.atlas.cashoutoptions.datasource.ConfirmGCashNumberLoanFlowFactoryImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.CashoutChannelMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.CategoryResponseMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.InitiateDisbursementMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.RecipientInfoMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.mapper.SavedInputMapperImpl
import co.fentetia.atlas.cashoutoptions.datasource.request.InitiateDisbursementRequestBuilder
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.cashout.activity.details.data.ChannelOptionIdIconMapperImpl
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.presentation.CashoutDateTimeFormatter
import co.fentetia.cashoutoptions.cashout.CashOutOTPValidationProviderImpl
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmDetailsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.banks.BankImageMapperImpl
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsDialog
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsViewModel
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsViewModelImpl
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmNumberDialog
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmNumberViewModel
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmNumberViewModelImpl
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmUiModelMapperImpl
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.atlas.cashout.otp.OtpIntentProviderImpl
import co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashNumberComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.ConfirmGCashDetailsComponent
import co.fentetia.cashoutoptions.dagger.cashout.modules.EWalletOptionsActivityModule
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.InstanceFactory

/**
 * What the cash-out options screens' children of the app component share, written as Dagger builds it: the options'
 * remote data source (over the app's services generator and session), the e-wallet number flow on it, and the
 * data-source error handler on the screen's activity.
 */
internal class CashoutOptionsScreenBindings(val app: AppInitializerComponentImpl, val activity: FragmentActivity) {
  val remoteDataSource by lazy {
    CashoutRemoteDataSourceImpl(
      cashoutOptionsApi = app.servicesGeneratorProvider.get().createService(CashoutOptionsApi::class.java),
      categoryResponseMapper = CategoryResponseMapperImpl(ChannelOptionIdMapper(), ChannelOptionIdIconMapperImpl()),
      cashoutChannelIdMapper = CashoutChannelIdMapper,
      cashoutChannelMapper = CashoutChannelMapperImpl(),
      initiateDisbursementRequestBuilder = InitiateDisbursementRequestBuilder(),
      initiateDisbursementMapper = InitiateDisbursementMapperImpl(),
      recipientInfoMapper = RecipientInfoMapperImpl(app.phoneFormatter()),
      savedInputMapper = SavedInputMapperImpl(),
      securitySettings = app.securitySettingsImplProvider.get(),
    )
  }
  fun gCashNumberLoanFlow() = EWalletOptionsActivityModule.provideGCashNumberLoanFlow(
    ConfirmGCashNumberLoanFlowFactoryImpl(javax.inject.Provider { remoteDataSource }))
  fun dataSourceErrorHandler() = (InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>).let { activityProvider ->
    val logoutPerformer = LogoutPerformerImpl_Factory(activityProvider).get() as LogoutPerformer
    DataSourceErrorHandler_Factory.create(ErrorNavigatorImpl_Factory.create(activityProvider,
      InstanceFactory.create(logoutPerformer) as InstanceFactory<LogoutPerformer>)).get()
  }
  fun dateTimeFormatter(): CashoutDateTimeFormatter {
    val context = app.appInitializerModule.context
    val zone = app.androidCoreDomainConfig().countryTimeZone
    return CashoutDateTimeFormatter(context, TimeZoneModule.provideTimeZone(context, zone), TimeZoneModule.provideDateTimeZone(context, zone))
  }
}

/** ConfirmDetailsDialog's child of the app component: the dialog's view model over the options' bindings. */
internal class ConfirmGCashDetailsComponentFactory(val app: AppInitializerComponentImpl) : ConfirmGCashDetailsComponent.Factory {
  override fun create(activity: FragmentActivity, lifecycleOwner: FragmentActivity, fragmentManager: FragmentManager) =
    object : ConfirmGCashDetailsComponent {
      override fun inject(target: ConfirmDetailsDialog) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        target.viewModelFactory = TalaViewModelFactory(mapOf(ConfirmDetailsViewModel::class.java to javax.inject.Provider {
          ConfirmDetailsViewModelImpl(BankImageMapperImpl(), CashoutChannelIdMapper, ConfirmDetailsAnalyticsImpl_Factory.instance.get(),
            bindings.gCashNumberLoanFlow(), CashOutOTPValidationProviderImpl(), StringResourceResolver(activity),
            ConfirmDetailsViewModel.Formatters(bindings.dateTimeFormatter(), app.phoneFormatter(), AtlasMoneyFormatter()),
            app.phoneNumberFormatProvider.get(), bindings.dataSourceErrorHandler())
        }))
      }
    }
}

/** ConfirmNumberDialog's child of the app component: the number sheet's view model over the options' bindings. */
internal class ConfirmGCashNumberComponentFactory(val app: AppInitializerComponentImpl) : ConfirmGCashNumberComponent.Factory {
  override fun create(activity: FragmentActivity, lifecycleOwner: FragmentActivity, fragmentManager: FragmentManager) =
    object : ConfirmGCashNumberComponent {
      override fun inject(target: ConfirmNumberDialog) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        target.viewModelFactory = TalaViewModelFactory(mapOf(ConfirmNumberViewModel::class.java to javax.inject.Provider {
          ConfirmNumberViewModelImpl(bindings.dataSourceErrorHandler(), bindings.gCashNumberLoanFlow(),
            ConfirmGCashAnalyticsImpl_Factory.instance.get(), CashoutChannelIdMapper,
            ConfirmUiModelMapperImpl(StringResourceResolver(activity)), CashOutOTPValidationProviderImpl(), OtpIntentProviderImpl())
        }))
      }
    }
}

