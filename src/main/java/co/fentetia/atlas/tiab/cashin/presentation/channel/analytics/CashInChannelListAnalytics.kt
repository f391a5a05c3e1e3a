/*
 * Joins the shared channel-list analytics and the Braze payment-option analytics into one
 * screen-level type.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.analytics

import co.fentetia.cashin.analytics.braze.PaymentOptionBrazeAnalytics

interface CashInChannelListAnalytics :
    co.fentetia.cashin.analytics.CashInChannelListAnalytics,
    PaymentOptionBrazeAnalytics
