/*
 * Drives a product tour screen. OnStart stores the tour type and loads tour data through the use
 * case. A successful result is turned into a list of pages that replaces the Loading state in
 * uiState. Cashback and LPS pages are built here from configuration and resources taken from the
 * concrete mapper, while growth hub and wallet tours use fixed page lists. A failure leaves the
 * state unchanged and goes out once on effects as ShowError, which carries a retry that reruns the
 * load. Close and finish events emit Close, and page changes are logged against the stored tour
 * type, so OnStart must come first.
 */
package co.fentetia.atlas.producttour.presentation

import androidx.lifecycle.viewModelScope
import bg.BannerMapper
import co.fentetia.atlas.producttour.analytics.ProductTourAmplitudeAnalytics
import co.fentetia.atlas.producttour.domain.model.ProductTourData
import co.fentetia.atlas.producttour.domain.model.ProductTourPage
import co.fentetia.atlas.producttour.domain.model.ProductTourType
import co.fentetia.atlas.producttour.domain.model.ProductTourUiModel
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCase
import co.fentetia.atlas.producttour.domain.usecase.GetProductTourDataUseCaseImpl
import co.fentetia.atlas.producttour.presentation.mapper.CashbackProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.LPSProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapper
import co.fentetia.atlas.producttour.presentation.mapper.ProductTourUiModelMapperImpl
import co.fentetia.atlas.producttour.presentation.mapper.growthHubPages
import co.fentetia.atlas.producttour.presentation.mapper.walletPages
import co.fentetia.atlas.sdui.domain.actions.models.CashbackTreatmentType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.views.util.DisplayArray
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * The mapper is used only as a holder of configuration and context. Its mapping functions are
 * never called here.
 */
