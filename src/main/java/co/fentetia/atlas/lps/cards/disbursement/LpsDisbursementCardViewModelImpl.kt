/*
 * Builds the disbursement card's texts and hands navigation to the line details screen.
 * setDisbursement reads the string resolver and UI config off the mapper and publishes one model
 * through uiModel, which uiState exposes to observers. The title and description come from config,
 * and the button text comes from a fixed string resource.
 */
package co.fentetia.atlas.lps.cards.disbursement

import androidx.lifecycle.MutableLiveData
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.linedetails.LpsLineDetailsNavigator
import co.fentetia.common.core.domain.models.DueStatus
import mx.com.tala.R

class LpsDisbursementCardViewModelImpl(
    private val uiModelMapper: LpsDisbursementCardUiModelMapper,
    private val navigator: LpsLineDetailsNavigator
) : LpsDisbursementCardViewModel() {

    private val uiModel = MutableLiveData<LpsDisbursementCardUiModel>()

    override val uiState: MutableLiveData<LpsDisbursementCardUiModel> get() = uiModel

    override fun setDisbursement(disbursement: AccountStatus.Disbursement) {
        // The cast requires the injected mapper to be LpsDisbursementCardUiModelMapperImpl; any
        // other implementation throws ClassCastException here.
        val mapper = uiModelMapper as LpsDisbursementCardUiModelMapperImpl
        val resolver = mapper.stringResourceResolver
        val config = mapper.uiConfig
        uiModel.value =
            LpsDisbursementCardUiModel(
                title = resolver.getString(config.defaultCardTitle),
                description = resolver.getString(config.defaultCardDescription),
                buttonText = resolver.getString(R.string.lps_disbursement_onedraw_button)
            )
    }

    /** The card's texts come from its config alone: there is nothing to load again. */
    override fun refresh() = Unit

    /**
     * Always passes ON_TIME, whatever the disbursement was.
     */
    override fun openLineDetails() = navigator.navigateToLineDetails(DueStatus.ON_TIME)
}
