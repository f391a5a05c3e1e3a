/*
 * A dagger Factory whose get builds a new EducationEngagementEngineAmplitudeAnalytics on each
 * call, declaring two named events with null second arguments; INSTANCE is one shared factory.
 */
package co.fentetia.engagement.engine.presentation.analytics

import dagger.internal.Factory

class EducationEngagementEngineAmplitudeAnalytics_Factory : Factory<EducationEngagementEngineAmplitudeAnalytics> {
    override fun get(): EducationEngagementEngineAmplitudeAnalytics =
        EducationEngagementEngineAmplitudeAnalytics {
            event("Rewards Education - CTA", null)
            event("Rewards Entry - Steady State", null)
        }

    companion object {
        @JvmField
        val INSTANCE: EducationEngagementEngineAmplitudeAnalytics_Factory =
            EducationEngagementEngineAmplitudeAnalytics_Factory()
    }
}
