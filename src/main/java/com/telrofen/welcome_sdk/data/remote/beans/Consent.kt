/*
 * Plain consent checkbox record; every field has a default, so it can be built empty.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

@Keep
data class Consent(
    val checkboxId: String = "",
    val consentText: String = "",
    val optional: Boolean = false
)
