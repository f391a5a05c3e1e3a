/*
 * Holds a policy name and consent flag, Serializable for Java serialization.
 */
package co.fentetia.kyconboarding.domain.model

import java.io.Serializable

data class ConsentData(val policyName: String, val isConsentRequired: Boolean) : Serializable
