/*
 * Builds the view state for the LPS application home card from a product type. Title, description
 * and icon come from the injected uiConfig, and both supported types share one header colour
 * resource. Only ONE_DRAW and INSTALLMENTS produce a model.
 */
package co.fentetia.atlas.lps.cards.lpscard

import co.fentetia.atlas.lps.cards.application.ApplicationCardViewState
import co.fentetia.atlas.lps.cards.application.mapper.ApplicationCardUiModelMapperImpl
import co.fentetia.atlas.lps.cards.application.model.ApplicationCardUiModel
import co.fentetia.atlas.lps.cards.presentation.config.LpsCardsUiConfig
import co.fentetia.atlas.lps.cards.viewstateprovider.LpsCardViewStateProvider
import co.fentetia.atlas.lps.core.data.local.LpsStorageImpl
import co.fentetia.atlas.lps.core.domain.model.ProductType
import mx.com.tala.R

/**
 * uiConfig is the only constructor input kept as a property, so it is the sole source of
 * per-product card content here.
 */
internal class LpsCardViewStateProviderImpl(
    applicationCardUiModelMapper: ApplicationCardUiModelMapperImpl,
    lpsStorage: LpsStorageImpl,
    private val uiConfig: LpsCardsUiConfig,
) : LpsCardViewStateProvider {
    /**
     * Unsupported product types throw instead of yielding no card.
     */
    override fun createViewState(productType: ProductType): ApplicationCardViewState {
        // Any other product type reaches the else branch, where error throws an
        // IllegalStateException whose message names that type.
        val applicationCardUiModel = when (productType) {
            // ONE_DRAW takes its button text from a fixed string resource, while INSTALLMENTS reads
            // it from uiConfig like the other fields.
            ProductType.ONE_DRAW -> {
                ApplicationCardUiModel(
                    headerBackgroundColor = R.color.lps_home_cards_header_color,
                    title = uiConfig.oneDrawApplicationUiConfig.title,
                    description = uiConfig.oneDrawApplicationUiConfig.description,
                    icon = uiConfig.oneDrawApplicationUiConfig.icon,
                    buttonText = R.string.lps_application_onedraw_button
                )
            }

            ProductType.INSTALLMENTS -> {
                ApplicationCardUiModel(
                    headerBackgroundColor = R.color.lps_home_cards_header_color,
                    title = uiConfig.installmentsApplicationUiConfig.title,
                    description = uiConfig.installmentsApplicationUiConfig.description,
                    icon = uiConfig.installmentsApplicationUiConfig.icon,
                    buttonText = uiConfig.installmentsApplicationUiConfig.buttonText
                )
            }
            else -> error("$productType not supported for rendering LPS Application HomeCard")
        }

        // The view state carries only the chosen model, so every card field has to be set in the
        // branches above.
        return ApplicationCardViewState(
            uiModel = applicationCardUiModel
        )
    }
}
