package co.fentetia.cashoutoptions.cashout.banks

import rs.MembersInjector

/**
 * Abstract with an empty companion, so it adds no injection logic itself.
 */
abstract class SelectBankActivity_MembersInjector: MembersInjector<SelectBankActivity> {
	companion object
}
