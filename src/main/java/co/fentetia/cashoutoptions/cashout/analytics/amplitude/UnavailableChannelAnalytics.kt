/*
 * Empty marker interface, the bound type of UnavailableChannelAnalyticsImpl.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

interface UnavailableChannelAnalytics