class ProductTourViewModelImpl(
    private val useCase: GetProductTourDataUseCase,
    private val mapper: ProductTourUiModelMapper,
    private val analytics: ProductTourAmplitudeAnalytics,
) : ProductTourViewModel() {

    /**
     * Starts as Loading and is only ever replaced by Success. An error does not move it, so it
     * stays on Loading, or on the last Success after a reload.
     */
    private val state = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * Has no replay or buffer, so an effect emitted while nothing collects effects is dropped
     * rather than queued.
     */
    private val effectsFlow = MutableSharedFlow<Effect>()

    override val uiState: StateFlow<UiState> = state

    override val effects: SharedFlow<Effect> = effectsFlow

    /**
     * Set only by OnStart. Both loadData and OnPageChanged read it, so either one before OnStart
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productTourType: ProductTourType

    /**
     * Each event runs in its own coroutine in viewModelScope, so the work stops when the view
     * model is cleared.
     */
    override fun onEvent(event: Event) {
        viewModelScope.launch {
            when (event) {
                is Event.OnStart -> {
                    // Must be assigned before loadData, because the load reads the tour type when
                    // it builds its request.
                    this@ProductTourViewModelImpl.productTourType = event.productTourType
                    // The returned Job is not kept or cancelled. A second OnStart starts another
                    // load, and whichever finishes last sets the state.
                    loadData()
                }
                is Event.OnFinishTour, is Event.OnClosed -> {
                    // Finishing the tour and closing it early produce the same effect, so the
                    // screen cannot tell them apart.
                    effectsFlow.emit(Effect.Close)
                }
                is Event.OnPageChanged -> {
                    // The page's own analytics message is paired with the tour type stored at
                    // OnStart.
                    analytics.logProductTourPageViewed(
                        productTourType,
                        event.analyticsMessage,
                    )
                }
            }
        }
    }

    /**
     * Runs as a separate coroutine and reports its outcome through state or effectsFlow rather
     * than a return value. This is what lets the error retry call it again.
     */
    private fun loadData(): Job = viewModelScope.launch {
        // The call goes through the implementation type, so the injected use case must be a
        // GetProductTourDataUseCaseImpl or this cast throws ClassCastException.
        when (val result = (useCase as GetProductTourDataUseCaseImpl).execute(productTourType)) {
            is RequestResult.Success -> {
                // The previous value is ignored and replaced with a fresh Success, even if a
                // Success was already shown.
                state.update {
                    UiState.Success(
                        when (val data = result.data) {
                            is ProductTourData.CashBackProductTourData -> {
                                // Both casts require the mapper to be ProductTourUiModelMapperImpl
                                // and its cashbackMapper to be
                                // CashbackProductTourUiModelMapperImpl. Only the image resources
                                // are read from that config.
                                val config = ((mapper as ProductTourUiModelMapperImpl).cashbackMapper as CashbackProductTourUiModelMapperImpl)
                                    .config.uiConfig
                                // Always four pages in a fixed order. Only the fourth has
                                // isLastPage set, and page 2's image is the only thing that
                                // depends on the data.
                                ProductTourUiModel(
                                    pages = BannerMapper.toItemCollection(
                                        listOf(
                                            // Page 1
                                            ProductTourPage(
                                                title = ResourceDisplayText(R.string.cashback_product_tour_page_1_title),
                                                description = ResourceDisplayText(R.string.cashback_product_tour_page_1_description),
                                                imageResId = config.cashbackPage1ImageResId,
                                                buttonText = ResourceDisplayText(R.string.cashback_product_tour_page_1_button_text),
                                                isLastPage = false,
                                                analyticsMessage = ResourceDisplayText(R.string.cashback_product_tour_page_1_analytics_msg),
                                            ),
                                            // Page 2
                                            ProductTourPage(
                                                title = ResourceDisplayText(R.string.cashback_product_tour_page_2_title),
                                                description = ResourceDisplayText(R.string.cashback_product_tour_page_2_description),
                                                imageResId = when (data.treatmentType) {
                                                    // Only AGGRESSIVE_CASHBACK_POLICY gets the
                                                    // aggressive image. For example, NOT_AVAILABLE falls
                                                    // through to the conservative image like the other
                                                    // two policies.
                                                    CashbackTreatmentType.AGGRESSIVE_CASHBACK_POLICY -> config.cashbackPage2ImageRes.aggressive
                                                    CashbackTreatmentType.CONSERVATIVE_CASHBACK_POLICY,
                                                    CashbackTreatmentType.EARLY_REPAYMENT_TEST_CASHBACK_POLICY,
                                                    CashbackTreatmentType.NOT_AVAILABLE,
                                                    -> config.cashbackPage2ImageRes.conservative
                                                },
                                                buttonText = ResourceDisplayText(R.string.cashback_product_tour_page_2_button_text),
                                                isLastPage = false,
                                                analyticsMessage = ResourceDisplayText(R.string.cashback_product_tour_page_2_analytics_msg),
                                            ),
                                            // Page 3
                                            ProductTourPage(
                                                title = ResourceDisplayText(R.string.cashback_product_tour_page_3_title),
                                                description = ResourceDisplayText(R.string.cashback_product_tour_page_3_description),
                                                imageResId = config.cashbackPage3ImageResId,
                                                buttonText = ResourceDisplayText(R.string.cashback_product_tour_page_3_button_text),
                                                isLastPage = false,
                                                analyticsMessage = ResourceDisplayText(R.string.cashback_product_tour_page_3_analytics_msg),
                                            ),
                                            // Page 4
                                            ProductTourPage(
                                                title = ResourceDisplayText(R.string.cashback_product_tour_page_4_title),
                                                description = ResourceDisplayText(R.string.cashback_product_tour_page_4_description),
                                                imageResId = config.cashbackPage4ImageResId,
                                                buttonText = ResourceDisplayText(R.string.cashback_product_tour_page_4_button_text),
                                                isLastPage = true,
                                                analyticsMessage = ResourceDisplayText(R.string.cashback_product_tour_page_4_analytics_msg),
                                            ),
                                        ),
                                    ),
                                )
                            }

                            is ProductTourData.LPSProductTourData -> {
                                // Requires the mapper and its lpsMapper to be the concrete LPS
                                // implementations. The same cast chain is repeated to reach the
                                // context.
                                val lpsConfig = ((mapper as ProductTourUiModelMapperImpl).lpsMapper as LPSProductTourUiModelMapperImpl).lpsProductTourUiConfig
                                // Uses getValue, so an experience with no entry in assetsMap
                                // throws NoSuchElementException instead of yielding an empty tour.
                                val assets = lpsConfig.assetsMap.getValue(data.experience)
                                // This context resolves the array resources below into their item
                                // lists.
                                val context = ((mapper as ProductTourUiModelMapperImpl).lpsMapper as LPSProductTourUiModelMapperImpl).context

                                // The titles array sets the page count, and every other array is
                                // indexed by title position. Each one needs at least as many items
                                // as titles, or the page build throws IndexOutOfBoundsException.
                                val titles = DisplayArray.StringArray(assets.titles).resolveItems(context)
                                // Descriptions and images are read as integer items, so they are
                                // used as resource ids. Titles and button texts are read as ready
                                // strings.
                                val descriptions = DisplayArray.IntArray(assets.descriptions).resolveItems(context)
                                val images = DisplayArray.IntArray(assets.images).resolveItems(context)
                                val buttonTexts = DisplayArray.StringArray(assets.buttons).resolveItems(context)
                                // Analytics messages come from one shared array for all
                                // experiences, not from the experience's assets.
                                val analyticsMessages = DisplayArray.StringArray(
                                    R.array.product_tour_page_analytic_messages,
                                ).resolveItems(context)

                                // Builds one page per title, in array order.
                                ProductTourUiModel(
                                    pages = BannerMapper.toItemCollection(
                                        titles.mapIndexed { index, _ ->
                                            ProductTourPage(
                                                title = StringDisplayText(titles[index]),
                                                description = when (index) {
                                                    // Page one can embed the credit limit, formatted
                                                    // without decimals, as a format argument.
                                                    0 -> {
                                                        val showLimitIncreaseInfo = lpsConfig.shouldShowLimitIncreaseInfo
                                                        // With the flag off, neither the limit-increase text
                                                        // nor the credit limit is shown.
                                                        if (showLimitIncreaseInfo) {
                                                            ResourceDisplayText(
                                                                if (data.isLimitIncreased && showLimitIncreaseInfo) {
                                                                    R.string.product_tour_page_1_description_msb_limit_increased
                                                                } else {
                                                                    descriptions[index]
                                                                },
                                                                StringDisplayText(
                                                                    MoneyAmountFormatter.formatMoney(
                                                                        data.creditLimit,
                                                                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                                                                    ),
                                                                ),
                                                            )
                                                        } else {
                                                            ResourceDisplayText(descriptions[index])
                                                        }
                                                    }

                                                    // Page two embeds the installment count as text,
                                                    // e.g. installmentOptions 3 becomes the argument
                                                    // "3".
                                                    1 -> ResourceDisplayText(
                                                        descriptions[index],
                                                        StringDisplayText(data.installmentOptions.toString()),
                                                    )

                                                    else -> ResourceDisplayText(descriptions[index])
                                                },
                                                imageResId = images[index],
                                                buttonText = StringDisplayText(buttonTexts[index]),
                                                isLastPage = index == titles.lastIndex,
                                                analyticsMessage = StringDisplayText(analyticsMessages[index]),
                                            )
                                        },
                                    ),
                                )
                            }
                            is ProductTourData.GrowthHubProductTourData -> {
                                // The growth hub and wallet tours ignore the loaded data's content
                                // and show fixed pages.
                                ProductTourUiModel(
                                    pages = growthHubPages,
                                )
                            }

                            is ProductTourData.WalletTourProductTourData -> {
                                ProductTourUiModel(
                                    pages = walletPages,
                                )
                            }
                        },
                    )
                }
            }
            is RequestResult.Error -> {
                // Emitted only if something is collecting effects. The retry lambda calls loadData
                // again, which starts a new coroutine and repeats the whole request and mapping.
                effectsFlow.emit(
                    value = Effect.ShowError(
                        error = result.throwable,
                    ) {
                        loadData()
                    },
                )
            }
        }
    }
}
