/*
 * Anvil binds SurveyDataExtractorFactoryImpl as SurveyDataExtractorFactory in ActivityScope; the
 * class only keeps the Context passed to it.
 */
package co.fentetia.atlas.survey

import android.content.Context
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class)
class SurveyDataExtractorFactoryImpl(val context: Context, ) : SurveyDataExtractorFactory {
}
