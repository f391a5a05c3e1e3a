/*
 * Declares an abstract b_2 over InvisibleZendeskTicketDetailsActivity, with an empty companion.
 */
package co.fentetia.atlas.zendesk.tickets

import ms.b_2

abstract class InvisibleZendeskTicketDetailsActivity_MembersInjector :
    b_2<InvisibleZendeskTicketDetailsActivity> {

    companion object
}
