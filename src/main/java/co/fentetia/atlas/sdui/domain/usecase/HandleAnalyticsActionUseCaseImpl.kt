/*
 * Parses a server-driven analytics action's string properties into typed values and logs the event
 * through BrazeUserTracker; Anvil binds it to HandleAnalyticsActionUseCase in ActivityScope.
 */
package co.fentetia.atlas.sdui.domain.usecase

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class HandleAnalyticsActionUseCaseImpl @Inject constructor(
    private val tracker: BrazeUserTracker
) : HandleAnalyticsActionUseCase {
    companion object {
        /**
         * Duplicate keys collapse under toMap, and the last one wins.
         */
        private fun Action.AnalyticsAction.toPropertiesMap(): Map<String, Any?> = eventProperties.map { prop ->
            val parsedEventProperty: Any? = when (prop.type) {
                Action.AnalyticsAction.EventPropertyType.STRING -> prop.value
                Action.AnalyticsAction.EventPropertyType.INT -> prop.value.toInt()
                Action.AnalyticsAction.EventPropertyType.DOUBLE -> prop.value.toDouble()
                // toBoolean never throws: only "true", in any letter case, gives true, so "1"
                // gives false.
                Action.AnalyticsAction.EventPropertyType.BOOL -> prop.value.toBoolean()
                Action.AnalyticsAction.EventPropertyType.FLOAT -> prop.value.toFloat()
            }

            prop.key to parsedEventProperty
        }.toMap()
    }

    /**
     * Braze and all-partner events go to the Braze tracker with their parsed properties; this
     * use case holds no other partner's tracker.
     */
    override fun handleAction(action: Action.AnalyticsAction) {
        when (action.analyticsPartner) {
            Action.AnalyticsAction.AnalyticsPartner.BRAZE,
            Action.AnalyticsAction.AnalyticsPartner.ALL ->
                tracker.logEventWithProperties(action.eventName, action.toPropertiesMap())
            // Amplitude-only actions are dropped.
            Action.AnalyticsAction.AnalyticsPartner.AMPLITUDE -> Unit
        }
    }
}
