/*
 * Supplies OtpResetModeRepoImpl for dependency injection, pairing each new repository with a data
 * source obtained from OtpResetModeLocalDataSource_Factory.
 */
package co.fentetia.atlas.auth.data.repo

import co.fentetia.atlas.auth.data.datasource.OtpResetModeLocalDataSource
import co.fentetia.atlas.auth.data.datasource.OtpResetModeLocalDataSource_Factory
import ns.d_2

class OtpResetModeRepoImpl_Factory : d_2<OtpResetModeRepoImpl> {
    override fun get(): OtpResetModeRepoImpl {
        // Each get call builds a new repository around whatever data source the factory's get
        // returns.
        return OtpResetModeRepoImpl(
            OtpResetModeLocalDataSource_Factory.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(): OtpResetModeRepoImpl_Factory = OtpResetModeRepoImpl_Factory()
    }
}
