/*
 * Immutable holder of one help-center address string, compared by value.
 */
package co.fentetia.common.core.domain.models.appconfig

data class ZendeskConfig(
    // Zendesk URL
    val zendeskHelpCenterUrl: String,
)
