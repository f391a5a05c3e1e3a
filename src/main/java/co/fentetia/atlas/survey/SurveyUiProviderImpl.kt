/*
 * Anvil binds SurveyUiProviderImpl as SurveyUiProvider in ActivityScope; it returns the mode fixed
 * at construction, which the val never changes.
 */
package co.fentetia.atlas.survey

import co.fentetia.atlas.survey.presentation.config.SurveyToolBarMode
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = SurveyUiProvider::class, scope = ActivityScope::class)
class SurveyUiProviderImpl(override val mode: SurveyToolBarMode, ) : SurveyUiProvider {
}
