/*
 * Failed Result that pairs a typed category with its cause. The copy constructor rewraps a failure
 * under another success type.
 */
package co.fentetia.wallet.common

import co.fentetia.wallet.common.data.network.FailureType

open class Failure<T, F : FailureType>(
  val type: F,
  val reason: Throwable
) : Result<T, F>() {
  constructor(failure: Failure<*, F>) :
    this(
      failure.type,
      failure.reason
    )
}
