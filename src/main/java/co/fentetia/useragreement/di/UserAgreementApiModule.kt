/*
 * Contributes a Dagger module to every component merged for AppScope, supplying the user agreement
 * Retrofit interface built by the shared ServicesGenerator.
 */
package co.fentetia.useragreement.di

import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.useragreement.service.UserAgreementRetrofit
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides

@Module
@ContributesTo(AppScope::class)
internal abstract class UserAgreementApiModule {

  companion object {
    /**
     * It has no scope annotation, so Dagger calls it for each injection request.
     */
    @Provides fun provideUserAgreementApi(servicesGenerator: ServicesGenerator): UserAgreementRetrofit =
      servicesGenerator.createService(UserAgreementRetrofit::class.java)
  }
}
