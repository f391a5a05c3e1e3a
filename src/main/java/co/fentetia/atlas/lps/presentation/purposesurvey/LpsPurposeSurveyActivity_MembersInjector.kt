/*
 * Declares an abstract Dagger MembersInjector type for LpsPurposeSurveyActivity.
 */
package co.fentetia.atlas.lps.presentation.purposesurvey

import dagger.MembersInjector

abstract class LpsPurposeSurveyActivity_MembersInjector : MembersInjector<LpsPurposeSurveyActivity> {
  public companion object
}
