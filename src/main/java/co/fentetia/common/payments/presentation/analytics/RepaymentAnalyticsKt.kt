@file:JvmName("RepaymentAnalyticsKt")

package co.fentetia.common.payments.presentation.analytics

/**
 * Payment flow state objects
 *
 * These variables are used to hold different state and track events in analytics
 */

// outstanding amount for repayment
var outstandingAmount: Double = 0.0

// flag indicating whether payment is marked as late
var isLatePayment: Boolean = false

// payment amount
var paymentAmount: Double = 0.0

// name of channel user chose to make payment
var channelName: String = ""
