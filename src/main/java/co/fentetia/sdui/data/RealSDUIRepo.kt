/*
 * Serves server-driven UI data to the domain layer. Remote component and screen responses are
 * fetched through safeApiCall on ioDispatcher and converted to UiNode or ScreenData. Boolean
 * feature flags for components and screens are read from and written to the preferences held by
 * the local data source. Each flag method casts localDataSource to RealSDUILocalDataSource and
 * builds its key from a fixed prefix plus the feature flag id. Getter and setter for the same kind
 * share one key format, so a value one writes is the value the other reads back. Anvil binds this
 * class as SDUIRepo in AppScope.
 */
package co.fentetia.sdui.data

import co.fentetia.atlas.sdui.domain.component.ComponentType
import co.fentetia.atlas.sdui.domain.models.ScreenData
import co.fentetia.atlas.sdui.domain.repository.SDUIRepo
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.render.sections.UiNode
import co.fentetia.common.core.data.network.BaseCoroutineRepo
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.AppScope
import co.fentetia.sdui.data.local.RealSDUILocalDataSource
import co.fentetia.sdui.data.local.SDUILocalDataSource
import co.fentetia.sdui.data.mappers.toUiNode
import co.fentetia.sdui.data.network.SDUIRemoteDataSource
import co.fentetia.sdui.data.network.dto.ComponentTypeDTO
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of [SDUIRepo] that maps remote SDUI responses to domain models
 * and keeps component and screen feature flags in local preferences.
 */
