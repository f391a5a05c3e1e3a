/*
 * Carries a signature form outcome: a result code, an optional error handed to BaseResult as its
 * throwable, and an optional signature path.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class SignatureFormResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val signaturePath: String? = null,
) : BaseResult(resultCode = resultCode, throwable = error) {
    /**
     * Leaves out the error, and a null path prints as 'null' inside the quotes.
     */
    override fun toString(): String =
        "SignatureFormResult{" +
            "signaturePath='" + signaturePath + '\''.toString() +
            ", resultCode=" + resultCode +
            '}'.toString()
}
