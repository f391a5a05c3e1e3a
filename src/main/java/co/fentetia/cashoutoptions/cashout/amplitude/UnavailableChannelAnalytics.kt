/*
 * Empty interface under which UnavailableChannelAnalyticsImpl is bound.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

interface UnavailableChannelAnalytics
