/*
 * Data event that carries received feature flag data as one JSON array.
 */
package app.core2

import org.json.JSONArray

data class FeatureFlagsReceivedEvent(val featureFlagsData: JSONArray)
