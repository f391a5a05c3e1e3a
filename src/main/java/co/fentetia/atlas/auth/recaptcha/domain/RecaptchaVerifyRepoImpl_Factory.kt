/*
 * Builds RecaptchaVerifyRepoImpl instances for Dagger and takes the data source from
 * RecaptchaVerifyRemoteDataSourceImpl_Factory. create only wraps that factory, and each get builds
 * a new repository.
 */
package co.fentetia.atlas.auth.recaptcha.domain

import co.fentetia.atlas.auth.recaptcha.data.datasource.RecaptchaVerifyRemoteDataSourceImpl_Factory
import dagger.internal.Factory

/**
 * Factory for [RecaptchaVerifyRepoImpl].
 */
class RecaptchaVerifyRepoImpl_Factory(
    private val remoteDataSourceProvider: RecaptchaVerifyRemoteDataSourceImpl_Factory
) : Factory<RecaptchaVerifyRepoImpl> {
    /**
     * The data source factory's get is called on every call, and the result is not cached here.
     */
    override fun get(): RecaptchaVerifyRepoImpl {
        return RecaptchaVerifyRepoImpl(
            remoteDataSource = remoteDataSourceProvider.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(
            remoteDataSourceProvider: RecaptchaVerifyRemoteDataSourceImpl_Factory
        ) = RecaptchaVerifyRepoImpl_Factory(
            remoteDataSourceProvider = remoteDataSourceProvider
        )
    }
}
