/*
 * Carries no fields; serves as the empty payload of requests such as
 * LocGuaranteedApprovalCardDataRequest.
 */
package co.fentetia.legacy.cards.loan.loc.data.model

class EmptyRequestData
