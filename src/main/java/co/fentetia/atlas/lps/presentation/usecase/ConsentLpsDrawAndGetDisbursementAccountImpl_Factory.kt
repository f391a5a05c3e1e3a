/*
 * Dagger factory that resolves the consent use case, the account use case and the person ID
 * storage from their providers. It passes them in that order to the use case constructor. get()
 * builds a new instance on each call. The JvmStatic newInstance takes dependencies that are
 * already resolved and can be called from Java as a static method.
 */
package co.fentetia.atlas.lps.presentation.usecase

import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.domain.usecase.ConsentLpsDrawUseCase
import co.fentetia.preferences.PersonIdStorage
import dagger.internal.Factory

public class ConsentLpsDrawAndGetDisbursementAccountImpl_Factory(
  private val consentLpsDrawUseCase: javax.inject.Provider<ConsentLpsDrawUseCase>,
  private val getAccountUseCase: javax.inject.Provider<LpsGetAccountUseCase>,
  private val personIdStorage: javax.inject.Provider<PersonIdStorage>,
) : Factory<ConsentLpsDrawAndGetDisbursementAccountImpl> {
  override fun get(): ConsentLpsDrawAndGetDisbursementAccountImpl =
      newInstance(consentLpsDrawUseCase.get(), getAccountUseCase.get(), personIdStorage.get())

  public companion object {
    @JvmStatic
    public fun newInstance(
      consentLpsDrawUseCase: ConsentLpsDrawUseCase,
      getAccountUseCase: LpsGetAccountUseCase,
      personIdStorage: PersonIdStorage,
    ): ConsentLpsDrawAndGetDisbursementAccountImpl =
        ConsentLpsDrawAndGetDisbursementAccountImpl(consentLpsDrawUseCase, getAccountUseCase,
        personIdStorage)
  }
}
