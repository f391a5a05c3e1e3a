/*
 * Turns each server-driven LpsAction from the lending card into one
 * LendingCardV2ComponentViewModel.UiEffect the view model can act on. A public produce dispatches
 * on the action's subtype to a private overload, which copies the action's fields into the effect
 * and converts raw amounts with toMoney and product codes with toProductType. The draw-available
 * and borrow-amount overloads also call the injected navigation use cases, and the borrow path can
 * throw instead of returning an effect. Only the borrow path suspends, which is why the public
 * entry point is suspend.
 */
package co.fentetia.atlas.home.sdui.components.lendingcardv2

import co.fentetia.atlas.loans.repayment.common.data.model.PayableData
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.BorrowNavigationEvent
import co.fentetia.atlas.lps.cards.approved.onedraw.domain.usecase.GetBorrowNavigationEventUseCase
import co.fentetia.atlas.lps.cards.domain.usecase.GetBorrowNavigationEventUseCaseImpl
import co.fentetia.atlas.lps.core.analytics.LpsCardAnalyticsState
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.LpsPaymentData
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toProductType
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.presentation.GetWithdrawNavigationEventUseCase
import co.fentetia.atlas.lps.presentation.mapper.LoanApplicationDataToAccountStatusApplicationMapper
import co.fentetia.atlas.sdui.toMoney
import co.fentetia.atlas.sdui.domain.actions.LpsAction
import co.fentetia.atlas.sdui.domain.actions.models.LoanApplicationData
import co.fentetia.cashout.domain.CashoutChannelId
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.common.core.domain.models.RecoveriesProductAvailability
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import java.util.Date
import javax.inject.Inject

/**
 * Binds this class as the LendingCardV2ComponentUiEffectProducer for the activity-scoped graph.
 */
