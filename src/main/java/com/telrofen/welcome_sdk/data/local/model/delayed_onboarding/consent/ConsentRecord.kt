/*
 * Holds one result row: an id defaulting to 0, a result code string and a nullable error.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent

data class ConsentRecord(
    val id: Long = 0,
    val resultCode: String,
    val error: String?
) {
    override fun toString(): String =
        "CombinedConsentResultEntity(id=$id, resultCode=$resultCode, error=$error)"
}
