package co.fentetia.atlas.talakyc.domain

import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.talakyc.presentation.overview.model.PageToIdentityProofStatusMapper
import dagger.internal.Factory
import dagger.internal.Provider

class KycInteractor_Factory(
  private val pageToIdentityProofStatusMapperProvider: Provider<PageToIdentityProofStatusMapper>,
  private val repoProvider: Provider<out KycRepo>
) : Factory<KycInteractor> {
  override fun get(): KycInteractor =
      newInstance(pageToIdentityProofStatusMapperProvider.get(), repoProvider.get())

  companion object {
    @JvmStatic
    fun create(
      pageToIdentityProofStatusMapperProvider: Provider<PageToIdentityProofStatusMapper>,
      repoProvider: Provider<out KycRepo>
    ): KycInteractor_Factory =
        KycInteractor_Factory(pageToIdentityProofStatusMapperProvider, repoProvider)

    @JvmStatic
    fun newInstance(
      pageToIdentityProofStatusMapper: PageToIdentityProofStatusMapper,
      repo: KycRepo
    ): KycInteractor = KycInteractor(pageToIdentityProofStatusMapper, repo)
  }
}
