package co.fentetia.atlas.tiab.cashout.domain.confirmdetails

import co.fentetia.atlas.tiab.cashout.domain.CashOutRepo
import co.fentetia.atlas.tiab.cashout.domain.exception.PaymentAccountDetailsNotFoundException
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@ContributesBinding(ActivityScope::class)
class GetConfirmDetailsUseCaseImpl
    @Inject
    constructor(
        private val cashOutRepo: CashOutRepo,
    ) : GetConfirmDetailsUseCase {
        /**
         * Executes the two calls for Confirm Details screen:
         * 1. Get user profile
         * 2. Get latest payment account details
         *
         * Handles missing latest details error gracefully (returns empty list)
         */
        override suspend fun execute(
            channelType: String,
            channelId: String,
        ): RequestResult<ConfirmDetailsData> =
            coroutineScope {
                // Execute both calls in parallel
                val userProfileDeferred = async { cashOutRepo.getUserProfile() }
                // Both requests start before either is awaited. Inside coroutineScope, if one
                // throws instead of returning Error, the other is cancelled and the exception
                // propagates.
                val paymentDetailsDeferred = async { cashOutRepo.getLatestPaymentAccountDetails(channelType, channelId) }

                // Await both responses
                val userProfileResult = userProfileDeferred.await()
                // Await order does not change timing because both calls are already running.
                val paymentDetailsResult = paymentDetailsDeferred.await()

                // Combine results based on success/failure of each call
                when {
                    // Both calls successful - return normal data
                    userProfileResult is RequestResult.Success && paymentDetailsResult is RequestResult.Success -> {
                        // validationError is never set by this use case; every branch passes null.
                        RequestResult.Success(
                            ConfirmDetailsData(
                                userProfile = userProfileResult.data,
                                latestUsedValues = paymentDetailsResult.data.latestUsedValues,
                                validationError = null,
                            ),
                        )
                    }
                    // User profile failed - treat as failed request
                    userProfileResult is RequestResult.Error -> {
                        // This branch comes before the payment branch, so a profile failure wins
                        // and any payment error is dropped.
                        RequestResult.Error(userProfileResult.throwable)
                    }
                    // Latest payment details not found - return success with empty list
                    paymentDetailsResult is RequestResult.Error -> {
                        // Reached only when the profile call did not return Error. A missing
                        // payment account is not a failure and yields an empty latestUsedValues
                        // list.
                        when (paymentDetailsResult.throwable) {
                            is PaymentAccountDetailsNotFoundException -> {
                                RequestResult.Success(
                                    ConfirmDetailsData(
                                        userProfile = (userProfileResult as RequestResult.Success).data,
                                        latestUsedValues = emptyList<Any?>(),
                                        validationError = null,
                                    ),
                                )
                            }
                            else -> {
                                // Other errors - treat as failed request
                                RequestResult.Error(paymentDetailsResult.throwable)
                            }
                        }
                    }
                    else -> {
                        // Covers any result pair the branches above do not match.
                        RequestResult.Error(Throwable("Unexpected result type"))
                    }
                }
            }
    }
