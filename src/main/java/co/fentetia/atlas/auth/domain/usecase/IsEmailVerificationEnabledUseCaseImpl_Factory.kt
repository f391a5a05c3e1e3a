/*
 * Builds IsEmailVerificationEnabledUseCaseImpl from two i_2 sources. On each get call it reads
 * both sources afresh and passes them straight to the constructor.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.data.datasource.RemoteConfigBooleanReader
import ns.d_2
import ns.i_2

class IsEmailVerificationEnabledUseCaseImpl_Factory(
    private val isEmailVerificationEnabledProvider: i_2<Boolean>,
    private val remoteConfigReaderProvider: i_2<RemoteConfigBooleanReader>,
) : d_2<IsEmailVerificationEnabledUseCaseImpl> {

    /**
     * The Boolean source becomes defaultValue, and a non-null Boolean there means the remote
     * config reader is never consulted.
     */
    override fun get(): IsEmailVerificationEnabledUseCaseImpl =
        IsEmailVerificationEnabledUseCaseImpl(
            isEmailVerificationEnabledProvider.get(),
            remoteConfigReaderProvider.get()
        )

    companion object {
        @JvmStatic
        fun create(
            isEmailVerificationEnabled: i_2<Boolean>,
            remoteConfigReader: i_2<RemoteConfigBooleanReader>,
        ): IsEmailVerificationEnabledUseCaseImpl_Factory =
            IsEmailVerificationEnabledUseCaseImpl_Factory(isEmailVerificationEnabled, remoteConfigReader)
    }
}
