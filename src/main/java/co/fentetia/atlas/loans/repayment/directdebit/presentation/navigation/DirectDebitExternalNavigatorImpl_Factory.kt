/*
 * Builds a DirectDebitExternalNavigatorImpl on each get() call. It pulls the activity, fragment
 * manager, and the home, payment-flow and web-view navigators from their i_2 values, and the FAQ
 * URL provider from its factory. Those values are read when get() runs, not when the factory is
 * made, so create and the constructor only store them. Each get() therefore uses whatever they
 * yield at that moment.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation.navigation

import android.app.Activity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.PaymentFlowNavigatorAtlas
import co.fentetia.atlas.loans.repayment.directdebit.domain.DirectDebitFaqUrlProviderImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import co.fentetia.navigation.presentation.WebViewNavigator
import ss.d_2
import ss.i_2

class DirectDebitExternalNavigatorImpl_Factory(
	private val activityProvider: i_2<Activity>,
	private val fragmentManagerProvider: i_2<FragmentManager>,
	private val homeNavigatorProvider: i_2<HomeNavigator>,
	private val paymentFlowNavigatorProvider: i_2<PaymentFlowNavigatorAtlas>,
	private val webViewNavigatorProvider: i_2<WebViewNavigator>,
	private val faqUrlProviderFactory: DirectDebitFaqUrlProviderImpl_Factory,
) : d_2<DirectDebitExternalNavigator> {

	/**
	 * Each call returns a new navigator instance, because nothing is cached between calls.
	 */
	override fun get(): DirectDebitExternalNavigator {
		return DirectDebitExternalNavigatorImpl(
			activity = activityProvider.get(),
			fragmentManager = fragmentManagerProvider.get(),
			homeNavigator = homeNavigatorProvider.get(),
			paymentFlowNavigator = paymentFlowNavigatorProvider.get(),
			webViewNavigator = webViewNavigatorProvider.get(),
			faqUrlProvider = faqUrlProviderFactory.get(),
		)
	}

	companion object {
		@JvmStatic
		fun create(
			activity: i_2<Activity>,
			fragmentManager: i_2<FragmentManager>,
			homeNavigator: i_2<HomeNavigator>,
			paymentFlowNavigatorAtlas: i_2<PaymentFlowNavigatorAtlas>,
			webViewNavigator: i_2<WebViewNavigator>,
			faqUrlProviderFactory: DirectDebitFaqUrlProviderImpl_Factory,
		): DirectDebitExternalNavigatorImpl_Factory {
			// The positional order has to match the primary constructor: activity, fragment
			// manager, home, payment-flow, web-view, then the FAQ factory.
			return DirectDebitExternalNavigatorImpl_Factory(
				activity, fragmentManager, homeNavigator,
				paymentFlowNavigatorAtlas, webViewNavigator, faqUrlProviderFactory
			)
		}
	}
}
