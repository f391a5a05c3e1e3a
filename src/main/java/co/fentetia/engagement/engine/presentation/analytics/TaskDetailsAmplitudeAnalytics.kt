/*
 * Declares a single analytics event, the task details exit, which carries a Task ID property.
 */
package co.fentetia.engagement.engine.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

class TaskDetailsAmplitudeAnalytics : AmplitudeAnalytics({

    event("Task details - Exit") {
        property("Task ID")
    }
})
