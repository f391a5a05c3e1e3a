/*
 * Declares the email-verification screen's allowed Amplitude events and adds no logging methods of
 * its own. The definitions hold a screen view without properties, clicks with two Google-related
 * CTA values, failure for validation and verification, and passed for verification only. Anvil
 * binds it to the memberless EmailVerificationAmplitudeAnalytics in ActivityScope.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = EmailVerificationAmplitudeAnalytics::class,
)
internal class EmailVerificationAmplitudeAnalyticsImpl(
    internal val errorMapper: AnalyticsErrorMapper,
) : EmailVerificationAmplitudeAnalytics,
    AmplitudeAnalyticsV2(
        screenId = AmplitudeScreenId.EMAIL_VERIFICATION,
        definitionsBuilderBlock = { screenId ->
            amplitudeEventDefinitions(screenId) {
                screenViewedEvent(null)
                click(
                    additionalAllowedCtaValues =
                        listOf(
                            "continue_with_google",
                            "google_account_selected",
                        ),
                )
                // Failure is declared for both processing types but passed only for VERIFICATION,
                // so a passed VALIDATION event has no definition here.
                failure(null, AmplitudeProcessingType.VALIDATION)
                failure(null, AmplitudeProcessingType.VERIFICATION)
                passed(null, AmplitudeProcessingType.VERIFICATION)
            }
        },
    ) {
    companion object
}
