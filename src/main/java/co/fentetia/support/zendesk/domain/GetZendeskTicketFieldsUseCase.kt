/*
 * Empty marker interface that the activity-scoped use-case implementation is bound to.
 */
package co.fentetia.support.zendesk.domain

interface GetZendeskTicketFieldsUseCase
