package co.fentetia.atlas.auth.permissions

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import co.fentetia.analytics.braze.BrazeInitializer
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.activities.VisibleActivity
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.atlas.auth.activities.PermissionsActivityComponent
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.auth.domain.usecase.NotificationPermissionConfigUseCaseImpl
import co.fentetia.atlas.auth.permissions.analytics.PermissionsBrazeAnalyticsImpl_Factory
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionFragment
import co.fentetia.atlas.auth.permissions.presentation.config.DeniedPermissionsUiConfig
import co.fentetia.atlas.auth.permissions.presentation.config.RequestPermissionsUiConfig
import co.fentetia.atlas.auth.storage.SharedPreferencesStorage
import co.fentetia.common.core.domain.models.MxFormat
import co.fentetia.common.core.i18n.LocaleManagerImpl
import co.fentetia.common.core.i18n.RealLocaleFixAndroidN
import co.fentetia.common.core.i18n.model.LocaleConfig
import co.fentetia.common.core.preferences.LanguageSettingsImpl
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.permissions.PermissionsCheckerImpl
import co.fentetia.common.permissions.domain.config.PermissionsConsentsConfig
import co.fentetia.common.permissions.domain.config.PermissionsDomainConfig
import co.fentetia.common.permissions.presentation.PermissionsStorage
import co.fentetia.common.utils.buildconfig.AppVersionStorage
import co.fentetia.dagger.DaggerComponentOwner
import co.fentetia.userconsent.dagger.UserConsentServiceModule
import co.fentetia.userconsent.dagger.UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory
import co.fentetia.userconsent.data.datasource.UserConsentRemoteDataSourceImpl
import co.fentetia.userconsent.data.repository.UserConsentRepoImpl
import co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCaseImpl
import co.fentetia.utilities.encryption.Salt
import co.fentetia.utilities.permissions.getManifestStrings
import co.fentetia.utilities.preferences.SecurePreferences
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import mx.com.tala.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.server.StandInServer
import standin.server.signedUpServices
import standin.server.viewModelFactoryOf
import ui.DependencyProvider

