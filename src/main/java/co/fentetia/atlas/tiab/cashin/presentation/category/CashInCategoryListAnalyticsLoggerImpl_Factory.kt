/*
 * Builds a new CashInCategoryListAnalyticsLoggerImpl on each get() call, taking the UXCam and
 * Braze loggers from the factories passed in and the other two from the factories' static instance
 * objects.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.cashin.analytics.CashInCategoryListAnalyticsImpl_Factory
import co.fentetia.cashin.braze.CashInCategoryListBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLogger
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLoggerImpl_Factory
import ns.Factory
import ns.Provider2

class CashInCategoryListAnalyticsLoggerImpl_Factory(
    uxCamEventLoggerProvider: WhereToPayUxCamEventLoggerImpl_Factory,
    private val brazeAnalyticsProvider: CashInCategoryListBrazeAnalyticsImpl_Factory,
) : Factory<CashInCategoryListAnalyticsLoggerImpl> {

    /**
     * The out projection lets a provider of any WhereToPayUxCamEventLogger subtype be held here,
     * so the concrete logger factory fits this field.
     */
    private val uxCamEventLoggerProvider: Provider2<out WhereToPayUxCamEventLogger> = uxCamEventLoggerProvider

    override fun get(): CashInCategoryListAnalyticsLoggerImpl {

        // Arguments follow the constructor order of UXCam, category-list analytics, Braze, then
        // payment instructions, and each one becomes the delegate for its interface.
        return CashInCategoryListAnalyticsLoggerImpl(
            uxCamEventLoggerProvider.get(),
            CashInCategoryListAnalyticsImpl_Factory.instance.get(),
            brazeAnalyticsProvider.get(),
            PaymentInstructionsAnalyticsImpl_Factory.INSTANCE.get(),
        )
    }

    companion object
}
