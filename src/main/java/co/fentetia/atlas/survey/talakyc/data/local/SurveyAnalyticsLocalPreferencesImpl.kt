/*
 * Wraps a private SharedPreferences file that is opened lazily and reached only through the public
 * property.
 */
package co.fentetia.atlas.survey.talakyc.data.local

import android.content.Context
import android.content.SharedPreferences

class SurveyAnalyticsLocalPreferencesImpl(
    context: Context,
) : SurveyAnalyticsLocalPreferences {
    /**
     * The file is opened on first access, so building this object does not touch storage.
     */
    val sharedPreferences: SharedPreferences by
        lazy {
            context.getSharedPreferences("survey_shared_preferences", Context.MODE_PRIVATE)
        }
}
