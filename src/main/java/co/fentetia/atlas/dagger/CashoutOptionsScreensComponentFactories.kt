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
import co.fentetia.atlas.cashoutoptions.domain.usecase.SelectBankUseCaseImpl
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.UnavailableChannelAnalyticsImpl
import co.fentetia.cashoutoptions.cashout.banks.SelectBankActivity
import co.fentetia.cashoutoptions.cashout.banks.presentation.CashoutBanksMapperImpl
import co.fentetia.cashoutoptions.cashout.banks.presentation.SearchBankFragment
import co.fentetia.cashoutoptions.cashout.banks.presentation.SearchBankMapperImpl
import co.fentetia.cashoutoptions.cashout.banks.presentation.SearchBankViewModelImpl
import co.fentetia.cashoutoptions.cashout.banks.presentation.SelectBankFragment
import co.fentetia.cashoutoptions.cashout.banks.presentation.SelectBankViewModel
import co.fentetia.cashoutoptions.cashout.banks.presentation.SelectBankViewModelImpl
import co.fentetia.cashoutoptions.dagger.cashout.components.SearchBankFragmentComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankActivityComponent
import co.fentetia.cashoutoptions.dagger.cashout.components.SelectBankFragmentComponent
import co.fentetia.atlas.cashoutoptions.datasource.CashOutTalaCardFlowImpl
import co.fentetia.atlas.cashoutoptions.navigation.CashOutProcessedNavigatorImpl
import co.fentetia.atlas.cashoutoptions.navigation.ConfirmDetailsNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.cashout.options.presentation.formatter.AmountsFormatter
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.CashoutChannelOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutChannelOptionsViewModel
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutChannelOptionsViewModelImpl
import co.fentetia.cashoutoptions.cashout.ewallets.CashoutChannelsOptionsActivity
import co.fentetia.cashoutoptions.cashout.options.domain.usecase.GetCashoutChannelOptionsUseCaseImpl
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutChannelsToListItemsMapper
import co.fentetia.cashoutoptions.dagger.cashout.components.EWalletOptionsActivityComponent
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsAnalytics_Factory
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsBrazeAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterEnterDetailActivity
import co.fentetia.cashoutoptions.cashout.paymentcenter.PaymentCenterEnterDetailsViewModelImpl
import co.fentetia.cashoutoptions.dagger.cashout.components.PaymentCenterEnterDetailsActivityComponent
import co.fentetia.atlas.cashoutoptions.domain.usecase.NewCashoutOptionsUseCaseImpl
import co.fentetia.atlas.tiab.cashout.domain.GetDisbursementDataUseCaseImpl
import co.fentetia.cashout.presentation.config.CiCoUiConfig
import co.fentetia.cashoutoptions.cashout.amplitude.NewCashOutOptionsAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.analytics.braze.NewCashoutOptionsBrazeAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.options.NewCashOutOptionsActivity
import co.fentetia.cashoutoptions.cashout.options.NewCashOutOptionsViewModelImpl
import co.fentetia.cashoutoptions.cashout.options.presentation.mappers.CashOutOutletsToListItemsMapper
import co.fentetia.cashoutoptions.cashout.options.presentation.navigation.EWalletCashoutNavigatorImpl
import co.fentetia.cashoutoptions.dagger.cashout.components.NewCashOutOptionsActivityComponent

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
  /** The session-tracking features of the options' activities. */
  fun sessionTrackingVisibleActivityFeatures() = SessionTrackingVisibleActivityFeatures(
    ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
    SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), LogoutPerformerImpl(activity)),
  )
  /** The confirm details' navigator: the disbursement through the data source, then the processed screen. */
  fun confirmDetailsNavigator(errorNavigator: ActionableErrorNavigatorImpl, fragmentManager: FragmentManager) =
    ConfirmDetailsNavigatorImpl(errorNavigator, fragmentManager, remoteDataSource, CashOutProcessedNavigatorImpl(activity), CashoutChannelIdMapper)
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


