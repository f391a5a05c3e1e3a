/*
 * Common parent of Success and Failure, so consumers branch on the outcome with when.
 */
package co.fentetia.wallet.common

import co.fentetia.wallet.common.data.network.FailureType

sealed class Result<T, F : FailureType>
