/*
 * Supplies ValidateUserInputRequestMapperImpl objects. Both get and newInstance build a new one,
 * which needs no dependencies, and create returns this single object.
 */
package co.fentetia.atlas.tiab.cashout.data.validation.requests

import ns.d_2

internal object ValidateUserInputRequestMapperImpl_Factory : d_2<ValidateUserInputRequestMapperImpl> {
  override fun get(): ValidateUserInputRequestMapperImpl = newInstance()

  @JvmStatic
  public fun create(): ValidateUserInputRequestMapperImpl_Factory = this

  @JvmStatic
  public fun newInstance(): ValidateUserInputRequestMapperImpl = ValidateUserInputRequestMapperImpl(
    )
}
