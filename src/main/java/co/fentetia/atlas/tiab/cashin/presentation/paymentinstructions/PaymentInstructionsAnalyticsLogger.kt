/*
 * Joins the Braze payment instruction analytics and the payment instructions analytics into one
 * type, so a caller needs a single dependency.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalytics
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalytics

interface PaymentInstructionsAnalyticsLogger :
  PaymentInstructionBrazeAnalytics,
  PaymentInstructionsAnalytics
