package co.fentetia.wallet.common

import co.fentetia.wallet.common.data.network.FailureType

/**
 * Wraps a successful value as a Result whose failure type is FailureType.
 */
data class Success<T>(val value: T) : Result<T, FailureType>()
