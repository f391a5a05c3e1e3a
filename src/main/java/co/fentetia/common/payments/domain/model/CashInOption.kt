/*
 * Declares an empty marker interface with no members.
 */
package co.fentetia.common.payments.domain.model

interface CashInOption
