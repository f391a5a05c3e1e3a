/*
 * Empty Dagger module, contributed to ActivityScope by Anvil, that declares no bindings itself.
 */
package co.fentetia.configs.survey.config

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

@Module
@ContributesTo(scope = ActivityScope::class)
class SurveyConfigModule
