/*
 * Holds a Context and a star-projected question list; it defines no behaviour.
 */
package co.fentetia.atlas.survey

import android.content.Context

class SurveyDataExtractor(val context: Context, val questions: List<*>, ) {
}
