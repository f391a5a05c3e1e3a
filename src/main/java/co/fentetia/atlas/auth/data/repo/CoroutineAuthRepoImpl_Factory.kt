/*
 * Builds CoroutineAuthRepoImpl for dependency injection. The remote data source, the selfie-auth
 * mapper, the reset-PIN mapper and the register-request factory come from providers that are
 * resolved on every get call. The remaining exception and data mappers are constructed inline each
 * time. The IO dispatcher comes from CoroutineModule_ProvideIODispatcherFactory. create is the
 * static entry point and only forwards its arguments to the constructor.
 */
package co.fentetia.atlas.auth.data.repo

import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSource
import co.fentetia.atlas.auth.data.mappers.LoginDataToDomainMapper
import co.fentetia.atlas.auth.data.mappers.LoginErrorMapper
import co.fentetia.atlas.auth.data.mappers.RegisterUserDataMapper
import co.fentetia.atlas.auth.data.mappers.RegisterUserV5HttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResendOtpHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResetPinHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.ResetPinResponseToDomainMapper
import co.fentetia.atlas.auth.data.mappers.SetPinHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.SubmitSecurityAnswersHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.VerifyEmailSsoHttpExceptionMapper
import co.fentetia.atlas.auth.data.mappers.VerifySelfieAuthResponseToDomainMapper
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.common.core.dagger.CoroutineModule_ProvideIODispatcherFactory
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper_Factory
import ns.d_2
import ns.i_2

/**
 * Providers are stored and resolved lazily in get, so each repository receives whatever its
 * providers return at that call.
 */
class CoroutineAuthRepoImpl_Factory(
    private val dataSourceProvider: i_2<CoroutineAuthRemoteDataSource>,
    emptyResponseMapperFactory: EmptyResponseMapper_Factory,
    private val verifySelfieAuthResponseToDomainMapperProvider: i_2<VerifySelfieAuthResponseToDomainMapper>,
    private val resetPinResponseToDomainMapperProvider: i_2<ResetPinResponseToDomainMapper>,
    private val registerUserRequestFactoryProvider: i_2<AtlasRegisterUserV5Request.Factory>
) : d_2<CoroutineAuthRepoImpl> {
    override fun get(): CoroutineAuthRepoImpl {
        // Arguments are passed by position, so their order must follow the CoroutineAuthRepoImpl
        // constructor; swapping two arguments of the same type would still compile but wire the
        // wrong collaborator.
        return CoroutineAuthRepoImpl(
            dataSourceProvider.get(),
            ResendOtpHttpExceptionMapper(),
            EmptyResponseMapper(),
            LoginDataToDomainMapper(),
            LoginErrorMapper(),
            verifySelfieAuthResponseToDomainMapperProvider.get(),
            ResetPinHttpExceptionMapper(),
            resetPinResponseToDomainMapperProvider.get(),
            SubmitSecurityAnswersHttpExceptionMapper(),
            RegisterUserDataMapper(),
            RegisterUserV5HttpExceptionMapper(),
            registerUserRequestFactoryProvider.get(),
            VerifyEmailSsoHttpExceptionMapper(),
            SetPinHttpExceptionMapper(),
            CoroutineModule_ProvideIODispatcherFactory.provideIODispatcher()
        )
    }

    /**
     * Parameters are forwarded in the same order that the constructor declares them.
     */
    companion object {
        @JvmStatic
        fun create(
            dataSource: i_2<CoroutineAuthRemoteDataSource>,
            emptyResponseMapper: EmptyResponseMapper_Factory,
            verifySelfieAuthResponseToDomainMapper: i_2<VerifySelfieAuthResponseToDomainMapper>,
            resetPinResponseToDomainMapper: i_2<ResetPinResponseToDomainMapper>,
            registerUserRequestFactory: i_2<AtlasRegisterUserV5Request.Factory>
        ): CoroutineAuthRepoImpl_Factory {
            return CoroutineAuthRepoImpl_Factory(
                dataSource,
                emptyResponseMapper,
                verifySelfieAuthResponseToDomainMapper,
                resetPinResponseToDomainMapper,
                registerUserRequestFactory
            )
        }
    }
}
