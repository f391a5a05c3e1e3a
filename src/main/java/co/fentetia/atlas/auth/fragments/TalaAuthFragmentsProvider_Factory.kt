/*
 * Builds a new TalaAuthFragmentsProvider on each get from two untyped providers and casts what
 * they return to the use-case types. create accepts the use-case implementation factories as those
 * providers, and newInstance builds the provider directly from values.
 */
package co.fentetia.atlas.auth.fragments

import co.fentetia.atlas.auth.domain.usecase.IsOtpResetModeUseCase
import co.fentetia.atlas.auth.domain.usecase.IsOtpResetModeUseCaseImpl_Factory
import co.fentetia.atlas.auth.domain.usecase.SaveResetModeUseCase
import co.fentetia.atlas.auth.domain.usecase.SaveResetModeUseCaseImpl_Factory
import ns.Factory
import ns.Provider2

class TalaAuthFragmentsProvider_Factory(
  private val isOtpResetModeUseCaseProvider: Provider2<*>,
  private val saveResetModeUseCaseProvider: Provider2<*>
) : Factory<TalaAuthFragmentsProvider> {
  /**
   * Each provider's result is cast, so a provider that yields another type fails here with
   * ClassCastException.
   */
  override fun get() = newInstance(isOtpResetModeUseCaseProvider.get() as IsOtpResetModeUseCase,
      saveResetModeUseCaseProvider.get() as SaveResetModeUseCase)

  companion object {
    fun create(isOtpResetModeUseCase: IsOtpResetModeUseCaseImpl_Factory,
        saveOtpResetModeUseCase: SaveResetModeUseCaseImpl_Factory) =
        TalaAuthFragmentsProvider_Factory(isOtpResetModeUseCase,
            saveOtpResetModeUseCase)

    fun newInstance(isOtpResetModeUseCase: IsOtpResetModeUseCase,
        saveResetModeUseCase: SaveResetModeUseCase) =
        TalaAuthFragmentsProvider(isOtpResetModeUseCase, saveResetModeUseCase)
  }
}
