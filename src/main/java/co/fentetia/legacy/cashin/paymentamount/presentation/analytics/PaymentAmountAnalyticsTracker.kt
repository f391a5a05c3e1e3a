package co.fentetia.legacy.cashin.paymentamount.presentation.analytics

import co.fentetia.legacy.cashin.paymentamount.presentation.PaymentAmountAnalytics

/** The payment amount screen's analytics under the name that the screen injects. */
typealias PaymentAmountAnalyticsTracker = PaymentAmountAnalytics
