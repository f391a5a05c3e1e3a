/*
 * Implements the combined logger through Kotlin interface delegation: each call on one of the four
 * interfaces is forwarded unchanged to the matching constructor-injected object, and the class
 * adds no logic of its own.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.CashInCategoryListAnalytics
import co.fentetia.cashin.braze.CashInCategoryListBrazeAnalytics
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLogger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class as CashInCategoryListAnalyticsLogger within ActivityScope, so requests
 * for that interface in that scope resolve to this delegating wrapper.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = CashInCategoryListAnalyticsLogger::class)
class CashInCategoryListAnalyticsLoggerImpl @Inject constructor(
    private val uxCamEventLogger: WhereToPayUxCamEventLogger,
    private val analytics: CashInCategoryListAnalytics,
    private val brazeAnalytics: CashInCategoryListBrazeAnalytics,
    private val paymentInstructionsAnalytics: PaymentInstructionsAnalytics,
) : CashInCategoryListAnalyticsLogger,
    WhereToPayUxCamEventLogger by uxCamEventLogger,
    CashInCategoryListAnalytics by analytics,
    CashInCategoryListBrazeAnalytics by brazeAnalytics,
    PaymentInstructionsAnalytics by paymentInstructionsAnalytics
