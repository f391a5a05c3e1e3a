package co.fentetia.atlas.auth.fragments.setpinsuccess

import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.preferences.PhoneNumberUpdateStorage

import dagger.internal.Factory
import dagger.internal.Provider

public class SetPinSuccessViewModelImpl_Factory(
  private val authStatesManager: Provider<AuthStatesManager>,
  private val phoneNumberUpdateStorage: Provider<PhoneNumberUpdateStorage>
) : Factory<SetPinSuccessViewModelImpl> {
  /**
   * Reads both providers anew on each call, so every call returns a new view model built from
   * whatever instances the providers hand out.
   */
  public override fun `get`(): SetPinSuccessViewModelImpl =
      newInstance(authStatesManager.get(), phoneNumberUpdateStorage.get())

  public companion object {
    // Only wraps the providers; nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      authStatesManager: Provider<AuthStatesManager>,
      phoneNumberUpdateStorage: Provider<PhoneNumberUpdateStorage>
    ): SetPinSuccessViewModelImpl_Factory =
        SetPinSuccessViewModelImpl_Factory(authStatesManager, phoneNumberUpdateStorage)

    // Calls the constructor directly with already-resolved dependencies, for callers holding
    // instances rather than providers.
    @JvmStatic
    public fun newInstance(authStatesManager: AuthStatesManager,
        phoneNumberUpdateStorage: PhoneNumberUpdateStorage): SetPinSuccessViewModelImpl =
        SetPinSuccessViewModelImpl(authStatesManager, phoneNumberUpdateStorage)
  }
}
