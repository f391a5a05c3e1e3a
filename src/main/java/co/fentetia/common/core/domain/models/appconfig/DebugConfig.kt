/*
 * Carries a single Boolean debug flag as an immutable value with data-class equality.
 */
package co.fentetia.common.core.domain.models.appconfig

data class DebugConfig(
    val isDebug: Boolean,
)
