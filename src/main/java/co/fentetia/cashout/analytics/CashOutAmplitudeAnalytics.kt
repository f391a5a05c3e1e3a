package co.fentetia.cashout.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue

interface CashOutAmplitudeAnalytics :
    AmplitudeAnalyticsV2.LogScreenViewed,
    AmplitudeAnalyticsV2.LogInteracted,
    AmplitudeAnalyticsV2.LogFlowExited,
    AmplitudeAnalyticsV2.LogFailedValidation,
    AmplitudeAnalyticsV2.LogUnexpectedError
{

    object Properties {

        /**
         * Callers use this as a property value; value gives the string that gets logged.
         */
        data object SeeAllChannels : AmplitudePropertyValue {
            override val value: String
                get() = "see_all_channels"
        }
    }


    // A null screenId is passed through as is rather than skipped.
    fun logScreenViewed(screenId: String?) =
        this.logScreenViewed({
            this.screenId = screenId
        })

    fun logInteraction(
        section: String,
        interactionType: AmplitudeEvents.Interaction.Value,
        key: String
    ) = this.logInteracted({
        this.section = section
        this.key = key
    }, interactionType)

    // Errors are logged as failed validations, not through LogUnexpectedError, and the third
    // argument is always null here.
    fun logError(throwable: Throwable?, message: String?) =
        this.logFailedValidation(throwable, message, null)
}
