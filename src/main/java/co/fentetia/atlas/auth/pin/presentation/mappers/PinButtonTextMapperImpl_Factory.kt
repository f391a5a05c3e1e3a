/*
 * Dagger factory whose get builds a fresh PinButtonTextMapperImpl on each call. With no
 * dependencies, one shared INSTANCE serves every request.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import dagger.internal.Factory

public class PinButtonTextMapperImpl_Factory :
    Factory<PinButtonTextMapperImpl> {
  override fun `get`(): PinButtonTextMapperImpl = PinButtonTextMapperImpl()

  public companion object {
    @JvmField
    public val INSTANCE: PinButtonTextMapperImpl_Factory = PinButtonTextMapperImpl_Factory()
  }
}
