package standin.server

import androidx.compose.ui.semantics.getOrNull
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.webapi.ServicesBuilder_Factory
import co.fentetia.atlas.android.core.webapi.ServicesGenerator
import co.fentetia.atlas.android.core.webapi.config.ServicesGeneratorConfig
import co.fentetia.atlas.android.core.utilities.deviceid.DeviceIdProvider
import co.fentetia.atlas.android.core.utilities.deviceid.DummyDeviceIdStorage
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideAuthServiceFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory
import co.fentetia.atlas.auth.dagger.AtlasAuthServiceModule_ProvideUserServiceFactory
import co.fentetia.atlas.auth.data.config.AuthDataConfig
import co.fentetia.atlas.auth.data.datasource.AtlasLoginRequestProvider_Factory
import co.fentetia.atlas.auth.data.datasource.AttributionDeviceDataFactoryImpl_Factory
import co.fentetia.atlas.auth.data.datasource.AuthDataSource
import co.fentetia.atlas.auth.data.datasource.CoroutineAuthRemoteDataSourceImpl
import co.fentetia.atlas.auth.data.datasource.SetPinRequestProvider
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
import co.fentetia.atlas.auth.data.repo.CoroutineAuthRepoImpl
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserRequest
import co.fentetia.atlas.auth.data.requests.AtlasRegisterUserV5Request
import co.fentetia.atlas.auth.data.responses.AtlasLoginDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.ResetPinDataToDomainMapper
import co.fentetia.atlas.auth.data.responses.VerifySelfieAuthDataToDomainMapper
import co.fentetia.common.core.data.mappers.EmptyResponseMapper
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.utilities.preferences.SecurePreferences
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.useragreement.UserAgreementRepoImpl
import co.fentetia.useragreement.data.ConsentMetadataToDomainMapperImpl
import co.fentetia.useragreement.data.ConsentsResponseToUserConsentsMapperImpl
import co.fentetia.useragreement.data.SignRequestDataToDomainMapperImpl
import co.fentetia.useragreement.data.SignRequestLocalDataSourceImpl
import co.fentetia.useragreement.data.UpdateUserConsentResponseToDomainMapperImpl
import co.fentetia.useragreement.mapper.UserAgreementFromRecordsMapper
import co.fentetia.useragreement.mapper.UserAgreementMapper
import co.fentetia.useragreement.service.UserAgreementRetrofit
import co.fentetia.utilities.encryption.Salt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app's services generator pointed at this server, on an online device whose salt the start has
 * set (the app lets a request out only on a network with internet capability).
 */
fun StandInServer.onlineServices(context: Context): ServicesGenerator {
    Salt.salt = "device-id-1"
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(
        connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    )
    return ServicesGenerator(context, ServicesGeneratorConfig(url), ServicesBuilder_Factory(AppOkHttpDecorator_Factory.getInstance()).get())
}

/**
 * Signs [phone] up on this server from this device and stores the session as the app does at log-in; returns
 * [onlineServices], whose APIs send that session. The user's application is one the server has scored before: their first
 * loan is approved at once, without its application survey (a later one asks for it again).
 */
fun StandInServer.signedUpServices(context: Context, phone: String = "5512345678"): ServicesGenerator = signUp(context, phone, scored = true)

/** As [signedUpServices], a user whose loan application the server has not scored yet: a new loan waits on its survey. */
fun StandInServer.newApplicantServices(context: Context, phone: String): ServicesGenerator = signUp(context, phone, scored = false)

