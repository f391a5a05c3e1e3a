/*
 * Hands out one shared factory through create(), held in a nested object built on first access,
 * while each get() builds a new view model.
 */
package co.fentetia.atlas.lps.presentation.serviceinterruption

import ns.d_2

public class LpsServiceInterruptionViewModelImpl_Factory : d_2<LpsServiceInterruptionViewModelImpl> {
  override fun `get`(): LpsServiceInterruptionViewModelImpl = LpsServiceInterruptionViewModelImpl()

  public companion object {
    @JvmStatic
    public fun create(): LpsServiceInterruptionViewModelImpl_Factory =
        InstanceHolder.INSTANCE

    private object InstanceHolder {
      val INSTANCE: LpsServiceInterruptionViewModelImpl_Factory =
          LpsServiceInterruptionViewModelImpl_Factory()
    }
  }
}
