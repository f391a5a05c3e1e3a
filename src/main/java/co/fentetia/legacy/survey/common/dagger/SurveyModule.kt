/*
 * Dagger module that supplies the survey database from SurveyDatabase.getInstance, kept as one
 * instance per SurveyScope component.
 */
package co.fentetia.legacy.survey.common.dagger

import android.content.Context
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase
import dagger.Module
import dagger.Provides

@Module
class SurveyModule {
    @SurveyScope
    @Provides
    fun provideDbDataSource(context: Context): SurveyDatabase = SurveyDatabase.getInstance(context)
}
