/*
 * Stateless singleton factory that creates a fresh OtpResetModeLocalDataSource, with its flag
 * false, on each get call.
 */
package co.fentetia.atlas.auth.data.datasource

import ns.d_2

public object OtpResetModeLocalDataSource_Factory : d_2<OtpResetModeLocalDataSource> {
  override fun get(): OtpResetModeLocalDataSource {
    return newInstance()
  }

  @JvmStatic
  public fun newInstance(): OtpResetModeLocalDataSource = OtpResetModeLocalDataSource()
}
