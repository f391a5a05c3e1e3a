/*
 * Builds a ReviewDetailsViewModelImpl on demand: each get() call pulls the navigator, mapper and
 * logger from the factories passed to the constructor, creates a new
 * ReviewDetailsAnalyticsImpl_Factory for analytics, and passes all four into a newly constructed
 * view model.
 */
package co.fentetia.cashin.presentation.review.view

import co.fentetia.cashin.analytics.ReviewDetailsAnalytics
import co.fentetia.cashin.analytics.ReviewDetailsAnalyticsImpl_Factory
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigator
import co.fentetia.cashin.presentation.paymentinstructions.navigation.PaymentInstructionsNavigatorImpl_Factory
import co.fentetia.cashin.uxcam.ReviewDetailsUxCamEventLogger
import co.fentetia.cashin.uxcam.ReviewDetailsUxCamEventLoggerImpl_Factory
import ns.Factory
import ns.Provider2

class ReviewDetailsViewModelImpl_Factory(
    navigatorFactory: PaymentInstructionsNavigatorImpl_Factory,
    mapperFactory: ReviewDetailsUiStateMapperImpl_Factory,
    val loggerFactory: ReviewDetailsUxCamEventLoggerImpl_Factory
) : Factory<ReviewDetailsViewModelImpl> {
    /**
     * These are stored as the wider Provider2<*> type, so get() must cast what each provider
     * returns, and a provider that yields another type makes that cast throw ClassCastException.
     */
    val navigatorFactory: Provider2<*> = navigatorFactory
    val mapperFactory: Provider2<*> = mapperFactory

    override fun get() = ReviewDetailsViewModelImpl(
        navigator = navigatorFactory.get() as PaymentInstructionsNavigator,
        analytics = ReviewDetailsAnalyticsImpl_Factory().get() as ReviewDetailsAnalytics,
        mapper = mapperFactory.get() as ReviewDetailsUiStateMapper,
        logger = loggerFactory.get() as ReviewDetailsUxCamEventLogger
    )

    companion object
}
