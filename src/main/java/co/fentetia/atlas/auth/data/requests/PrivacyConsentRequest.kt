/*
 * Carries one consent flag with its type; both fields are mutable.
 */
package co.fentetia.atlas.auth.data.requests

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class PrivacyConsentRequest(
    var consent: Boolean,
    var type: String,
)
