/*
 * Declares an empty interface with no members, which serves as a binding key.
 */
package co.fentetia.loan.ui.acceptance.analytics.data.mapper

interface CreditCoverClickEventDataMapper