@ContributesBinding(
	ActivityScope::class
)
internal class LendingCardV2ComponentUiEffectProducerImpl @Inject constructor(
	mapper: LoanApplicationDataToAccountStatusApplicationMapper,
	private val withdrawNavigationEventUseCase: GetWithdrawNavigationEventUseCase,
	private val borrowNavigationEventUseCase: GetBorrowNavigationEventUseCase
) : LendingCardV2ComponentUiEffectProducer {
	/**
	 * Each branch passes the smart-cast action, so Kotlin picks the matching private overload
	 * rather than recursing into this method. The when has no else, so it compiles only while
	 * these branches cover every LpsAction subtype, and a new subtype needs a branch here.
	 */
	suspend fun produce(action: LpsAction): LendingCardV2ComponentViewModel.UiEffect {
		return when (action) {
			is LpsAction.LaunchBorrowAmountFlow -> {
				produce(action)
			}
			is LpsAction.LaunchDrawAvailableBorrowFlow -> {
				produce(action)
			}
			is LpsAction.LaunchClosedCardBorrowFlow -> {
				produce(action)
			}
			is LpsAction.LaunchNeedHelpWithRepayment -> {
				produce(action)
			}
			is LpsAction.LaunchMakePaymentFlow -> {
				produce(action)
			}
			is LpsAction.LaunchCashOutProcessed -> {
				produce(action)
			}
			is LpsAction.LaunchCashOutFlow -> {
				produce(action)
			}
			is LpsAction.LaunchKycFlow -> {
				produce(action)
			}
			is LpsAction.StartLoanApplication -> {
				produce(action)
			}
		}
	}

	/**
	 * Rebuilds the action's application as an AccountStatus.Application, copying the account id
	 * unchanged.
	 */
	private fun produce(action: LpsAction.StartLoanApplication): LendingCardV2ComponentViewModel.UiEffect {
		val loanApplicationData = action.loanApplicationData
		val application = AccountStatus.Application(
			tasks = loanApplicationData.tasks.map {
				when (it) {
					is LoanApplicationData.ApplicationTask.ApplicationSurvey -> {
						AccountStatus.Application.AccountApplicationTask.ApplicationSurvey(
							surveyUrl = it.surveyUrl
						)
					}
					is LoanApplicationData.ApplicationTask.DocumentUpload -> {
						AccountStatus.Application.AccountApplicationTask.DocumentUpload(
							documentName = it.documentName
						)
					}
				}
			},
			accountId = loanApplicationData.accountId
		)
		return LendingCardV2ComponentViewModel.UiEffect.StartLoanApplication(
			cardAnalyticsState = action.cardAnalyticsState,
			application = application
		)
	}

	private fun produce(action: LpsAction.LaunchKycFlow): LendingCardV2ComponentViewModel.UiEffect {
		return LendingCardV2ComponentViewModel.UiEffect.LaunchKycFlow(
			analyticsState = action.cardAnalyticsState,
			productType = action.productType
		)
	}

	/**
	 * The due date is passed on in seconds as received, while the centavo total is converted to
	 * money.
	 */
	private fun produce(action: LpsAction.LaunchCashOutFlow): LendingCardV2ComponentViewModel.UiEffect {
		return LendingCardV2ComponentViewModel.UiEffect.LaunchCashOutFlow(
			productInfo = LoanDetails(
				dueDate = action.dueDateInSeconds,
				totalOutstanding = action.totalOutstandingCentavos.toMoney()
			),
			cashableAccountId = action.accountId,
			channelId = action.channelId,
			productType = action.productType.toProductType(),
			cardAnalyticsState = action.cardAnalyticsState
		)
	}

	/**
	 * Builds the cash-out channel from the action's channel id and its id type together.
	 */
	private fun produce(action: LpsAction.LaunchCashOutProcessed): LendingCardV2ComponentViewModel.UiEffect {
		return LendingCardV2ComponentViewModel.UiEffect.LaunchCashOutProcessed(
			channelId = CashoutChannelId.from(action.channelId, action.channelIdType),
			totalOutstanding = action.totalOutstanding,
			cardAnalyticsState = action.cardAnalyticsState
		)
	}

	/**
	 * Date(long) reads milliseconds since the epoch, so dueDateInMillis must already be in
	 * milliseconds, for example 0 becomes the epoch itself.
	 */
	private fun produce(action: LpsAction.LaunchMakePaymentFlow): LendingCardV2ComponentViewModel.UiEffect {
		return LendingCardV2ComponentViewModel.UiEffect.LaunchMakePaymentFlow(
			cardAnalyticsState = action.cardAnalyticsState,
			paymentHooksParams = LpsPaymentHooks.Params(
				availableCredit = action.availableCredit.toMoney(),
				minimumPaymentDue = action.minimumPaymentDue.toMoney(),
				paymentBlocked = action.paymentBlocked,
				dueDate = Date(action.dueDateInMillis),
				productType = action.productType.toProductType()
			)
		)
	}

	/**
	 * Arguments are positional, so their order must match the effect's constructor. The second
	 * state is always LpsCardAnalyticsState.DRAWN whatever the action holds, and the product type
	 * is set on both the inner payment data and the outer PayableData.
	 */
	private fun produce(action: LpsAction.LaunchNeedHelpWithRepayment): LendingCardV2ComponentViewModel.UiEffect {
		return LendingCardV2ComponentViewModel.UiEffect.LaunchNeedHelpWithRepayment(
			action.cardAnalyticsState,
			LpsCardAnalyticsState.DRAWN,
			PayableData(
				payableEntity = PayableEntity.Lps(
					LpsPaymentData(
						loanId = action.loanId,
						dueDate = Date(action.dueDateInMillis),
						minimumPaymentDue = action.minimumPaymentDue.toMoney(),
						availableCredit = action.availableCredit.toMoney(),
						productType = action.productType.toProductType()
					)
				),
				productType = action.productType.toProductType()
			),
			RecoveriesProductAvailability(
				savingsAndLoanAvailable = action.savingsAndLoanAvailable,
				autoSavingsAvailable = action.autoSavingsAvailable
			)
		)
	}

	private fun produce(action: LpsAction.LaunchClosedCardBorrowFlow): LendingCardV2ComponentViewModel.UiEffect {
		return LendingCardV2ComponentViewModel.UiEffect.LaunchClosedCardBorrowFlow(
			cardAnalyticsState = action.cardAnalyticsState
		)
	}

	/**
	 * Asks the withdraw use case for navigation data without suspending and wraps that result with
	 * the card's analytics state.
	 */
	private fun produce(action: LpsAction.LaunchDrawAvailableBorrowFlow): LendingCardV2ComponentViewModel.UiEffect {
		val data = withdrawNavigationEventUseCase.invoke(
			input = DrawAvailableData(
				loanId = action.loanId,
				availableCredit = action.availableCredit.toMoney(),
				minimumPaymentDue = action.minimumPaymentDue.toMoney(),
				totalOutstanding = action.totalOutstanding.toMoney(),
				productType = action.productType.toProductType(),
				savingsAndLoanAvailable = action.savingsAndLoanAvailable,
				autoSavingsAvailable = action.autoSavingsAvailable
			)
		)
		return LendingCardV2ComponentViewModel.UiEffect.LaunchDrawAvailableBorrowFlow(
			cardAnalyticsState = action.cardAnalyticsState,
			data = data
		)
	}

	/**
	 * Chooses where borrowing should navigate, either straight to offer details or to whatever
	 * event the use case resolves for the account and product type.
	 */
	private suspend fun produce(action: LpsAction.LaunchBorrowAmountFlow): LendingCardV2ComponentViewModel.UiEffect {
		val availableCredit = action.availableCredit.toMoney()
		val productType = action.productType.toProductType()
		// Reaches isOfferDetailsScreenEnabled and getNavigationEvent through the implementation
		// type, so the injected use case has to be that class for the cast to succeed.
		val useCase = borrowNavigationEventUseCase as GetBorrowNavigationEventUseCaseImpl
		// One-draw offers open the offer details screen directly when that screen is enabled
		val result = if (useCase.isOfferDetailsScreenEnabled && productType == ProductType.ONE_DRAW) {
			// With the flag on and a ONE_DRAW product, this builds a Success locally and
			// getNavigationEvent is never called. With the flag off or any other product type, the
			// use case decides.
			GetBorrowNavigationEventUseCase.Result.Success(
				BorrowNavigationEvent.LaunchLpsOfferDetailsScreen(action.accountId, availableCredit, productType)
			)
		} else {
			useCase.getNavigationEvent(action.accountId, productType)
		}
		// An Error ends the call by rethrowing its throwable to whoever called produce, so no
		// effect is emitted for it. A Success is wrapped as the borrow-amount effect.
		return when (result) {
			is GetBorrowNavigationEventUseCase.Result.Error -> {
				throw result.throwable
			}
			is GetBorrowNavigationEventUseCase.Result.Success -> {
				LendingCardV2ComponentViewModel.UiEffect.LaunchBorrowAmountFlow(
					cardAnalyticsState = action.cardAnalyticsState,
					data = result.value
				)
			}
		}
	}
}
