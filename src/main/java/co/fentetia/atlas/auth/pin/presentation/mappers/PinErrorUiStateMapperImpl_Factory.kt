/*
 * Dagger factory that builds a new PinErrorUiStateMapperImpl on every get. A single INSTANCE is
 * enough because construction takes no arguments.
 */
package co.fentetia.atlas.auth.pin.presentation.mappers

import dagger.internal.Factory

public class PinErrorUiStateMapperImpl_Factory :
    Factory<PinErrorUiStateMapperImpl> {
  override fun `get`(): PinErrorUiStateMapperImpl = PinErrorUiStateMapperImpl()

  public companion object {
    @JvmField
    public val INSTANCE: PinErrorUiStateMapperImpl_Factory = PinErrorUiStateMapperImpl_Factory()
  }
}
