/*
 * Merges the cashin list analytics and the Braze payment-option analytics into one interface,
 * adding nothing.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.cashin.braze.PaymentOptionBrazeAnalytics

interface CashInChannelListAnalytics : co.fentetia.cashin.analytics.CashInChannelListAnalytics,
    PaymentOptionBrazeAnalytics
