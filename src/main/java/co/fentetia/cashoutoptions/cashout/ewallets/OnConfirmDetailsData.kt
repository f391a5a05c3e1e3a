/*
 * Holds the confirmed input, name and optional processing time as a Serializable value with
 * mutable fields.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import java.io.Serializable

data class OnConfirmDetailsData (
    var inputNumber: String,
    var name: String,
    var processingTime: String?
): Serializable
