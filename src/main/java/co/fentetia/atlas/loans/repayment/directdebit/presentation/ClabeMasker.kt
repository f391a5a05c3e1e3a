package co.fentetia.atlas.loans.repayment.directdebit.presentation

/**
 * Binding type for ClabeMaskerImpl.
 */
interface ClabeMasker {
    fun maskClabe(clabe: String, mask: Boolean): String
}
