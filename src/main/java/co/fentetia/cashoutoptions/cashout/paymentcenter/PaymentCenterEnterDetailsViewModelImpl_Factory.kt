/*
 * Builds a PaymentCenterEnterDetailsViewModelImpl on each get call. Each dependency is pulled from
 * a provider and cast to the constructor's parameter type. Five dependencies come from providers
 * held by this factory and two from shared factory instances. The channel id mapper is passed as
 * the CashoutChannelIdMapper object itself, and ChannelOptionIdMapper is constructed new every
 * time. Each cast is an "as" check at run time, so a provider that returns the wrong type fails
 * with ClassCastException only when get runs.
 */
package co.fentetia.cashoutoptions.cashout.paymentcenter

import co.fentetia.atlas.cashoutoptions.navigation.ConfirmDetailsNavigatorImpl_Factory
import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractorImpl_Factory
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsAnalytics
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsAnalytics_Factory
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsBrazeAnalytics
import co.fentetia.cashoutoptions.cashout.options.analytics.CashOutOptionsBrazeAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.views.resourceresolver.StringResourceResolver
import co.fentetia.views.resourceresolver.StringResourceResolver_Factory

import ss.d_2
import ss.i_2

/**
 * The ViewModel Factory for [PaymentCenterEnterDetailsViewModelImpl]
*/
class PaymentCenterEnterDetailsViewModelImpl_Factory(
        private val navigatorProvider: i_2<*>,
        brazeAnalyticsProvider : CashOutOptionsBrazeAnalyticsImpl_Factory,
        resolverProvider: StringResourceResolver_Factory,
        confirmNavigatorProvider : ConfirmDetailsNavigatorImpl_Factory,
        private val interactorFactory: CashoutInteractorImpl_Factory) : d_2<PaymentCenterEnterDetailsViewModelImpl> {
    /**
     * Widened to i_2<*> so that get() is called through i_2<*>. These assignments compile only because
     * each factory type is an i_2<*>.
     */
    private val brazeAnalyticsProvider: i_2<*> = brazeAnalyticsProvider
    private val resolverProvider: i_2<*> = resolverProvider
    private val confirmNavigatorProvider: i_2<*> = confirmNavigatorProvider

    companion object {
    }

    /**
     * Each call constructs a new view model, so a caller that needs one shared instance must keep
     * the result itself.
     */
    override fun get() : PaymentCenterEnterDetailsViewModelImpl {
        // Named arguments tie each value to its parameter regardless of constructor order. The
        // interactor factory is the only constructor-held provider not widened to i_2<*>, so its
        // get is called on CashoutInteractorImpl_Factory directly.
        return PaymentCenterEnterDetailsViewModelImpl(
                errorNavigator = navigatorProvider.get() as ActionableErrorNavigator,
                cashOutOptionsAnalytics = CashOutOptionsAnalytics_Factory.sharedInstance.get() as
                        CashOutOptionsAnalytics,
                cashOutOptionsBrazeAnalytics = brazeAnalyticsProvider.get() as CashOutOptionsBrazeAnalytics,
                confirmGCashAnalytics =  ConfirmGCashAnalyticsImpl_Factory.instance.get() as ConfirmGCashAnalytics,
                cashoutChannelIdMapper= CashoutChannelIdMapper,
                stringResolver = resolverProvider.get() as StringResourceResolver,
                confirmDetailsNavigator = confirmNavigatorProvider.get() as ConfirmDetailsNavigator,
                channelOptionIdMapper = ChannelOptionIdMapper(),
                interactor = interactorFactory.get() as  CashoutInteractor
            )
        }
    }
