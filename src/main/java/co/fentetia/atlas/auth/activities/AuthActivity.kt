/*
 * Runs the sign-in and sign-up flow and hands off to the main app once it is done. onCreate builds
 * AuthParams from the intent extras and registers this activity with the shared states manager. It
 * then either restarts the state stack or restores it from the saved bundle. View-model effects
 * drive navigation to the main app, biometrics, permissions or phone-update screens. Fragments
 * that the flow asks to show are held back until fragments resume, and the state stack is written
 * to the bundle in onSaveInstanceState so the next onCreate can rebuild it.
 */
package co.fentetia.atlas.auth.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.android.core.activities.DynamicOrientationActivity
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.android.core.presentation.activities.ProgressIndicatorController
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateActivity
import co.fentetia.atlas.auth.accountrecovery.presentation.PhoneNumberUpdateNavigatorImpl
import co.fentetia.atlas.auth.activities.AuthViewModel.NavigationDestination
import co.fentetia.atlas.auth.activities.AuthViewModel.UiEffect
import co.fentetia.atlas.auth.biometrics.presentation.BiometricEnrollmentNavigatorImpl
import co.fentetia.atlas.auth.biometrics.presentation.BiometricsEnrollmentActivity
import co.fentetia.atlas.auth.domain.model.AuthParams
import co.fentetia.atlas.auth.domain.model.SignInCredentials
import co.fentetia.atlas.auth.domain.states.AuthStatesManager
import co.fentetia.atlas.auth.domain.states.StateData
import co.fentetia.atlas.auth.domain.states.State
import co.fentetia.atlas.auth.domain.states.StatesManager
import co.fentetia.atlas.auth.domain.usecase.CleanLogoutUseCaseImpl
import co.fentetia.atlas.auth.fragments.UserNotFoundDialog
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.atlas.auth.permissions.notification.NotificationPermissionHandlerImpl
import co.fentetia.atlas.braze.BrazeInitializerImpl
import co.fentetia.atlas.braze.BrazeUserTrackerImpl
import co.fentetia.atlas.demo.navigation.DemoConfigScreenNavigatorStub
import co.fentetia.common.mvvm.ext.launchForFlow
import co.fentetia.navigation.DeepLinkProcessing
import co.fentetia.navigation.Navigation
import co.fentetia.navigation.Target
import co.fentetia.referrals.domain.models.ReferralLinkInfo
import co.fentetia.utilities.navigation.LinkUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import mx.com.tala.R

/**
 * Injection runs first in onCreate, so every injected field below is set before the rest of
 * onCreate reads it; reading one earlier throws UninitializedPropertyAccessException.
 */
class AuthActivity : DynamicOrientationActivity(), ProgressIndicatorController, AuthComponentOwner {

    @Inject
    lateinit var authComponentProvider: ms.a_2<*>

    /**
     * Assigned in onCreate from the intent extras. The permissions callback and the
     * AuthenticatedScreen effect read it to pick where launchMainApp goes.
     */
    lateinit var authParams: AuthParams

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var phoneNumberUpdateNavigator: PhoneNumberUpdateNavigatorImpl

    @Inject
    lateinit var cleanLogoutUseCase: CleanLogoutUseCaseImpl

    @Inject
    lateinit var brazeInitializer: BrazeInitializerImpl

    @Inject
    lateinit var brazeUserTracker: ms.a_2<BrazeUserTracker>

    @Inject
    lateinit var notificationPermissionHandler: NotificationPermissionHandlerImpl

    @Inject
    lateinit var analyticsProvider: ms.a_2<*>

    @Inject
    lateinit var deviceImeiStorage: ms.a_2<*>

    @Inject
    lateinit var biometricEnrollmentNavigator: BiometricEnrollmentNavigatorImpl

    @Inject
    lateinit var demoConfigScreenNavigator: DemoConfigScreenNavigatorStub

    /**
     * Created lazily through the injected factory, so it must not be touched before injection in
     * onCreate.
     */
    val viewModel: AuthViewModel by viewModels { factory }
    private var cachedAuthComponent: AuthComponent? = null
    /**
     * True from onResumeFragments until onPause; showFragment uses it to decide between committing
     * now and deferring.
     */
    private var resumed = false
    private var progressDialog: TalaProgressDialog? = null
    /**
     * Holds only the most recent fragment requested while not resumed; a second request in the
     * same window replaces the first.
     */
    private var pendingFragment: Fragment? = null

