/*
 * Binds the learn content config by returning the top-level config value as is.
 */
package co.fentetia.atlas.home.dagger

import co.fentetia.atlas.home.learntab.data.config
import dagger.Module
import dagger.Provides

@Module
interface LearnFragmentModule {

    @Module
    companion object {

        @Provides
        fun provideLearnContentConfig() = config
    }
}
