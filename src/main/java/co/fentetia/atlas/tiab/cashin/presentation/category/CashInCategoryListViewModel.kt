/*
 * Defines the abstract contract between a cash-in category list screen and its view model. The
 * screen sends user actions as Event values into onEvent, reads the current
 * CashInCategoryListUiState from uiState, and collects one-off results such as navigation, errors
 * and QR save outcomes from effect. The class builds on BaseCashInChannelSelectionViewModel, so
 * payment instructions, analytics and money formatting come from that base, and a concrete
 * subclass supplies all three abstract members.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category

import android.graphics.Bitmap
import android.net.Uri

import co.fentetia.atlas.tiab.cashin.api.navigation.CashInChannelScreenParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.ConfirmPaymentParameters
import co.fentetia.atlas.tiab.cashin.api.navigation.QrInstructionArgs
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCase
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.DefaultSelectionUiModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.BaseCashInChannelSelectionViewModel
import co.fentetia.atlas.tiab.cashin.presentation.channel.UiEffect
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelListAnalytics
import co.fentetia.atlas.tiab.cico.common.api.domain.section.Channel
import co.fentetia.atlas.tiab.cico.common.presentation.CiCoOptionUiModel
import co.fentetia.cashback.domain.model.CashbackRedemptionResult
import co.fentetia.cashback.presentation.model.RedeemCashbackParams
import co.fentetia.cashin.analytics.CopiedDetail
import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.atlas.tiab.cashin.presentation.category.compose.CashInCategoryListUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The three constructor arguments go unchanged to the base class, and WithBackNavigation adds back
 * handling to this contract.
 */
abstract class CashInCategoryListViewModel(
    analytics: CashInChannelListAnalytics,
    gpiuc: GetPaymentInstructionsUseCase,
    pattern: MoneyAmountFormatPattern
) : BaseCashInChannelSelectionViewModel(analytics, gpiuc, pattern), WithBackNavigation {

    /**
     * Because Event is sealed, a when expression over it must cover every case, so a new event
     * fails to compile until every such expression handles it.
     */
    sealed interface Event {
        data class OnCardClick(val uiModel: CiCoOptionUiModel) : Event
        data class OnStartWithData(val product: String) : Event

        data object OnDismiss : Event

        data object OnInputAccountConfirm : Event
        data object OnInputAccountDismiss : Event
        /**
         * Carries an integer key with the new text, so each change arrives as its own event.
         */
        data class OnInputAccountTextChanged(val inputKey: Int, val text: String) : Event

        data object OnConfirmDetailsConfirm : Event
        data object OnConfirmDetailsEditClick : Event
        data object OnConfirmDetailsDismiss : Event

        data class OnClabeCopyClick(val copiedDetail: CopiedDetail) : Event

        data class OnHowToPayQrClick(val uiModel: DefaultSelectionUiModel.QrCode) : Event
        data class OnHowToPayClabeClick(val uiModel: DefaultSelectionUiModel.Clabe) : Event
        data object OnQrExpired : Event
        data object OnEnterNewAmountClick : Event
        data object OnGenerateNewQrClick : Event
        /**
         * Carries the already rendered bitmap, so the handler saves the image without drawing the
         * QR again.
         */
        data class OnSaveQrClick(val downloadImage: Bitmap) : Event

        data object OnCashbackRedeemClick : Event

        data class OnCashbackRedemptionResult(val result: CashbackRedemptionResult) : Event

        data class OnEditChannelFromConfirmScreen(
            val channel: Channel
        ) : Event
    }

    /**
     * Each Effect is also a UiEffect, which lets it travel on the effect flow next to effects from
     * the base class.
     */
    sealed interface Effect : UiEffect {

        data class LaunchConfirmPaymentScreen(val screenParameters: ConfirmPaymentParameters) : Effect
        data class LaunchChannelListScreen(
            val screenParameters: CashInChannelScreenParameters
        ) : Effect

        data class ShowEnterAmountScreenAndCloseCurrentActivity(
            val screenParameters: EnterCashInAmountScreenParameters,
        ) : Effect

        data class LaunchQrInstructionsScreen(val screenParameters: QrInstructionArgs) : Effect
        data class LaunchCashbackPopUp(val redeemCashbackParams: RedeemCashbackParams) : Effect
        data class PopCategoryListAndLaunchChannelListScreen(
            val screenParameters: CashInChannelScreenParameters
        ) : Effect

        data object Finish : Effect

        // Both actions default to doing nothing.
        data class HandleExceptionOrShowOops(
            val throwable: Throwable,
            val reloadAction: () -> Unit = {},
            val closeAction: () -> Unit = {},
        ) : Effect

        /**
         * The two outcomes of a save request; only one should follow each OnSaveQrClick.
         */
        data object QrCodeSaved : Effect
        data object SaveQrCodeFailed : Effect
        /**
         * Holds the Uri created for sharing the QR image.
         */
        data class QrCodeShareUriCreated(val uri: Uri) : Effect
    }

    /**
     * The single entry point for all screen input.
     */
    abstract fun onEvent(event: Event)

    /**
     * Typed as UiEffect rather than Effect, so collectors must also handle UiEffect types that are
     * not declared here.
     */
    abstract val effect: Flow<UiEffect>

    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    abstract val uiState: StateFlow<CashInCategoryListUiState>

}
