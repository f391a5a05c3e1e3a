package co.fentetia.atlas.talakyc.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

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

            // Unlike the review event, Exit here allows only continue (the view model's Take Photo) or
            // back. It has no retake or close.
            property(
                "Exit",
                requiresOneOf = listOf(
                    Amplitude.ExitValue.TAKE_PHOTO,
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
                    Amplitude.ExitValue.TAKE_PHOTO,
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
                    Amplitude.ExitValue.TAKE_PHOTO,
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
), KycInstructionsAnalytics {
    /** The clock that dates the screen's exits. */
    val clock: Clock = Clock.System

    /** When the screen was last left. */
    var lastExitTime: Instant? = null

    /** The event of the image type on screen, whose exit was set last. */
    var imageTypeEvent: String? = null
        private set

    fun setImageType(eventName: String) {
        imageTypeEvent = eventName
    }
}
