/*
 * Contributes this member-less module to the ActivityScope component through Anvil's
 * @ContributesTo.
 */
package co.fentetia.atlas.survey.presentation.config

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(ActivityScope::class)
class SurveyPresentationConfigModule {
}