/**
 * CashoutChannelsOptionsActivity's child of the app component: the channel list's view model over the options' bindings
 * (its channels, the details the chosen channel loads, the disbursement that the confirm details start), the
 * session-tracking features and the amounts' formatters.
 */
internal class EWalletOptionsActivityComponentFactory(val app: AppInitializerComponentImpl) : EWalletOptionsActivityComponent.Factory {
  override fun create(target: CashoutChannelsOptionsActivity, fragmentManager: FragmentManager, activity: CashoutChannelsOptionsActivity) =
    object : EWalletOptionsActivityComponent {
      override fun inject(target: CashoutChannelsOptionsActivity) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        target.sessionTrackingVisibleActivityFeatures = bindings.sessionTrackingVisibleActivityFeatures()
        target.amountsFormatter = AmountsFormatter(activity)
        target.moneyFormatter = AtlasMoneyFormatter()
        target.viewModelFactory = TalaViewModelFactory(mapOf(CashoutChannelOptionsViewModel::class.java to javax.inject.Provider {
          val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
          CashoutChannelOptionsViewModelImpl(errorNavigator, GetCashoutChannelOptionsUseCaseImpl(bindings.remoteDataSource),
            CashOutChannelsToListItemsMapper(), CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(),
            ConfirmGCashAnalyticsImpl_Factory.instance.get(), CashOutTalaCardFlowImpl(), ChannelOptionIdMapper(), app.phoneFormatter(),
            bindings.confirmDetailsNavigator(errorNavigator, fragmentManager), CashoutInteractorImpl(bindings.remoteDataSource))
        }))
      }
    }
}

/** PaymentCenterEnterDetailActivity's child of the app component: the address form's view model over the options' bindings. */
internal class PaymentCenterEnterDetailsActivityComponentFactory(val app: AppInitializerComponentImpl) : PaymentCenterEnterDetailsActivityComponent.Factory {
  override fun create(activity: PaymentCenterEnterDetailActivity, fragmentManager: FragmentManager, dialogListener: ConfirmDetailsDialog.ConfirmDetailsDialogListener) =
    object : PaymentCenterEnterDetailsActivityComponent {
      override fun inject(target: PaymentCenterEnterDetailActivity) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        target.sessionTrackingVisibleActivityFeatures = bindings.sessionTrackingVisibleActivityFeatures()
        target.viewModelFactory = TalaViewModelFactory(mapOf(PaymentCenterEnterDetailsViewModelImpl::class.java to javax.inject.Provider {
          val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
          PaymentCenterEnterDetailsViewModelImpl(errorNavigator, CashOutOptionsAnalytics_Factory().get(),
            CashOutOptionsBrazeAnalyticsImpl_Factory(app.brazeUserTrackerFactoryProvider).get(), ConfirmGCashAnalyticsImpl_Factory.instance.get(),
            CashoutChannelIdMapper, StringResourceResolver(activity), bindings.confirmDetailsNavigator(errorNavigator, fragmentManager),
            ChannelOptionIdMapper(), CashoutInteractorImpl(bindings.remoteDataSource))
        }))
      }
    }
}

/** SelectBankActivity's child of the app component: the screen's session-tracking features. */
internal class SelectBankActivityComponentFactory(val app: AppInitializerComponentImpl) : SelectBankActivityComponent.Factory {
  override fun create(target: SelectBankActivity) = object : SelectBankActivityComponent {
    override fun inject(target: SelectBankActivity) {
      target.sessionTrackingVisibleActivityFeatures = CashoutOptionsScreenBindings(app, target).sessionTrackingVisibleActivityFeatures()
    }
  }
}

/**
 * SelectBankFragment's child of the app component: the bank selection's view model over the options' bindings (the
 * popular banks of the category, the details the chosen bank loads, the disbursement that the confirm details start).
 */
