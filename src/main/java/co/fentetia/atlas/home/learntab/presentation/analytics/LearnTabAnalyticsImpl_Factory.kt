/*
 * Builds LearnTabAnalyticsImpl instances whose event-definition lambda describes two events,
 * learn_screen_viewed and learn_card_clicked. Each get() reads the should-log flag once, and the
 * lambda captures that value. Both events then report it as their "Event Enabled" boolean property
 * for the life of that instance. create() only wraps the flag provider in a new factory.
 */
package co.fentetia.atlas.home.learntab.presentation.analytics

import co.fentetia.analytics.dsl.addBooleanProperty
import co.fentetia.atlas.home.config.di.HomeConfigModule_ProvideShouldLogLearnTabAnalyticsFactory
import inject.Provider2

class LearnTabAnalyticsImpl_Factory(
    private val shouldLogProvider: HomeConfigModule_ProvideShouldLogLearnTabAnalyticsFactory
) : Provider2<LearnTabAnalyticsImpl> {

    override fun get(): LearnTabAnalyticsImpl {
        // The cast throws if the provider yields null or a non-Boolean value.
        val shouldLog = shouldLogProvider.get() as Boolean
        return LearnTabAnalyticsImpl(
            { dsl ->
                dsl.event("learn_screen_viewed") {
                    addBooleanProperty("Event Enabled", shouldLog)
                }
                dsl.event("learn_card_clicked") {
                    property("card_type")
                    property("card_click_cta_type")
                    property("card_click_cta_text")
                    addBooleanProperty("Event Enabled", shouldLog)
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun create(
            shouldLogProvider: HomeConfigModule_ProvideShouldLogLearnTabAnalyticsFactory
        ): LearnTabAnalyticsImpl_Factory {
            return LearnTabAnalyticsImpl_Factory(shouldLogProvider)
        }
    }
}
