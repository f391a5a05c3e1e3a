/*
 * Builds a new SurveyDataExtractorFactoryImpl on every get() call, asking the stored provider for
 * the Context each time, so nothing is cached here.
 */
package co.fentetia.atlas.survey

import android.content.Context
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory
import ns.d_2
import ns.i_2

class SurveyDataExtractorFactoryImpl_Factory(contextProvider: AppInitializerModule_ProvideContextFactory) : d_2<SurveyDataExtractorFactoryImpl> {
    /**
     * Stored as the i_2<Context> supertype, so get() reaches the Context through that interface.
     */
    val contextProvider: i_2<Context> = contextProvider

    override fun get(): SurveyDataExtractorFactoryImpl {
        val contextProvider = this.contextProvider
        return SurveyDataExtractorFactoryImpl(contextProvider.get())
    }

    companion object {
    }
}
