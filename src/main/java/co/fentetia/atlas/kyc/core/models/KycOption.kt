/*
 * A selectable value and label pair; either field may be null.
 */
package co.fentetia.atlas.kyc.core.models

data class KycOption(
    val value: String?,
    val label: String?,
)
