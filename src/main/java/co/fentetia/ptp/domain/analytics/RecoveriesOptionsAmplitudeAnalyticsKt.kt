/*
 * Module-internal Exit values for the Recoveries Options event, each wrapping its own exit label.
 */
@file:JvmName("RecoveriesOptionsAmplitudeAnalyticsKt")

package co.fentetia.ptp.domain.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit

internal val exitContactCompany = AmplitudeExit("Contact Acme")

internal val exitMakePartialPayment = AmplitudeExit("Make Partial Payment")

internal val exitCreatePtp = AmplitudeExit("Create PTP")

internal val exitCreatePaymentPlan = AmplitudeExit("create_payment_plan")
