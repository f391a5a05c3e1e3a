/*
 * Empty body object for requests whose payload carries no fields.
 */
package co.fentetia.legacy.cards.loan.repayment.data.network.model

class EmptyRequestData
