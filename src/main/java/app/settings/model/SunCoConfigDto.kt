/*
 * Bundles the app, URL, integration, retry and channel settings into one config.
 */
package app.settings.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so all five keys are required when decoding.
 */
@Serializable
data class SunCoConfigDto(
    val app: AppConfigDto,
    val baseUrl: BaseUrlDto,
    val integration: IntegrationDto,
    val restRetryPolicy: RestRetryPolicyDto,
    val integrations: List<ChannelIntegration>
)
