/*
 * Merges the UXCam, category-list analytics, Braze and payment-instructions event interfaces into
 * one type, so a screen can inject a single logger instead of four.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.CashInCategoryListAnalytics
import co.fentetia.cashin.braze.CashInCategoryListBrazeAnalytics
import co.fentetia.cashin.uxcam.WhereToPayUxCamEventLogger

interface CashInCategoryListAnalyticsLogger :
    WhereToPayUxCamEventLogger,
    CashInCategoryListAnalytics,
    CashInCategoryListBrazeAnalytics,
    PaymentInstructionsAnalytics
