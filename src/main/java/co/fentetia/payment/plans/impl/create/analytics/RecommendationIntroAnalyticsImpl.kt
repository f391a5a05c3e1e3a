/*
 * Reports user activity on a recommended-offers intro screen to Amplitude through the
 * AmplitudeAnalyticsV2 base class. The base constructor receives the screen id and a definitions
 * block that declares each event and the property keys it may carry. The overriding methods then
 * fill those keys when logging. Clicks and the confirmation popup attach the number of offered
 * options. A loading failure attaches the mapped error name and message, plus an HTTP status when
 * one is found in the cause chain.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.usersession.data.uxcam.UxCamSessionController
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Anvil binds this class as the RecommendationIntroAnalytics implementation within the activity
 * scope.
 */
@ContributesBinding(
    boundType = RecommendationIntroAnalytics::class,
    scope = ActivityScope::class,
)
class RecommendationIntroAnalyticsImpl @Inject constructor(
    private val brazeAnalytics: RecommendationIntroBrazeAnalytics,
    private val uxCamSessionController: UxCamSessionController,
    private val errorMapper: AnalyticsErrorMapper,
) : AmplitudeAnalyticsV2(
    AmplitudeScreenId.RECOMMENDED_OFFERS_INTRO,
    { screenId ->
        amplitudeEventDefinitions(screenId) {
            screenViewed(null)
            clickEvent {
                addPropertyWithoutValues(NUM_OF_OPTIONS)
            }
            failureEvent(
                {
                    addPropertyWithoutValues(HTTP_CODE)
                },
                AmplitudeProcessingType.REQUEST,
            )
            // This event name must stay identical to the string sent by
            // logConfirmationPopupViewed, which passes the name as a plain literal.
            event("payment_plan_confirmation_popup_viewed", "view") {
                addPropertyWithoutValues(NUM_OF_OPTIONS)
            }
        }
    }
), RecommendationIntroAnalytics {
    override fun logScreenView() = logScreenViewedEvent()

    override fun logBackPressed(numberOfOptions: Int) {
        // The back, decline, close, claim and error clicks differ only in the click value, and
        // each one attaches the option count under num_of_options.
        logClickEvent(AmplitudeEvents.Click.Value.Back.value) {
            properties {
                putProperty(numberOfOptions, NUM_OF_OPTIONS)
            }
        }
    }

    override fun logNotInterestedClicked(numberOfOptions: Int) {
        logClickEvent(AmplitudeEvents.Click.Value.Decline.value) {
            properties {
                putProperty(numberOfOptions, NUM_OF_OPTIONS)
            }
        }
    }

    override fun logCloseClicked(numberOfOptions: Int) {
        logClickEvent(AmplitudeEvents.Click.Value.Close.value) {
            properties {
                putProperty(numberOfOptions, NUM_OF_OPTIONS)
            }
        }
    }

    override fun logClaimOfferClicked(numberOfOptions: Int) {
        logClickEvent("claim_offer") {
            properties {
                putProperty(numberOfOptions, NUM_OF_OPTIONS)
            }
        }
    }

    override fun logErrorClicked(numberOfOptions: Int) {
        // Shares the Close click value with logCloseClicked, so both buttons produce identical
        // events.
        logClickEvent(AmplitudeEvents.Click.Value.Close.value) {
            properties {
                putProperty(numberOfOptions, NUM_OF_OPTIONS)
            }
        }
    }

    override fun logLoadingFailed(throwable: Throwable) {
        // Running inside errorMapper brings fromThrowable into scope without qualification.
        errorMapper.run {
            val errorInfo = fromThrowable(throwable)
            // Searches the throwable and at most nine of its causes for an HTTP status code
            val httpCode = generateSequence(throwable) { it.cause }
                .take(10)
                .firstOrNull { it is HttpException }
                ?.let { it as HttpException }
                ?.code()

            // HTTP_CODE is added only when a code was found. For a wrapper exception whose cause
            // is an HttpException with status 503, http_code is 503. With no HttpException among
            // the first ten throwables, the property is left out.
            logFailedEvent(
                block = {
                    if (httpCode != null) {
                        putProperty(httpCode, HTTP_CODE)
                    }
                },
                errorReason = errorInfo.name,
                errorMessage = errorInfo.message,
                processingType = AmplitudeProcessingType.REQUEST,
            )
        }
    }

    override fun logConfirmationPopupViewed(numberOfOptions: Int) {
        trackEvent(
            event = amplitudeEvent {
                eventName = "payment_plan_confirmation_popup_viewed"
                properties {
                    putProperty(numberOfOptions, NUM_OF_OPTIONS)
                }
            }
        )
    }

    companion object {
        /**
         * These keys are shared by the event definitions and by every putProperty call, so
         * renaming one changes both the declaration and the logged data.
         */
        private const val NUM_OF_OPTIONS = "num_of_options"
        private const val HTTP_CODE = "http_code"
    }
}
