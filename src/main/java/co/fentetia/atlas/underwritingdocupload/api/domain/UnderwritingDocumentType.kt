/*
 * Lists the underwriting document kinds, each with a short code string used as its type.
 */
package co.fentetia.atlas.underwritingdocupload.api.domain

enum class UnderwritingDocumentType(val documentType: String) {
    BANK_STATEMENT("bank_stmt"),
    PROOF_OF_ADDRESS("address_p"),
    PROOF_OF_INCOME("income_p"),
    E_WALLET("e_wallet")
}
