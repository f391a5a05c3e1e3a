/*
 * An interface with no members, used as the type the Braze implementation binds to.
 */
package co.fentetia.payment.plans.impl.create.analytics

interface RecommendationIntroBrazeAnalytics
