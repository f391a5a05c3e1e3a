/*
 * Declares an Anvil module interface contributed to ActivityScope, with only an empty companion.
 */
package co.fentetia.atlas.survey.dagger

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(scope = ActivityScope::class)
interface SurveyQuestionsModule {
  companion object
}
