/*
 * Holds a TextViewBuilder that uses the survey activity as its context.
 */
package co.fentetia.views

import co.fentetia.atlas.survey.SurveyActivity

internal class HelperViewBuilder(context: SurveyActivity) {

    val textViewBuilder = TextViewBuilder(context)

}