@ContributesBinding(boundType = SDUIRepo::class, scope = AppScope::class)
class RealSDUIRepo @Inject constructor(
    private val remoteDataSource: SDUIRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val localDataSource: SDUILocalDataSource,
) : BaseCoroutineRepo(), SDUIRepo {

    /**
     * Runs the remote fetch through safeApiCall with ioDispatcher and converts the outcome. A
     * Success payload becomes a UiNode via toUiNode, given 1 and the type's urlPath. An Error is
     * rebuilt around the same throwable so the result carries UiNode as its type. The when lists
     * both cases with no else, so it compiles only while these are the only RequestResult kinds.
     */
    override suspend fun getComponentData(type: ComponentType): RequestResult<UiNode> {
        return when (val result = safeApiCall(ioDispatcher) { remoteDataSource.getComponentData(type) }) {
            is RequestResult.Success -> RequestResult.Success(result.data.toUiNode(1, type.urlPath))
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }

    /**
     * Reads the component's flag on ioDispatcher and returns false when the key was never written.
     * The key is the component prefix plus featureFlagId, and orEmpty turns a null id into an
     * empty suffix. As a result, every component without an id reads and writes one shared key.
     */
    override suspend fun getComponentFlag(type: ComponentType): Boolean = withContext(ioDispatcher) {
        // The cast requires the injected SDUILocalDataSource to be a RealSDUILocalDataSource,
        // because preferences is reached through that class. Any other implementation makes this
        // line throw ClassCastException.
        val local = localDataSource as RealSDUILocalDataSource
        local.preferences.getBoolean("sdui_feature_flag_component_${type.featureFlagId.orEmpty()}", false)
    }

    /**
     * Writes the same key that getComponentFlag reads. The explicit Unit type argument makes the
     * block return Unit instead of the Boolean from commit, so callers are not told whether the
     * write succeeded.
     */
    override suspend fun setComponentFlag(type: ComponentType, flag: Boolean) = withContext<Unit>(ioDispatcher) {
        val local = localDataSource as RealSDUILocalDataSource
        local.preferences.edit()
            .putBoolean("sdui_feature_flag_component_${type.featureFlagId.orEmpty()}", flag)
            .commit()
    }

    /**
     * Unlike the other flag methods, this one is not suspend and does not switch dispatchers, so
     * the read runs on the caller's thread. A missing key yields false.
     */
    override fun isScreenFeatureFlagEnabled(screen: SDUIScreen): Boolean {
        val local = localDataSource as RealSDUILocalDataSource
        return local.preferences.getBoolean("sdui_feature_flag_screen_${screen.featureFlagId}", false)
    }

    /**
     * Writes the key that isScreenFeatureFlagEnabled reads, synchronously on ioDispatcher.
     */
    override suspend fun setFeatureFlag(screen: SDUIScreen, flag: Boolean) = withContext<Unit>(ioDispatcher) {
        val local = localDataSource as RealSDUILocalDataSource
        // The screen prefix differs from the component prefix, so a screen and a component with
        // the same featureFlagId keep separate flags.
        local.preferences.edit()
            .putBoolean("sdui_feature_flag_screen_${screen.featureFlagId}", flag)
            .commit()
    }

    /**
     * Fetches the screen through safeApiCall on ioDispatcher. On success it builds ScreenData from
     * the response's component list and title. On failure the Error is rebuilt around the original
     * throwable.
     */
    override suspend fun getScreenData(screen: SDUIScreen): RequestResult<ScreenData> {
        return when (val result = safeApiCall(ioDispatcher) { remoteDataSource.getScreenData(screen) }) {
            is RequestResult.Success -> {
                val response = result.data
                RequestResult.Success(
                    ScreenData(
                        components = response.components.map {
                            // Maps each component DTO to its domain ComponentType one to one,
                            // keeping the server's order and any duplicates. For example, a
                            // response listing GrowthHeadlineComponent then GrowthFooterComponent
                            // yields GrowthHeadline then GrowthFooter. With no else branch, adding
                            // a ComponentTypeDTO constant stops compilation until a branch is
                            // added here.
                            when(it) {
                                ComponentTypeDTO.BiometricBannerHomeComponent -> ComponentType.BiometricBannerHome
                                ComponentTypeDTO.BiometricBannerProfileComponent -> ComponentType.BiometricBannerProfile
                                ComponentTypeDTO.BrazeBannerCardComponent -> ComponentType.BrazeBannerCard
                                ComponentTypeDTO.CashbackHowItWorksSectionComponent -> ComponentType.CashbackHowItWorksSection
                                ComponentTypeDTO.ContactCustomerSupportCardComponent -> ComponentType.ContactCustomerSupportCard
                                ComponentTypeDTO.ContactUsCardComponent -> ComponentType.ContactUsCard
                                ComponentTypeDTO.CreditChartComponent -> ComponentType.CreditChart
                                ComponentTypeDTO.CreditPricingCardComponent -> ComponentType.CreditPricingCard
                                ComponentTypeDTO.DueInformationCardComponent -> ComponentType.DueInformationCard
                                ComponentTypeDTO.GrowthAnalysisSectionComponent -> ComponentType.GrowthAnalysisSection
                                ComponentTypeDTO.GrowthCardComponent -> ComponentType.GrowthCard
                                ComponentTypeDTO.GrowthCashbackCardComponent -> ComponentType.GrowthCashbackCard
                                ComponentTypeDTO.GrowthCashbackDashboardComponent -> ComponentType.GrowthCashbackDashboard
                                ComponentTypeDTO.GrowthFooterComponent -> ComponentType.GrowthFooter
                                ComponentTypeDTO.GrowthHeadlineComponent -> ComponentType.GrowthHeadline
                                ComponentTypeDTO.GrowthLateBannerComponent -> ComponentType.GrowthLateBanner
                                ComponentTypeDTO.GrowthReferralSectionComponent -> ComponentType.GrowthReferralSection
                                ComponentTypeDTO.GrowthSeparatorComponent -> ComponentType.GrowthSeparator
                                ComponentTypeDTO.GuaranteedApprovalCardComponent -> ComponentType.GuaranteedApprovalCard
                                ComponentTypeDTO.InviteCardComponent -> ComponentType.InviteCard
                                ComponentTypeDTO.LearnToolbarComponent -> ComponentType.LearnToolbar
                                ComponentTypeDTO.LendingCardComponent -> ComponentType.LendingCard
                                ComponentTypeDTO.PaymentInstructionDetailsComponent -> ComponentType.PaymentInstructionsDetails
                                ComponentTypeDTO.ProfileActionsComponent -> ComponentType.ProfileActions
                                ComponentTypeDTO.ProfileToolbarComponent -> ComponentType.ProfileToolbar
                                ComponentTypeDTO.RecentArticlesComponent -> ComponentType.RecentArticles
                                ComponentTypeDTO.RecommendedOfferBannerComponent -> ComponentType.RecommendedOfferBanner
                                ComponentTypeDTO.RecoveryOffersBannerComponent -> ComponentType.RecoveryOffersBanner
                                ComponentTypeDTO.RepaymentStreaksCardComponent -> ComponentType.RepaymentStreaksCard
                                ComponentTypeDTO.SupportChatFabComponent -> ComponentType.SupportChatFab
                                ComponentTypeDTO.TopTopicsComponent -> ComponentType.TopTopics
                                ComponentTypeDTO.TopUpCardComponent -> ComponentType.TopUpCard
                                ComponentTypeDTO.WaiverCardComponent -> ComponentType.WaiverCard
                                ComponentTypeDTO.HomeWalletCardComponent -> ComponentType.HomeWalletCard
                                ComponentTypeDTO.KycOverviewStepsSectionComponent -> ComponentType.KycOverviewStepsSection
                                ComponentTypeDTO.WalletInterestComponent -> ComponentType.WalletInterest
                                ComponentTypeDTO.WalletOverviewComponent -> ComponentType.WalletOverview
                                ComponentTypeDTO.WalletRecentTransactionsComponent -> ComponentType.WalletRecentTransactions
                                ComponentTypeDTO.LendingCardV2Component -> ComponentType.LendingCardV2
                                ComponentTypeDTO.PersonalizedOfferCardComponent -> ComponentType.PersonalizedOfferCard
                                // Components the DTO layer marks as UnknownComponent stay in the
                                // list as Unknown. This mapping does not drop them.
                                ComponentTypeDTO.UnknownComponent -> ComponentType.Unknown
                            }
                        },
                        title = response.title,
                    )
                )
            }
            is RequestResult.Error -> RequestResult.Error(result.throwable)
        }
    }
}
