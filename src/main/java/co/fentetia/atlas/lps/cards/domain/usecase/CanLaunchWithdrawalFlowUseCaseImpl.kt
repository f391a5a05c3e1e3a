/*
 * Decides whether the cash-out flow may start by loading the account for the person id held in
 * SecuritySettings through LpsGetAccountUseCase. The product must be ONE_DRAW, and the account
 * status then picks the outcome. An Approved account is first accepted through
 * LpsRepo.acceptMultidrawLine and then fetched again. Each RequestResult.Error becomes a typed
 * Error result; nothing here catches exceptions, so any thrown by these calls reaches the caller.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.core.data.LpsRepo
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.toDrawAvailableData
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.preferences.SecuritySettings
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil supplies this class wherever CanLaunchWithdrawalFlowUseCase is injected in ActivityScope.
 */
@ContributesBinding(ActivityScope::class, boundType = CanLaunchWithdrawalFlowUseCase::class)
class CanLaunchWithdrawalFlowUseCaseImpl @Inject constructor(
    private val getAccountUseCase: LpsGetAccountUseCase,
    private val lpsRepo: LpsRepo,
    private val securitySettings: SecuritySettings
) : CanLaunchWithdrawalFlowUseCase {

    /**
     * Cases in order: a fetch failure gives ERROR_GETTING_ACCOUNT_INFO. A product other than
     * ONE_DRAW gives WRONG_PRODUCT_TYPE before the status is read, so even a DrawAvailable account
     * fails in that case. Approved goes to acceptAndContinue, DrawAvailable succeeds at once, and
     * every other status gives ACCOUNT_IN_WRONG_STATE.
     */
    override suspend fun execute(): CanLaunchWithdrawalFlowUseCase.Result {
        return when (val accountResult = getAccountUseCase(securitySettings.personId)) {
            is RequestResult.Success -> {
                val accountData = accountResult.data
                if (accountData.productType == ProductType.ONE_DRAW) {
                    // Binding status gives each branch the smart-cast value, so the DrawAvailable
                    // branch converts that typed status directly.
                    when (val status = accountData.accountStatus) {
                        is AccountStatus.Approved -> {
                            // Auto-accept line and verify draw availability before launching cash-out
                            acceptAndContinue(accountData.accountId)
                        }
                        is AccountStatus.DrawAvailable -> {
                            // Line already accepted, proceed
                            CanLaunchWithdrawalFlowUseCase.Result.Success(status.toDrawAvailableData())
                        }
                        else -> {
                            // Account is in a state that doesn't support cash-out
                            CanLaunchWithdrawalFlowUseCase.Result.Error(
                                CanLaunchWithdrawalFlowUseCase.ErrorType.ACCOUNT_IN_WRONG_STATE
                            )
                        }
                    }
                } else {
                    // Only one-draw accounts can launch the withdrawal flow
                    CanLaunchWithdrawalFlowUseCase.Result.Error(
                        CanLaunchWithdrawalFlowUseCase.ErrorType.WRONG_PRODUCT_TYPE
                    )
                }
            }
            is RequestResult.Error -> {
                // Error fetching account info - prevent disbursement launch
                CanLaunchWithdrawalFlowUseCase.Result.Error(
                    CanLaunchWithdrawalFlowUseCase.ErrorType.ERROR_GETTING_ACCOUNT_INFO
                )
            }
        }
    }

    /**
     * Takes the accountId from the first fetch but re-fetches by person id, and checks only the
     * status, not the product type, which execute already checked. An accepted line is not
     * reverted when the re-fetch fails or shows another status; the caller only receives the
     * error.
     */
    private suspend fun acceptAndContinue(accountId: Long): CanLaunchWithdrawalFlowUseCase.Result {
        return when (val acceptResult = lpsRepo.acceptMultidrawLine(accountId)) {
            is RequestResult.Success -> {
                // After accepting, fetch account again to verify DrawAvailable status
                when (val accountResult = getAccountUseCase(securitySettings.personId)) {
                    is RequestResult.Success -> {
                        // Only DrawAvailable counts as success. If the account still reads
                        // Approved right after acceptance, the result is ACCOUNT_IN_WRONG_STATE,
                        // and no retry is made.
                        when (val status = accountResult.data.accountStatus) {
                            is AccountStatus.DrawAvailable -> {
                                // Account is in DrawAvailable status, ready for disbursement
                                CanLaunchWithdrawalFlowUseCase.Result.Success(status.toDrawAvailableData())
                            }
                            else -> {
                                // Account not in DrawAvailable status after acceptance
                                CanLaunchWithdrawalFlowUseCase.Result.Error(
                                    CanLaunchWithdrawalFlowUseCase.ErrorType.ACCOUNT_IN_WRONG_STATE
                                )
                            }
                        }
                    }
                    is RequestResult.Error -> {
                        // Failed to fetch account information
                        CanLaunchWithdrawalFlowUseCase.Result.Error(
                            CanLaunchWithdrawalFlowUseCase.ErrorType.ERROR_GETTING_ACCOUNT_INFO
                        )
                    }
                }
            }
            is RequestResult.Error ->
                CanLaunchWithdrawalFlowUseCase.Result.Error(
                    CanLaunchWithdrawalFlowUseCase.ErrorType.ERROR_ACCEPTING_LINE
                )
        }
    }
}