internal class SelectBankFragmentComponentFactory(val app: AppInitializerComponentImpl) : SelectBankFragmentComponent.Factory {
  override fun create(activity: FragmentActivity, fragmentManager: FragmentManager, fragment: SelectBankFragment) =
    object : SelectBankFragmentComponent {
      override fun inject(target: SelectBankFragment) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        target.factory = TalaViewModelFactory(mapOf(SelectBankViewModel::class.java to javax.inject.Provider {
          val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
          SelectBankViewModelImpl(errorNavigator, ConfirmGCashAnalyticsImpl_Factory.instance.get(),
            CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(), CashoutBanksMapperImpl(BankImageMapperImpl()),
            SelectBankUseCaseImpl(bindings.remoteDataSource), UnavailableChannelAnalyticsImpl(), AtlasMoneyFormatter(),
            CashoutInteractorImpl(bindings.remoteDataSource), ChannelOptionIdMapper(), bindings.confirmDetailsNavigator(errorNavigator, fragmentManager))
        }))
      }
    }
}

/** SearchBankFragment's child of the app component: the bank search's view model over the options' bindings. */
internal class SearchBankFragmentComponentFactory(val app: AppInitializerComponentImpl) : SearchBankFragmentComponent.Factory {
  override fun create(activity: FragmentActivity, fragmentManager: FragmentManager, fragment: SearchBankFragment) =
    object : SearchBankFragmentComponent {
      override fun inject(target: SearchBankFragment) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        target.factory = TalaViewModelFactory(mapOf(SearchBankViewModelImpl::class.java to javax.inject.Provider {
          val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
          SearchBankViewModelImpl(errorNavigator, CashoutInteractorImpl(bindings.remoteDataSource), ChannelOptionIdMapper(),
            bindings.confirmDetailsNavigator(errorNavigator, fragmentManager), AtlasMoneyFormatter(), ConfirmGCashAnalyticsImpl_Factory.instance.get(),
            CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(), SearchBankMapperImpl(BankImageMapperImpl()), UnavailableChannelAnalyticsImpl())
        }))
      }
    }
}

/**
 * NewCashOutOptionsActivity's child of the app component: the options' view model over the options' bindings (the
 * loan's disbursement data and cash-out categories, the e-wallet navigator to the channel lists, the details that the
 * card's channel loads, the disbursement that the confirm details start), the session-tracking features and the cards'
 * config (the bank option tagged, as the generated cash-in lists build it).
 */
internal class NewCashOutOptionsActivityComponentFactory(val app: AppInitializerComponentImpl) : NewCashOutOptionsActivityComponent.Factory {
  override fun create(target: NewCashOutOptionsActivity, fragmentActivity: FragmentActivity, activity: NewCashOutOptionsActivity) =
    object : NewCashOutOptionsActivityComponent {
      override fun inject(target: NewCashOutOptionsActivity) {
        val bindings = CashoutOptionsScreenBindings(app, activity)
        val fragmentManager = activity.supportFragmentManager
        target.sessionTrackingVisibleActivityFeatures = bindings.sessionTrackingVisibleActivityFeatures()
        target.ciCoUiConfig = CiCoUiConfig(true)
        target.factory = TalaViewModelFactory(mapOf(NewCashOutOptionsViewModelImpl::class.java to javax.inject.Provider {
          val errorNavigator = ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
          NewCashOutOptionsViewModelImpl(CashoutInteractorImpl(bindings.remoteDataSource), bindings.confirmDetailsNavigator(errorNavigator, fragmentManager),
            ChannelOptionIdMapper(), CashoutChannelOptionsAnalyticsImpl_Factory.instance.get(), errorNavigator,
            GetCashoutChannelOptionsUseCaseImpl(bindings.remoteDataSource), CashOutOutletsToListItemsMapper(),
            NewCashOutOptionsAnalyticsImpl_Factory.get(), NewCashoutOptionsBrazeAnalyticsImpl_Factory(app.brazeUserTrackerFactoryProvider).get(),
            CashOutTalaCardFlowImpl(), EWalletCashoutNavigatorImpl(activity),
            NewCashoutOptionsUseCaseImpl(bindings.remoteDataSource, GetDisbursementDataUseCaseImpl(app.cashOutRepoImplProvider.get())),
            UnavailableChannelAnalyticsImpl(), AtlasMoneyFormatter(), ConfirmGCashAnalyticsImpl_Factory.instance.get())
        }))
      }
    }
}
