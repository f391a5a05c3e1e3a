/*
 * Gives an already-built QrAlmostReadyCardView its view-model factory, progress status provider
 * and cashout navigator.
 */
package co.fentetia.atlas.loans.card.otc

import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.deeplink.MainCardProgressStatusProvider
import co.fentetia.atlas.home.presentation.navigation.CDDCashoutFlowNavigatorImpl
import ms.b_2

/**
 * Each method sets one dependency on a view that already exists, only by setting the matching
 * property.
 */
public abstract class QrAlmostReadyCardView_MembersInjector : b_2<QrAlmostReadyCardView>
{
  public companion object {
    @JvmStatic
    public fun injectFactory(instance: QrAlmostReadyCardView, factory: ViewModelProvider.Factory): Unit {
      instance.factory = factory
    }

    @JvmStatic
    public fun injectMainCardProgressStatusProvider(instance: QrAlmostReadyCardView,
        mainCardProgressStatusProvider: MainCardProgressStatusProvider): Unit {
      instance.mainCardProgressStatusProvider = mainCardProgressStatusProvider
    }

    @JvmStatic
    public fun injectCddCashoutFlowNavigator(instance: QrAlmostReadyCardView,
        cddCashoutFlowNavigator: CDDCashoutFlowNavigatorImpl): Unit {
      // The parameter is typed as the concrete CDDCashoutFlowNavigatorImpl, so only that class or
      // a subclass of it can be passed here.
      instance.cddCashoutFlowNavigator = cddCashoutFlowNavigator
    }
  }
}
