package co.fentetia.wallet.addfunds.reference.domain.models

/**
 * The wallet's reference for one Philippine channel (in no file of the first commit; written from the add funds
 * instructions' calls): the account it is paid into and its number, none while the user has not generated one.
 */
data class AddFundsReference(val referenceNumber: String?, val accountName: String)
