package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.m0
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.android.core.session.SessionTrackerImpl_Factory
import co.fentetia.atlas.cashin.domain.MarkPaymentAsCompletedUseCaseImpl
import co.fentetia.atlas.cashout.dagger.QrCodeInstructionsActivityComponent
import co.fentetia.atlas.cashout.qrcode.presentation.QrCodeInstructionsActivity
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl
import co.fentetia.cashin.dagger.component.QrCodePaymentInstructionComponent
import co.fentetia.cashin.presentation.paymentinstructions.InstructionProviderImpl
import co.fentetia.cashin.presentation.paymentinstructions.qr.ConvertBase64ToBitmapMapperImpl
import co.fentetia.cashin.presentation.paymentinstructions.qr.OtcQrPaymentInstructionsDataMapperImpl
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrCodePaymentInstructionsUIMapperImpl
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsFragment
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsViewModel
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsViewModelImpl
import co.fentetia.common.config.di.CommonCiCoConfigModule
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.common.utils.presentation.ClipboardImpl
import co.fentetia.domain.SaveOrShareBitmapUseCaseImpl
import co.fentetia.platform.Platform
import dagger.internal.InstanceFactory

/**
 * QrCodeInstructionsActivity's child of the app component, written as Dagger builds it with just the screen's
 * bindings: the activity's session tracking and locale features.
 */
internal class QrCodeInstructionsActivityComponentFactory(val app: AppInitializerComponentImpl) : QrCodeInstructionsActivityComponent.Factory {
  override fun create(activity: QrCodeInstructionsActivity): QrCodeInstructionsActivityComponent = object : QrCodeInstructionsActivityComponent {
    override fun inject(activity: QrCodeInstructionsActivity) {
      val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>).get() as LogoutPerformer
      activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(SessionTrackerImpl_Factory(app.provideApplicationContextProvider).get(), logoutPerformer),
      )
    }
  }
}

/**
 * QrPaymentInstructionsFragment's child of the app component, written as Dagger builds it with just the fragment's
 * bindings (the generated QrCodePaymentInstructionComponent_f335e749Impl also builds the auth and crypto screens'
 * view models): the QR instructions view model over a new QR's payment instructions, this market's QR instructions config, its mappers, home, the help
 * center and the error navigator on the host activity, and the use case that saves the QR image.
 */
internal class QrCodePaymentInstructionComponentFactory(val app: AppInitializerComponentImpl) : QrCodePaymentInstructionComponent.Factory {
  override fun create(
    snackBar: m0,
    fragmentManager: FragmentManager,
    fragment: QrPaymentInstructionsFragment,
    nestedFragmentManager: QrPaymentInstructionsFragment,
  ): QrCodePaymentInstructionComponent = object : QrCodePaymentInstructionComponent {
    override fun inject(fragment: QrPaymentInstructionsFragment) {
      val context = app.provideApplicationContextProvider.get()
      val uiConfig = CommonCiCoConfigModule.provideQrPaymentInstructionsUiConfig(
        CommonCiCoConfigModule.provideCommonCiCoConfig(app.provideGlobalConfigProvider.get().commonCiCoConfig),
      )
      val logoutPerformer = LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(snackBar) as InstanceFactory<Activity>).get() as LogoutPerformer
      fragment.viewModelFactory = TalaViewModelFactory(
        mapOf(
          QrPaymentInstructionsViewModel::class.java to javax.inject.Provider {
            QrPaymentInstructionsViewModelImpl(
              ActionableErrorNavigatorImpl(fragmentManager, snackBar, logoutPerformer),
              paymentInstructionsUseCase(app, snackBar),
              HomeNavigatorImpl(snackBar),
              OtcQrPaymentInstructionsDataMapperImpl(InstructionProviderImpl(context)),
              MarkPaymentAsCompletedUseCaseImpl(),
              PaymentInstructionsAnalyticsImpl(),
              QrCodePaymentInstructionsUIMapperImpl(ConvertBase64ToBitmapMapperImpl(), context, Platform.ATLAS, uiConfig),
              uiConfig,
              app.helpCenterNavigator(snackBar),
              ClipboardImpl(context),
            )
          },
        ),
      )
      fragment.saveOrShareBitmapUseCase = SaveOrShareBitmapUseCaseImpl(context, FileCreatorImpl(context))
    }
  }
}
