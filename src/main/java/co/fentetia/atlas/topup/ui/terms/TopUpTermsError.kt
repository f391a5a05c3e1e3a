/*
 * Lists the failure kinds stored in the terms UI model's error field.
 */
package co.fentetia.atlas.topup.ui.terms

enum class TopUpTermsError {
    GET_DATA,
    GET_RECEIPT,
    INITIATE
}
