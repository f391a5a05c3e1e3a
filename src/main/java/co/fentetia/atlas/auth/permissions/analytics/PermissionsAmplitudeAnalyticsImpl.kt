/*
 * Logs permissions-screen events through AmplitudeAnalyticsV2, which receives the screen id and a
 * block that maps that id to event definitions. The default block declares a screen-viewed event
 * and click events that also allow the privacy, terms and continue CTA values. It also declares a
 * VERIFICATION pass and a VERIFICATION failure carrying a permission_name property with no fixed
 * values. Each interface method forwards to one base log call.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.AmplitudeEventDefinition
import co.fentetia.analytics.amplitude.definitions.build
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = PermissionsAmplitudeAnalytics::class
)
class PermissionsAmplitudeAnalyticsImpl(
    screenId: AmplitudeScreenId = AmplitudeScreenId.PERMISSIONS,
    definitions: (AmplitudeScreenId) -> Map<String, AmplitudeEventDefinition> = {
        build(it) {
            screenViewed()
            clickDefaults(additionalAllowedCtaValues = listOf("privacy", "terms", "continue"))
            passed(processingType = AmplitudeProcessingType.VERIFICATION)
            failure(
                propertyBuilderBlock = {
                    addPropertyWithoutValues("permission_name")
                },
                processingType = AmplitudeProcessingType.VERIFICATION
            )
        }
    }
) :
    AmplitudeAnalyticsV2(
        screenId = screenId,
        definitionsBuilderBlock = definitions
    ),
    PermissionsAmplitudeAnalytics {

    // Records the failure with error reason permissions_denied and puts the whole denied list
    // under permission_name. This matches the property that the failure definition adds without
    // values.
    override fun logPermissionsFailed(deniedPermissions: ArrayList<String>) {
        logFailedEvent(
            errorReason = "permissions_denied",
            processingType = AmplitudeProcessingType.VERIFICATION
        ) {
            putProperty(value = deniedPermissions, key = "permission_name")
        }
    }

    // ctaKey is passed through unchanged; the extra allowed CTA values come from the clickDefaults
    // call above.
    override fun logButtonTap(ctaKey: String) = logClickEvent(ctaKey)

    // The caller chooses the processing type, while the definitions above declare passed only for
    // VERIFICATION.
    override fun logVerification(processingType: AmplitudeProcessingType) = logPassedEvent(processingType)

    override fun logScreenViewed() = logScreenViewedEvent()

    companion object
}
