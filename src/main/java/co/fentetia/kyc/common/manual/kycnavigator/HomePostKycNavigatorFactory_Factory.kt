/*
 * Dagger factory for HomePostKycNavigatorFactory. It has no dependencies, so create returns this
 * single object, while each get builds a new instance.
 */
package co.fentetia.kyc.common.manual.kycnavigator

import dagger.internal.Factory

@Suppress("UNCHECKED_CAST")
public object HomePostKycNavigatorFactory_Factory : Factory<HomePostKycNavigatorFactory> {
  public override fun `get`(): HomePostKycNavigatorFactory = newInstance()

  @JvmStatic
  public fun create(): HomePostKycNavigatorFactory_Factory = this

  @JvmStatic
  public fun newInstance(): HomePostKycNavigatorFactory = HomePostKycNavigatorFactory()
}
