/*
 * Dagger module contributed to the app scope that supplies the Play Integrity types. The
 * IntegrityManager is made by IntegrityManagerFactory from the injected Context. The two API
 * interfaces come from ServicesGenerator: the plain one through createService and the auth one
 * through createAuthService. None of the provides methods carries a scope annotation, so each
 * request runs them again.
 */
package co.fentetia.atlas.playintegrity.dagger

import android.content.Context
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.playintegrity.data.PlayIntegrityApi
import co.fentetia.atlas.playintegrity.data.PlayIntegrityAuthApi
import co.fentetia.dagger.scopes.AppScope
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

/**
 * Provides the Play Integrity dependencies.
 */
@Module
@ContributesTo(AppScope::class)
public interface PlayIntegrityPlatformModule {
    @Module
    public companion object {
        @Provides
        public fun provideIntegrityManager(context: Context): IntegrityManager = IntegrityManagerFactory.create(context)

        @Provides
        public fun providePlayIntegrityService(servicesGenerator: ServicesGenerator): PlayIntegrityApi =
            servicesGenerator.createService(PlayIntegrityApi::class.java)

        @Provides
        public fun providePlayIntegrityAuthService(servicesGenerator: ServicesGenerator): PlayIntegrityAuthApi =
            servicesGenerator.createAuthService(PlayIntegrityAuthApi::class.java)
    }
}
