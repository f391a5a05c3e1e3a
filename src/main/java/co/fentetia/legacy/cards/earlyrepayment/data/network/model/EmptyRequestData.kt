/*
 * Payload type with no fields, used as EarlyRepayCardDataRequest's data.
 */
package co.fentetia.legacy.cards.earlyrepayment.data.network.model

class EmptyRequestData
