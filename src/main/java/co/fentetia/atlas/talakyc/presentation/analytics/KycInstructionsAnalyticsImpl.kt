package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = KycInstructionsAnalytics::class)
class KycInstructionsAnalyticsImpl
/**
 * Declares one event per image type. The three names equal the strings returned by toEventName, so
 * a rename must change both places.
 */
@Inject constructor(
    private val borrowerTypeMapper: BorrowerTypeAnalyticsMapper,
): AmplitudeAnalytics(
    {
        event("ID Verification: Back of ID") {

            // Unlike the review event, Exit here allows only continue or back. It has no retake or
            // close.
            property(
                "Exit",
                requiresOneOf = listOf(
                    Amplitude.ExitValue.CONTINUE_EXIT_RESULT,
                    Amplitude.ExitValue.BACK_EXIT_RESULT,
                ),
            )

            property("ID Name")

            // In each of the three events, borrower_type accepts only "FTB" or "RB".
            property(
                "borrower_type",
                requiresOneOf = listOf("FTB", "RB"),
            )

        }

        event("ID Verification: Front of ID") {

            property(
                "Exit",
                requiresOneOf = listOf(
                    Amplitude.ExitValue.CONTINUE_EXIT_RESULT,
                    Amplitude.ExitValue.BACK_EXIT_RESULT,
                ),
            )

            property("ID Name")

            property(
                "borrower_type",
                requiresOneOf = listOf("FTB", "RB"),
            )

        }

        event("ID Verification: Selfie") {

            property(
                "Exit",
                requiresOneOf = listOf(
                    Amplitude.ExitValue.CONTINUE_EXIT_RESULT,
                    Amplitude.ExitValue.BACK_EXIT_RESULT,
                ),
            )

            property("ID Name")

            property(
                "borrower_type",
                requiresOneOf = listOf("FTB", "RB"),
            )

        }

    }
), KycInstructionsAnalytics
