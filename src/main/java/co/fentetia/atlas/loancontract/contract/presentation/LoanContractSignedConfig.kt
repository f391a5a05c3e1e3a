package co.fentetia.atlas.loancontract.contract.presentation

/** Whether the signed-success screen shows its message (and the email note) as it opens. */
data class LoanContractSignedConfig(val isSigned: Boolean)
