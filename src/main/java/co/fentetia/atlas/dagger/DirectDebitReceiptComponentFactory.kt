package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitBrazeAnalyticsImpl
import co.fentetia.atlas.loans.repayment.directdebit.domain.GetRepaymentBalanceUseCaseImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.ClabeMaskerImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitDetailsUiModelMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.DirectDebitFragmentResultSenderImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitAgreementCreatorImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptCreatorImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.DirectDebitReceiptViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.receipt.di.DirectDebitReceiptComponent
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl_Factory
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.utils.files.FileCreatorImpl
import co.fentetia.resourceresolver.DrawableResourceResolverImpl
import dagger.internal.InstanceFactory

/**
 * The direct-debit receipt screen's child of the app component, written as Dagger builds it with just the screen's
 * bindings (the generated implementation is in no file): its view model over the fragment result sender, the
 * direct-debit analytics, the agreement's and the receipt's PDF makers (files in the app's cache), the intent
 * repository that the authorization screen uses, the state mapper, the error screens and the user agreements' repository.
 */
internal class DirectDebitReceiptComponentFactory(
  private val app: DaggerAppInitializerComponent.AppInitializerComponentImpl,
) : DirectDebitReceiptComponent.Factory {
  override fun create(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    fragment: DirectDebitReceiptFragment,
    navController: NavController,
  ): DirectDebitReceiptComponent = object : DirectDebitReceiptComponent {
    override fun inject(fragment: DirectDebitReceiptFragment) {
      val strings = app.stringResourceResolverProvider.get()
      fragment.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitReceiptViewModel::class.java to javax.inject.Provider {
            DirectDebitReceiptViewModelImpl(
              DirectDebitFragmentResultSenderImpl(fragmentManager),
              DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
              DirectDebitBrazeAnalyticsImpl(app.provideBrazeUserTrackerProvider.get()),
              DirectDebitAgreementCreatorImpl(FileCreatorImpl(activity), activity),
              DirectDebitReceiptCreatorImpl(FileCreatorImpl(activity), strings, DrawableResourceResolverImpl(activity)),
              DirectDebitAuthorizationComponentFactory.intentRepo(app),
              DirectDebitReceiptUiStateMapperImpl(DirectDebitDetailsUiModelMapperImpl(strings, GetRepaymentBalanceUseCaseImpl(), ClabeMaskerImpl()), strings),
              ActionableErrorNavigatorImpl(
                fragmentManager,
                activity,
                LogoutPerformerImpl_Factory(InstanceFactory.create<Activity>(activity) as InstanceFactory<Activity>).get() as LogoutPerformer,
              ),
              app.userAgreementRepoProvider.get(),
            )
          },
        ),
      )
    }
  }
}
