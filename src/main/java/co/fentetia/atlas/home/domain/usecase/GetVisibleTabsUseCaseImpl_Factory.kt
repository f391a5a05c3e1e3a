/*
 * Provider-based factory for GetVisibleTabsUseCaseImpl. get reads one value from each of the three
 * providers and passes them to newInstance, which calls the constructor directly. create only
 * stores the providers, so no dependency is resolved until get is called.
 */
package co.fentetia.atlas.home.domain.usecase

import ns.d_2
import ns.i_2

class GetVisibleTabsUseCaseImpl_Factory(
  private val creditDetailsEnabledUseCaseProvider: i_2<IsCreditDetailsEnabledUseCase>,
  private val walletTabEnabledUseCaseProvider: i_2<IsWalletTabEnabledUseCase>,
  private val growthHubEnabledUseCaseProvider: i_2<IsGrowthHubEnabledUseCase>,
) : d_2<GetVisibleTabsUseCaseImpl> {
  /**
   * Each call asks every provider again and constructs a new GetVisibleTabsUseCaseImpl, in
   * constructor argument order.
   */
  public override fun `get`(): GetVisibleTabsUseCaseImpl = newInstance(
      creditDetailsEnabledUseCaseProvider.get(), walletTabEnabledUseCaseProvider.get(),
      growthHubEnabledUseCaseProvider.get())

  public companion object {
    @JvmStatic
    public fun create(isCreditDetailsEnabledUseCase: i_2<IsCreditDetailsEnabledUseCase>,
        isWalletTabEnabledUseCase: i_2<IsWalletTabEnabledUseCase>,
        isGrowthHubEnabledUseCaseProvider: i_2<IsGrowthHubEnabledUseCase>):
        GetVisibleTabsUseCaseImpl_Factory = GetVisibleTabsUseCaseImpl_Factory(isCreditDetailsEnabledUseCase,
        isWalletTabEnabledUseCase, isGrowthHubEnabledUseCaseProvider)

    // Takes already-resolved dependencies, skipping the providers entirely.
    @JvmStatic
    public fun newInstance(creditDetailsEnabledUseCase: IsCreditDetailsEnabledUseCase,
        walletTabEnabledUseCase: IsWalletTabEnabledUseCase,
        growthHubEnabledUseCase: IsGrowthHubEnabledUseCase): GetVisibleTabsUseCaseImpl =
        GetVisibleTabsUseCaseImpl(creditDetailsEnabledUseCase, walletTabEnabledUseCase,
        growthHubEnabledUseCase)
  }
}
