/*
 * Backs the line-details home card. setLpsAccount stores the account, resolves a description
 * string by product type and publishes it through uiModels for the view to show.
 * onViewDetailsClicked logs a card click event, using the shown description as the CTA text. It
 * then navigates to credit details for installments accounts, or to line details for any other
 * product type. setLpsAccount must run before any click, because the click handler reads the
 * stored account.
 */
package co.fentetia.atlas.lps.cards.linedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2Impl
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.installments.creditdetails.CreditDetailsNavigator
import co.fentetia.atlas.lps.presentation.installments.creditdetails.presentation.navigation.CreditDetailsNavigatorImpl
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigatorImpl
import co.fentetia.common.core.domain.models.DueStatus
import javax.inject.Inject
import mx.com.tala.R

class LpsLineDetailsHomeCardViewModelImpl @Inject constructor(
    private val creditDetailsNavigator: CreditDetailsNavigator,
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val navigator: LpsLineDetailsNavigator,
    private val mapper: LpsLineDetailsHomeCardUiModelMapper
) : LpsLineDetailsHomeCardViewModel() {

    /**
     * Set only by setLpsAccount; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lpsAccount: LpsAccount
    /**
     * Holds the latest UI model and is exposed read-only through getUiModels.
     */
    private val uiModels = MutableLiveData<LpsLineDetailsHomeCardUiModel>()

    override fun getUiModels(): LiveData<LpsLineDetailsHomeCardUiModel> {
        return uiModels
    }

    override fun onViewDetailsClicked(dueStatus: DueStatus, description: String) {
        (analytics as HomeAmplitudeAnalyticsV2Impl).logLpsCardClickedEvent(
            lpsState = LpsCardAnalyticsState.LINE_DETAILS,
            ctaKey = "view_details",
            ctaType = "tertiary",
            ctaText = description
        )
        // Installments accounts open credit details and ignore dueStatus. Every other product type
        // passes dueStatus to the line-details navigator.
        when (lpsAccount.productType) {
            ProductType.INSTALLMENTS -> (creditDetailsNavigator as CreditDetailsNavigatorImpl).navigateToCreditDetails()
            else -> (navigator as LpsLineDetailsNavigatorImpl).navigateToLineDetails(dueStatus)
        }
    }

    override fun setLpsAccount(lpsAccount: LpsAccount) {
        // The account is stored before the product check, so it stays set even when an unsupported
        // type makes this method throw.
        this.lpsAccount = lpsAccount

        val productType = lpsAccount.productType
        // The description comes from the product-specific mapper's string resolver
        val mapperImpl = mapper as LpsLineDetailsHomeCardUiModelMapperImpl
        // For example, a ONE_DRAW account yields the one-draw description string. Any type other
        // than ONE_DRAW or INSTALLMENTS throws IllegalStateException with the type in its message,
        // and uiModels keeps its previous value.
        val uiModel = when (productType) {
            ProductType.ONE_DRAW -> (mapperImpl.oneDrawMapper as LpsLineDetailsHomeCardUiModelMapperOneDrawImpl).let {
                LpsLineDetailsHomeCardUiModel(
                    description = it.resourceResolver.getString(R.string.lps_card_line_details_description_onedraw)
                )
            }

            ProductType.INSTALLMENTS -> (mapperImpl.installmentsMapper as LpsLineDetailsHomeCardUiModelMapperInstallmentsImpl).let {
                LpsLineDetailsHomeCardUiModel(
                    description = it.resourceResolver.getString(R.string.lps_card_line_details_description_installments)
                )
            }

            else -> error("Product $productType not supported")
        }
        // Assigning value must happen on the main thread; active observers then receive the new
        // description.
        uiModels.value = uiModel
    }
}
