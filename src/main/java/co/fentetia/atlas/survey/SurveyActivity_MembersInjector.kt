/*
 * Abstract injector type for SurveyActivity; it implements b_2 and declares nothing itself.
 */
package co.fentetia.atlas.survey

import ms.b_2

abstract class SurveyActivity_MembersInjector : b_2<SurveyActivity> {
    companion object {
    }
}
