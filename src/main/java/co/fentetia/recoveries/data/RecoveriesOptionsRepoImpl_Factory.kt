/*
 * Dagger factory for RecoveriesOptionsRepoImpl. create() returns one shared factory instance,
 * while get() and newInstance() construct a new implementation on every call.
 */
package co.fentetia.recoveries.data

import dagger.internal.Factory

public class RecoveriesOptionsRepoImpl_Factory : Factory<RecoveriesOptionsRepoImpl> {
  public override fun `get`(): RecoveriesOptionsRepoImpl = newInstance()

  public companion object {
    @JvmStatic
    public fun create(): RecoveriesOptionsRepoImpl_Factory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun newInstance(): RecoveriesOptionsRepoImpl = RecoveriesOptionsRepoImpl()

    // A nested object is initialized on first access, so the shared factory is created once, when
    // create() is first called.
    private object InstanceHolder {
      @JvmField
      val INSTANCE: RecoveriesOptionsRepoImpl_Factory = RecoveriesOptionsRepoImpl_Factory()
    }
  }
}
