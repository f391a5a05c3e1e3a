package co.fentetia.wallet.addfunds.reference.views

/**
 * What the add funds instructions show of the wallet's reference (in no file of the first commit; written from
 * WalletAddFundsInstructionsActivity's calls): the number to pay into and the steps to pay with it.
 */
data class ReferenceInfo(val referenceNumber: String, val details: List<FundCardInstruction>)
