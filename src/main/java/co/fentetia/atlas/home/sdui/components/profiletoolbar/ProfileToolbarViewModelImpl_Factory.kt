/*
 * Builds ProfileToolbarViewModelImpl for Dagger. Each get call asks each of the five injected
 * factories for its value and passes them to newInstance, which calls the constructor in the same
 * order. The constructor types its parameters as interfaces, but this class holds the concrete
 * Impl factories, so they decide which implementations the view model receives.
 */
package co.fentetia.atlas.home.sdui.components.profiletoolbar

import co.fentetia.atlas.home.profiletab.domain.ProfileUpdateUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCaseImpl_Factory
import co.fentetia.atlas.userprofile.domain.ProfileUpdateUseCase
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics
import co.fentetia.atlas.userprofile.presentation.analytics.PhoneNumberUpdateAnalytics_Factory
import co.fentetia.preferences.PhoneNumberUpdateStorage
import co.fentetia.preferences.PhoneNumberUpdateStorageImpl_Factory
import dagger.internal.Factory

class ProfileToolbarViewModelImpl_Factory(
  private val getGenericComponentDataUseCaseFactory: GetGenericComponentDataUseCaseImpl_Factory,
  private val phoneNumberUpdateAnalyticsFactory: PhoneNumberUpdateAnalytics_Factory,
  private val profileUpdateUseCaseFactory: ProfileUpdateUseCaseImpl_Factory,
  private val phoneNumberUpdateStorageFactory: PhoneNumberUpdateStorageImpl_Factory,
  private val handleAnalyticsActionUseCaseFactory: HandleAnalyticsActionUseCaseImpl_Factory,
) : Factory<ProfileToolbarViewModelImpl> {
  /**
   * Nothing is cached, so every call builds a new view model, and any scoping is left to whoever
   * calls get.
   */
  override fun get(): ProfileToolbarViewModelImpl =
      newInstance(getGenericComponentDataUseCaseFactory.get(),
      phoneNumberUpdateAnalyticsFactory.get(), profileUpdateUseCaseFactory.get(),
      phoneNumberUpdateStorageFactory.get(), handleAnalyticsActionUseCaseFactory.get())

  public companion object {
    @JvmStatic
    public fun newInstance(
      getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
      phoneNumberUpdateAnalytics: PhoneNumberUpdateAnalytics,
      profileUpdateUseCase: ProfileUpdateUseCase,
      phoneNumberUpdateStorage: PhoneNumberUpdateStorage,
      handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
    ): ProfileToolbarViewModelImpl = ProfileToolbarViewModelImpl(getGenericComponentDataUseCase,
        phoneNumberUpdateAnalytics, profileUpdateUseCase, phoneNumberUpdateStorage, handleAnalyticsActionUseCase)
  }
}