/**
 * Sign-up's permissions screen in its activity, injected as its component injects it: the allow
 * button asks for the permissions that the domain config lists; all granted submits the consents to
 * the server and finishes with success; a denial offers to ask again, and one denied for good opens
 * the denied-permissions screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PermissionsScreenTest.App::class)
class PermissionsScreenTest {

    class App : Application(), DaggerComponentOwner {
        var component: PermissionsActivityComponent? = null
        override val daggerComponent: Lazy<Any> = lazy {
            listOf(
                object : BaseActivityComponent.ParentBindings {
                    override fun getBaseActivityFactory() = object : BaseActivityComponent.Factory {
                        override fun create(dependencyProvider: DependencyProvider) = object : BaseActivityComponent {
                            override fun injectVisibleActivity(visibleActivity: VisibleActivity) = Unit
                            override fun injectDynamicOrientationActivity(dynamicOrientationActivity: DynamicOrientationActivity) {
                                dynamicOrientationActivity.localeManager = LocaleManagerImpl(
                                    LanguageSettingsImpl(getSharedPreferences("app", MODE_PRIVATE)), LocaleConfig("MX", listOf("es")), RealLocaleFixAndroidN,
                                )
                            }
                        }
                    }
                },
                object : PermissionsActivityComponent.ParentBindings {
                    override fun permissionsActivityComponentFactory() = object : PermissionsActivityComponent.Factory {
                        override fun create(parent: DependencyProvider, activity: Activity) = component!!
                    }
                },
            )
        }
    }

    private val app = RuntimeEnvironment.getApplication() as App
    private val server = StandInServer().start()
    private val required = PermissionsDomainConfig.baseDomainConfig.requiredPermissions.flatMap { it.getManifestStrings() }

    @After
    fun stop() = server.close()

    private fun component() = object : PermissionsActivityComponent {
        val permissionsStorage = PermissionsStorage(app.getSharedPreferences("permissions", Context.MODE_PRIVATE))

        override fun inject(activity: PermissionsActivity) {
            activity.logoutPerformer = object : LogoutPerformer { override fun performLogout() = Unit }
            Salt.salt = "device-id-1"
            val braze = PermissionsBrazeAnalyticsImpl_Factory(dagger.internal.Provider<BrazeUserTracker> { Braze }).get()
            activity.factory = viewModelFactoryOf(PermissionsViewModelImpl_Factory.newInstance(
                PermissionsCheckerImpl(app), SharedPreferencesStorage(SecurePreferences(app)), braze,
                permissionsStorage, PermissionsDomainConfig.baseDomainConfig, NotificationPermissionConfigUseCaseImpl(app, false),
            ))
        }

        override fun inject(fragment: RequestMandatoryPermissionsFragment) {
            val service = UserConsentServiceModule_ProvidePrivacyPolicyServiceFactory(UserConsentServiceModule(), { server.signedUpServices(app) }).get()
            val consents = SubmitPrivacyConsentStatusUseCaseImpl(UserConsentRepoImpl(UserConsentRemoteDataSourceImpl(service), Dispatchers.Unconfined))
            val authConfig = AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(AuthConfigProvider(app, MxFormat, AppVersionStorage(app)))
            fragment.viewModelFactory = viewModelFactoryOf(RequestMandatoryPermissionsViewModelImpl_Factory.create(
                { permissionsStorage }, { consents }, { authConfig }, { PermissionsDomainConfig.baseDomainConfig },
                { PermissionsConsentsConfig.baseConsents }, { RequestPermissionsUiConfig.mxAllRequiredConfig },
            ).get())
            fragment.config = RequestPermissionsUiConfig.mxAllRequiredConfig
        }

        override fun inject(fragment: RequestDeniedMandatoryPermissionsFragment) {
            val submit = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase::class.java)) { _, _, _ -> null }
            fragment.factory = viewModelFactoryOf(RequestDeniedMandatoryPermissionsViewModelImpl_Factory(
                { PermissionsCheckerImpl(app) }, { PermissionsConsentsConfig.baseConsents }, { PermissionsDomainConfig.baseDomainConfig },
                { submit as co.fentetia.userconsent.domain.usecase.SubmitPrivacyConsentStatusUseCase },
            ).get())
            fragment.permissionsListFormatter = PermissionsListFormatter()
            fragment.uiConfig = DeniedPermissionsUiConfig.defaultConfig
        }

        override fun inject(fragment: NotificationPermissionFragment) = throw AssertionError("the notification prompt is off")
    }

    /** Braze's user tracker, keeping the events that the screen logs. */
    private object Braze : BrazeUserTracker {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        override fun logEvent(event: String) = Unit
        override fun logEventWithProperties(event: String, properties: Map<String, Any?>) { events += event to properties }
        override fun setUserAttributes() = Unit
        override fun changeUser(brazeInitializer: BrazeInitializer, brazeExternalId: String) = Unit
    }

    private fun open(): PermissionsActivity {
        Braze.events.clear()
        app.component = component()
        return Robolectric.buildActivity(PermissionsActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Clicks allow and answers the request that it makes, [denied] denied; returns the permissions asked for. */
    private fun PermissionsActivity.answer(click: () -> Unit, denied: Set<String>): List<String> {
        click()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(this).lastRequestedPermission
        val results = request.requestedPermissions.map { if (it in denied) PackageManager.PERMISSION_DENIED else PackageManager.PERMISSION_GRANTED }
        shadowOf(app).grantPermissions(*request.requestedPermissions.filter { it !in denied }.toTypedArray())
        // As the system answers: through the activity's dispatch, which also ends the request in flight.
        val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results.toIntArray())
        ReflectionHelpers.callInstanceMethod<Unit>(this, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ClassParameter.from(Intent::class.java, answer))
        shadowOf(Looper.getMainLooper()).idle()
        return request.requestedPermissions.toList()
    }

    @Test
    fun `allow asks for the required permissions, and with all granted the consents go to the server and the flow succeeds`() {
        val activity = open()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RequestMandatoryPermissionsFragment)
        assertEquals(activity.getString(R.string.permissions_all_required_screen_title), activity.findViewById<TextView>(R.id.title_text)!!.text.toString())

        val asked = activity.answer({ activity.findViewById<android.view.View>(R.id.allow_button)!!.performClick() }, denied = emptySet())
        assertEquals(required, asked)
        assertEquals("Permissions: Granted" to mapOf("Phone calls" to true, "SMS" to true, "Location" to true), Braze.events.last())
        repeat(200) { if (!activity.isFinishing) Thread.sleep(25).also { shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun `a denial offers to ask again for what was denied, and one denied for good opens the denied-permissions screen`() {
        val activity = open()
        val sms = PermissionsDomainConfig.baseDomainConfig.requiredPermissions[1].getManifestStrings().single()
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(sms, true)
        activity.answer({ activity.findViewById<android.view.View>(R.id.allow_button)!!.performClick() }, denied = setOf(sms))

        val retry = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(sms, false)
        val askedAgain = activity.answer({ retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }, denied = setOf(sms))
        assertEquals(listOf(sms), askedAgain)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RequestDeniedMandatoryPermissionsFragment)
    }
}
