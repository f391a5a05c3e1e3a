/*
 * Builds LpsAccountCheckerImpl instances from an i_2 of LpsStorage, either through get() on a
 * factory made by create or directly through newInstance.
 */
package co.fentetia.atlas.lps.core.common

import co.fentetia.atlas.lps.core.data.local.LpsStorage
import ns.d_2
import ns.i_2

public class LpsAccountCheckerImpl_Factory private constructor(
      lpsStorage: i_2<LpsStorage>,
      ) : d_2<LpsAccountCheckerImpl> {
  private val lpsStorage: i_2<LpsStorage>
  
  init {
      this.lpsStorage = lpsStorage
      
      }
  
  /**
   * Fetches the storage from lpsStorage on every call, so each get() returns a new checker.
   */
  override public fun get(): LpsAccountCheckerImpl = newInstance(lpsStorage.get())
  
  public companion object {
    @JvmStatic
    public fun create(lpsStorage: i_2<LpsStorage>): LpsAccountCheckerImpl_Factory =
        LpsAccountCheckerImpl_Factory(lpsStorage)
    
    @JvmStatic
    public fun newInstance(lpsStorage: LpsStorage): LpsAccountCheckerImpl =
        LpsAccountCheckerImpl(lpsStorage)
  }
}
