/*
 * Builds SimPhoneNumberProvidersImpl from two i_2 fields. Each get call creates a new instance
 * from whatever their get returns at that moment.
 */
package co.fentetia.common.permissions.sim

import android.content.Context
import co.fentetia.common.permissions.api.domain.PermissionsChecker
import ns.d_2
import ns.i_2

class SimPhoneNumberProvidersImpl_Factory(
  private val context: i_2<Context>,
  private val permissionsChecker: i_2<PermissionsChecker>
) : d_2<SimPhoneNumberProvidersImpl> {
  override fun `get`(): SimPhoneNumberProvidersImpl =
      SimPhoneNumberProvidersImpl(context.get(), permissionsChecker.get())

  /**
   * create only passes both arguments on to the constructor.
   */
  companion object {
    @JvmStatic
    fun create(context: i_2<Context>,
        permissionsChecker: i_2<PermissionsChecker>):
        SimPhoneNumberProvidersImpl_Factory = SimPhoneNumberProvidersImpl_Factory(context,
        permissionsChecker)
  }
}
