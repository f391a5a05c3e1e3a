/*
 * Declares UnreadTicketsRepository, an interface with no members of its own.
 */
package co.fentetia.support.zendesk.tickets.domain

interface UnreadTicketsRepository
