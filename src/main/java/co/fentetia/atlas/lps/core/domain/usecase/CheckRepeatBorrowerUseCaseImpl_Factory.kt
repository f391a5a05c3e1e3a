/*
 * Builds CheckRepeatBorrowerUseCaseImpl instances for the dependency graph. create wraps two
 * providers in a factory, and get pulls a dependency from each provider and passes them to
 * newInstance, which calls the constructor.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory
import javax.inject.Provider

class CheckRepeatBorrowerUseCaseImpl_Factory(
  private val lpsRepoProvider: Provider<LpsRepo>,
  private val personIdStorageProvider: Provider<PersonIdStorage>,
) : Factory<CheckRepeatBorrowerUseCaseImpl> {

  /**
   * Both providers are resolved on every call, and every call constructs a new use case object.
   */
  override fun get(): CheckRepeatBorrowerUseCaseImpl =
    newInstance(lpsRepoProvider.get(), personIdStorageProvider.get())

  companion object {
    @JvmStatic
    fun create(
      lpsRepo: Provider<LpsRepo>,
      personIdStorage: Provider<PersonIdStorage>,
    ): CheckRepeatBorrowerUseCaseImpl_Factory =
      CheckRepeatBorrowerUseCaseImpl_Factory(lpsRepo, personIdStorage)

    @JvmStatic
    fun newInstance(
      lpsRepo: LpsRepo,
      personIdStorage: PersonIdStorage,
    ): CheckRepeatBorrowerUseCaseImpl = CheckRepeatBorrowerUseCaseImpl(lpsRepo, personIdStorage)
  }
}
