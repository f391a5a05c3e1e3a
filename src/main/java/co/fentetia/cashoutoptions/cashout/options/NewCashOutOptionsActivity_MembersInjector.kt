/*
 * Abstract b_2 implementation typed on NewCashOutOptionsActivity, holding only an empty companion
 * object.
 */
package co.fentetia.cashoutoptions.cashout.options

import rs.b_2

abstract class NewCashOutOptionsActivity_MembersInjector : b_2<NewCashOutOptionsActivity> {
    companion object
}
