/*
 * Declares a marker interface for review-details analytics, without any members.
 */
package co.fentetia.cashin.analytics

interface ReviewDetailsAnalytics
