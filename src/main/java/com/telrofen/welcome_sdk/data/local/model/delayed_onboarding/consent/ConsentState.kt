/*
 * Holds one consent entry: a language consent id, a map of consent keys to flags, and completion
 * and sync flags.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.consent

data class ConsentState(
    val id: Long = 0,
    val languageConsentId: String = "",
    val consents: Map<String, Boolean> = emptyMap(),
    val isCompleted: Boolean = false,
    val isSynced: Boolean = false
) {
    /**
     * Prints under the label CombinedConsentEntity, not the class name, and includes the whole
     * consents map.
     */
    override fun toString(): String =
        "CombinedConsentEntity(id=$id, languageConsentId=$languageConsentId, consents=$consents, isCompleted=$isCompleted, isSynced=$isSynced)"
}
