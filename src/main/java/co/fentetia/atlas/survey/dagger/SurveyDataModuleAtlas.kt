package co.fentetia.atlas.survey.dagger

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesTo

/**
 * Dagger module for the survey data library.
 */
@ContributesTo(AppScope::class)
class SurveyDataModuleAtlas {
}
