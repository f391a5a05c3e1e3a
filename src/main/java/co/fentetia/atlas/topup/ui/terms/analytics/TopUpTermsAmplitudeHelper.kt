/*
 * Declares the Amplitude analytics helper for the top-up loan terms screen and the single event it
 * describes. The accept-terms event lists its properties in a fixed order, with the environment
 * first and terms accepted last. The exit property limits its values to the close, back and
 * primary exits. The helper takes an analytics builder lambda, which its factory derives from that
 * event, and passes it unchanged to the parent helper.
 */
package co.fentetia.atlas.topup.ui.terms.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil binds this class as the implementation of TopUpTermsAmplitudeAnalytics in the activity
 * scope.
 */
@ContributesBinding(ActivityScope::class, TopUpTermsAmplitudeAnalytics::class)
class TopUpTermsAmplitudeHelper(
    analytics: AnalyticsDataBuilder.() -> Unit
) : TopUpAmplitudeHelper(analytics), TopUpTermsAmplitudeAnalytics {

    internal class AcceptLoanTermsEvent(
        name: String,
        properties: List<TopUpAmplitudeProperty>,
    ) : TopUpAmplitudeEvent(name, properties) {

        object TermsAcceptedProperty : TopUpBooleanAmplitudeProperty("Terms Accepted")

        internal object ExitProperty : TopUpAmplitudeProperty("Exit") {
            override val values: List<AmplitudeExit> = listOf(
                TopUpAmplitudeHelper.CLOSE_EXIT,
                TopUpAmplitudeHelper.BACK_EXIT,
                TopUpAmplitudeHelper.PRIMARY_EXIT
            )
        }

        object LoanPrincipalOwnedProperty : TopUpAmplitudeProperty("Loan Principal Owed")

        object TotalDueProperty : TopUpAmplitudeProperty("Total Due")

        object PreviousTotalDueProperty : TopUpAmplitudeProperty("Previous Total Due")

        internal companion object {

            /**
             * Created once, when the companion is first used, and shared by every helper built
             * from it.
             */
            internal val event = AcceptLoanTermsEvent(
                name = "Airtime Top-Up: Accept Loan Terms",
                properties = listOf(
                    TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT,
                    ExitProperty,
                    LoanPrincipalOwnedProperty,
                    PreviousTotalDueProperty,
                    TotalDueProperty,
                    TermsAcceptedProperty
                )
            )
        }
    }
}
