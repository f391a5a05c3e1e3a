/*
 * Dagger factory for the offer card view model. It holds one provider for each constructor
 * dependency. get reads a value from every provider at call time and passes them to newInstance in
 * constructor order. Callers that already have the dependencies can call newInstance directly.
 */
package co.fentetia.atlas.home.sdui.components.personalizedoffercard.presentation

import co.fentetia.atlas.lps.domain.usecase.ResolveCreditDetailsDestinationUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericComponentDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.preferences.SecuritySettings
import dagger.internal.Factory
import dagger.internal.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
class PersonalizedOfferCardComponentViewModelImpl_Factory(
  private val getGenericComponentDataUseCaseProvider: Provider<GetGenericComponentDataUseCase>,
  private val handleAnalyticsActionUseCaseProvider: Provider<HandleAnalyticsActionUseCase>,
  private val securitySettingsProvider: Provider<SecuritySettings>,
  private val resolveCreditDetailsDestinationUseCaseProvider:
      Provider<ResolveCreditDetailsDestinationUseCase>
) : Factory<PersonalizedOfferCardComponentViewModelImpl> {
  /**
   * Each call builds a new view model, and each provider is asked for its value again.
   */
  override fun get(): PersonalizedOfferCardComponentViewModelImpl =
      newInstance(
      getGenericComponentDataUseCaseProvider.get(), handleAnalyticsActionUseCaseProvider.get(),
          securitySettingsProvider.get(), resolveCreditDetailsDestinationUseCaseProvider.get())

  public companion object {
    // JvmStatic lets Java code call newInstance as a static method; its parameters follow the view
    // model's constructor order.
    @JvmStatic
    public fun newInstance(getGenericComponentDataUseCase: GetGenericComponentDataUseCase,
        handleAnalyticsActionUseCase: HandleAnalyticsActionUseCase,
        securitySettings: SecuritySettings,
        resolveCreditDetailsDestinationUseCase: ResolveCreditDetailsDestinationUseCase):
        PersonalizedOfferCardComponentViewModelImpl = PersonalizedOfferCardComponentViewModelImpl(getGenericComponentDataUseCase,
        handleAnalyticsActionUseCase, securitySettings, resolveCreditDetailsDestinationUseCase)
  }
}