    companion object {
        /**
         * The clear-task flags leave this as the only activity in its task. If the target extra is
         * missing, onCreate falls back to Navigation.Main.
         */
        fun createIntent(context: Context, target: Target): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("EXTRA_AUTH_DESTINATION", target)
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts. Only RESULT_OK
     * continues to the main app; any other result leaves the user in the auth screen.
     */
    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                launchMainApp(authParams.destination)
            }
        }

    @Inject
    lateinit var statesManager: AuthStatesManager

    override fun hideProgressIndicator() {
        // Dismisses while the dialog is showing, also when the activity is finishing.
        if (progressDialog?.isShowing == true) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Dismisses any dialog that is already showing before creating a new one, so the old reference
     * is never lost while still on screen.
     */
    override fun showProgressIndicator() {
        hideProgressIndicator()
        progressDialog = TalaProgressDialog(this)
        progressDialog?.show()
    }

    override fun getAuthComponent(): AuthComponent {
        // Built once per activity instance and reused; a recreated activity builds its own
        // component.
        if (cachedAuthComponent == null) {
            cachedAuthComponent = AuthComponent.create(this)
        }
        return cachedAuthComponent!!
    }

    fun onUserNotFound() {
        // The logout runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it completes.
        UserNotFoundDialog.show(supportFragmentManager) {
            lifecycleScope.launch { cleanLogoutUseCase.execute() }
        }
    }

    fun showFragment(fragment: Fragment) {
        hideProgressIndicator()
        // A fragment transaction committed after state is saved throws IllegalStateException, so
        // while paused the fragment is parked and replayed from onResumeFragments. Each commit is
        // added to the back stack under the fragment's simple class name.
        if (resumed) {
            supportFragmentManager.commit {
                replace(R.id.fragment_container, fragment)
                addToBackStack(fragment.javaClass.simpleName)
            }
        } else {
            pendingFragment = fragment
        }
    }

    fun launchMainApp(target: Target) {
        // The casts to the Impl types throw ClassCastException if another implementation is
        // injected.
        val analyticsContext = brazeUserTracker.get() as BrazeUserTrackerImpl
        val brazeInitializer = brazeInitializer
        val securitySettings = analyticsContext.securitySettings as SecuritySettingsImpl
        // Prefer the stored Braze user id, fall back to the settings' user id
        val brazeUserId = securitySettings.preferences.getString("BRAZE", null)
            ?: securitySettings.personId.toString()
        analyticsContext.changeUser(brazeInitializer, brazeUserId)
        analyticsContext.setUserAttributes()
        analyticsContext.braze.requestImmediateDataFlush()

        val permissionHandler = notificationPermissionHandler
        // The push-permission view event is logged only when the primer is enabled, notifications
        // are currently off and the device runs API 33 or newer.
        if (permissionHandler.primerEnabled) {
            val isAtLeastTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            if (!NotificationManagerCompat.from(permissionHandler.context).areNotificationsEnabled() &&
                isAtLeastTiramisu
            ) {
                (permissionHandler.brazeAnalytics as BrazeUserTrackerImpl)
                    .logEvent("View Push Permission", emptyMap())
            }
        }

        // Deep-link targets open their URI through a view intent. Any other target relaunches this
        // package's launcher intent with the auth extras. The !! throws if the package has no
        // launch intent.
        val intent = if (target is DeepLinkProcessing) {
            LinkUtils.buildViewIntent(target.uri)
        } else {
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                putExtra("hide_splash_image", true)
                putExtra("launch_main_activity_from_auth", true)
            }
        }!!
        // Assigning flags replaces any flags the intent had. Together with finish(), this keeps
        // the auth screen off the back stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getAuthComponent().injectAuthActivity(this)
        // BiometricEnrollment finishes this activity after starting the enrollment screen. The
        // phone-number update screen is started without finishing, so auth stays underneath it.
        launchForFlow {
            viewModel.uiEffects.collect { effect ->
                when (effect) {
                    NavigationDestination.AuthenticatedScreen ->
                        launchMainApp(authParams.destination)
                    NavigationDestination.BiometricEnrollment -> {
                        val activity = biometricEnrollmentNavigator.activity
                        activity.startActivity(BiometricsEnrollmentActivity.newIntent(activity, false))
                        finish()
                    }
                    NavigationDestination.DemoConfigScreen ->
                        demoConfigScreenNavigator.let {
                            throw IllegalStateException("This is only supported on demo builds")
                        }
                    is NavigationDestination.PermissionScreen -> {
                        val permissionsIntent = Intent(this@AuthActivity, PermissionsActivity::class.java)
                        permissionsIntent.putExtra("privacy_consent_given", effect.consentGiven)
                        permissionsLauncher.launch(permissionsIntent)
                    }
                    NavigationDestination.UnAuthenticatedPhoneNumberUpdateScreen -> {
                        val activity = phoneNumberUpdateNavigator.activity
                        val phoneNumberIntent = Intent(activity, PhoneNumberUpdateActivity::class.java)
                        phoneNumberIntent.putExtra("from_authenticated_flow", false)
                        activity.startActivity(phoneNumberIntent)
                    }
                    UiEffect.CleanLogOut ->
                        cleanLogoutUseCase.execute()
                    else -> Unit
                }
            }
        }
        // The theme is applied before super.onCreate and setContentView so the layout inflates
        // with it.
        setTheme(R.style.Common_RebrandTheme_Auth)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        checkOnSoftInputMode()

        val statesManager = statesManager as StatesManager
        // The states manager holds a back reference to this activity; onDestroy clears it only if
        // it still points at this instance.
        statesManager.authActivity = this

        with(intent) {
            // Credentials and referral info are optional and stay null when their extras are
            // absent.
            val target: Target = getParcelableExtra("EXTRA_AUTH_DESTINATION") ?: Navigation.Main
            val signInCredentials = getSerializableExtra("EXTRA_AUTH_SIGN_IN_CREDENTIALS") as SignInCredentials?
            val referralLinkInfo = getSerializableExtra("EXTRA_REFERRAL_LINK_INFO") as ReferralLinkInfo?
            authParams = AuthParams(target, signInCredentials, referralLinkInfo)
        }

        // A null bundle means a fresh start: the stack is emptied and the flow begins again toward
        // the requested target.
        if (savedInstanceState == null) {
            // Restart the auth flow towards the requested destination
            val destination = authParams.destination
            statesManager.stateStack.clear()
            statesManager.target = destination
            // A PIN reset for a phone-number change goes straight to SET_PIN. Every other
            // destination resumes the normal flow.
            if (destination == Navigation.ResetPinForPhoneNumberChange) {
                statesManager.pushState(State.SET_PIN, false)
            } else {
                statesManager.resumeAuthFlow()
            }
            viewModel.handleReferralLink(authParams.referralLinkInfo)
            // A sign-up request is made only when credentials came in the intent.
            if (authParams.signInCredentials != null) {
                statesManager.requestSignUp(authParams.signInCredentials!!)
            }
        } else {
            //todo confirm if super.onCreate re-add fragments
            with(statesManager) {
                // onSaveInstanceState writes both keys together. If either one is missing, the
                // flow is resumed instead of restored.
                if (savedInstanceState.containsKey("isSigningUp") &&
                    savedInstanceState.containsKey("statesStack")
                ) {
                    signUpFlow = savedInstanceState.getBoolean("isSigningUp")
                    stateStack.clear()
                    with(savedInstanceState.getSerializable("statesStack")) {
                        // The cast matches the ArrayList written under this key in
                        // onSaveInstanceState.
                        stateStack.addAll(this as java.util.ArrayList<StateData>)
                    }
                } else {
                    resumeAuthFlow()
                }
            }

            val fragments = supportFragmentManager.fragments
            if (fragments.isNotEmpty()) {
                fragments[0]
            }
        }
    }

    override fun onDestroy() {
        val statesManager = statesManager as StatesManager
        // The identity check stops an older instance being destroyed from clearing the reference a
        // newer instance has already set.
        if (statesManager.authActivity === this) {
            statesManager.authActivity = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Set before the replay so showFragment commits the parked fragment instead of parking it
        // again.
        resumed = true
        pendingFragment?.let { showFragment(it) }
        pendingFragment = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val statesManager = statesManager as StatesManager
        // The stack is copied into an ArrayList so the bundle gets a Serializable snapshot that
        // later changes to the manager's stack cannot alter.
        outState.putSerializable("statesStack", ArrayList(statesManager.stateStack))
        outState.putBoolean("isSigningUp", statesManager.signUpFlow)
        super.onSaveInstanceState(outState)
    }

    private fun checkOnSoftInputMode() {
        val displaymetrics = resources.displayMetrics
        // Width in dp, found by dividing pixels by density. For example, 1080 px at density 3.0 is
        // 360 dp, which switches to adjust-resize. 480 px at 1.5 is 320 dp, which keeps the
        // window's default soft-input mode.
        val screenWidth = displaymetrics.widthPixels / displaymetrics.density
        if (screenWidth >= 360.0f) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }
}
