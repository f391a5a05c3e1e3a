/*
 * Stateless factory whose shared INSTANCE builds a new SardineSdkImpl on each get().
 */
package co.fentetia.atlas.sardine.data

import ns.Factory

class SardineSdkImpl_Factory : Factory<SardineSdkImpl> {
  override fun get(): SardineSdkImpl = SardineSdkImpl()

  companion object {
    @JvmField
    val INSTANCE: SardineSdkImpl_Factory = SardineSdkImpl_Factory()
  }
}
