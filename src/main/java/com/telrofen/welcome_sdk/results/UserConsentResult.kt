/*
 * Carries a consent outcome: a result code, an optional error handed to BaseResult as its
 * throwable, and a success flag that defaults to false.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSuccess: Boolean = false,
) : BaseResult(resultCode = resultCode, throwable = error) {
    /**
     * Prints the flag under the key success and leaves out the error.
     */
    override fun toString(): String =
        "UserConsentResult{" +
            "success=" + isSuccess +
            ", resultCode=" + resultCode +
            '}'.toString()
}
