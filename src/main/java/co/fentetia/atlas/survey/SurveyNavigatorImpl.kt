/*
 * Anvil binds SurveyNavigatorImpl as the SurveyNavigator in ActivityScope, holding the Activity it
 * was constructed with.
 */
package co.fentetia.atlas.survey

import android.app.Activity
import co.fentetia.atlas.survey.core.SurveyNavigator
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = SurveyNavigator::class, scope = ActivityScope::class)
class SurveyNavigatorImpl(val activity: Activity, ) : SurveyNavigator {
}
