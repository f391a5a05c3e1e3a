/*
 * Abstract type over SelectBankActivity with no members beyond an empty companion object.
 */
package co.fentetia.cashoutoptions.cashout.banks

import rs.b_2 as MembersInjector

abstract class SelectBankActivity_MembersInjector: MembersInjector<SelectBankActivity> {
	companion object
}
