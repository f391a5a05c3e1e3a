package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import co.fentetia.atlas.loans.repayment.directdebit.analytics.DirectDebitAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreFragment
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreUiStateMapperImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreViewModel
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.DirectDebitLearnMoreViewModelImpl
import co.fentetia.atlas.loans.repayment.directdebit.presentation.learnmore.di.DirectDebitLearnMoreComponent
import co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation.DirectDebitInternalNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory

/**
 * The direct-debit learn-more screen's child of the app component, written as Dagger builds it with just the screen's
 * bindings (the generated implementation is in no file): its view model over the flow's internal navigator (the
 * direct-debit activity and the screen's navigation controller), the direct-debit Amplitude analytics and the screen's
 * state mapper.
 */
internal class DirectDebitLearnMoreComponentFactory : DirectDebitLearnMoreComponent.Factory {
  override fun create(
    activity: FragmentActivity,
    fragmentManager: FragmentManager,
    fragment: DirectDebitLearnMoreFragment,
    navController: NavController,
  ): DirectDebitLearnMoreComponent = object : DirectDebitLearnMoreComponent {
    override fun inject(fragment: DirectDebitLearnMoreFragment) {
      fragment.factory = TalaViewModelFactory(
        mapOf(
          DirectDebitLearnMoreViewModel::class.java to javax.inject.Provider {
            DirectDebitLearnMoreViewModelImpl(
              DirectDebitInternalNavigatorImpl(activity, navController),
              DirectDebitAmplitudeAnalyticsImpl_Factory.get(),
              DirectDebitLearnMoreUiStateMapperImpl(),
            )
          },
        ),
      )
    }
  }
}