private fun StandInServer.signUp(context: Context, phone: String, scored: Boolean): ServicesGenerator {
    val services = onlineServices(context)
    fun post(path: String, json: String) =
        OkHttpClient().newCall(Request.Builder().url(url + path).post(json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
    post("users/v3/users", """{"username":"$phone"}""")
    // The code is entered on this device, which the server then knows for log-ins with the PIN.
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    val session = post("authentication/v3/otp/session", """{"username":"$phone","otp":"${auth.sentOtp(phone)}","deviceData":{"androidId":"$androidId"}}""")
    (SecuritySettingsLegacy.getInstance(context) as SecuritySettingsImpl).preferences.edit()
        .putString("session_id", session["sessionId"].asString).putLong("personID", session["userId"].asLong).commit()
    if (scored) loans.scored += session["userId"].asLong
    return services
}

/** The app's user agreement repository over [services]' API, reading the person id that [signedUpServices] stored. */
fun userAgreementRepo(context: Context, services: ServicesGenerator, dispatcher: CoroutineDispatcher = Dispatchers.Unconfined) = UserAgreementRepoImpl(
    services.create(UserAgreementRetrofit::class.java) as UserAgreementRetrofit, dispatcher, SecuritySettingsLegacy.getInstance(context),
    UserAgreementMapper(), UserAgreementFromRecordsMapper(), ConsentsResponseToUserConsentsMapperImpl(),
    UpdateUserConsentResponseToDomainMapperImpl(), SignRequestDataToDomainMapperImpl(), ConsentMetadataToDomainMapperImpl(),
    SignRequestLocalDataSourceImpl(context.getSharedPreferences("sign_requests", Context.MODE_PRIVATE)),
)

/** The app's coroutine auth repository (sign-up, log-in, PIN, reset) over [services]' auth APIs. */
fun authRepo(context: Context, services: ServicesGenerator): CoroutineAuthRepoImpl {
    val module = AtlasAuthServiceModule()
    val deviceData = AttributionDeviceDataFactoryImpl_Factory.newInstance(context, SecurePreferences(context))
    val localeManager = LocaleManagerImpl(
        LanguageSettingsImpl(context.getSharedPreferences("auth_test", Context.MODE_PRIVATE)),
        LocaleConfig("MX", listOf("es")),
        RealLocaleFixAndroidN
    )
    return CoroutineAuthRepoImpl(
        CoroutineAuthRemoteDataSourceImpl(
            AtlasAuthServiceModule_ProvideCoroutineAuthApiFactory.provideCoroutineAuthApi(module, services, AuthDataConfig.DEFAULT),
            AtlasAuthServiceModule_ProvideCoroutineAuthAuthenticatedApiFactory.provideCoroutineAuthAuthenticatedApi(module, services),
            AtlasLoginRequestProvider_Factory.newInstance(deviceData),
            SetPinRequestProvider(deviceData)
        ),
        ResendOtpHttpExceptionMapper(),
        EmptyResponseMapper(),
        LoginDataToDomainMapper(),
        LoginErrorMapper(),
        VerifySelfieAuthResponseToDomainMapper(VerifySelfieAuthDataToDomainMapper()),
        ResetPinHttpExceptionMapper(),
        ResetPinResponseToDomainMapper(ResetPinDataToDomainMapper(localeManager)),
        SubmitSecurityAnswersHttpExceptionMapper(),
        RegisterUserDataMapper(),
        RegisterUserV5HttpExceptionMapper(),
        AtlasRegisterUserV5Request.Factory(AppVersionStorage(context), deviceIdProvider(context)),
        VerifyEmailSsoHttpExceptionMapper(),
        SetPinHttpExceptionMapper(),
        Dispatchers.Unconfined
    )
}

/** The app's Rx auth repository (v3 sign-up and the OTP session) over [services]' auth APIs. */
fun otpAuthRepo(context: Context, services: ServicesGenerator): AuthDataSource {
    val module = AtlasAuthServiceModule()
    return AuthDataSource(
        AtlasAuthServiceModule_ProvideAuthServiceFactory.provideAuthService(module, services, AuthDataConfig.DEFAULT),
        AtlasAuthServiceModule_ProvideUserServiceFactory.provideUserService(module, services),
        AttributionDeviceDataFactoryImpl_Factory.newInstance(context, SecurePreferences(context)),
        AtlasLoginDataToDomainMapper(),
        AtlasRegisterUserRequest.Factory(context, AppVersionStorage(context), deviceIdProvider(context))
    )
}

private fun deviceIdProvider(context: Context) = DeviceIdProvider(context, PermissionsCheckerImpl(context), DummyDeviceIdStorage())

/** The HTTP calls answer on OkHttp's threads and view models resume on the main looper: idles it until [done] holds. */
fun idleMainLooperUntil(done: () -> Boolean) {
    repeat(500) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}

/** The Compose semantics nodes (merged) of the screens under [view], to read their texts and press them as a user would. */
fun semanticsNodes(view: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> = when (view) {
    is androidx.compose.ui.platform.ViewRootForTest ->
        generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    is android.view.ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts that [node] shows. */
fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
    node.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text }
