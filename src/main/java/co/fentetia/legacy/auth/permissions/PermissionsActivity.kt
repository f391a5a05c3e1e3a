/*
 * Hosts the permission flow. onCreate reads an optional PermissionsDestination from the intent and
 * attaches the presenter, which then drives the screen through the PermissionsView calls. Hosted
 * fragments report back through PermissionsFragmentListener. The activity forwards continue and
 * finish to the presenter and handles denials itself by showing the denied-permissions screen.
 * Each screen replaces the one in the fragment container, and back presses go to the presenter
 * instead of the default handling.
 */
package co.fentetia.legacy.auth.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.fentetia.common.rebrand.style.StylesConfig
import co.fentetia.legacy.app.LayoutIds
import co.fentetia.legacy.app.ViewIds
import co.fentetia.legacy.base.BaseActivity
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.legacynetworking.servernavigation.ServerNavigator
import co.fentetia.utilities.permissions.PermissionType
import javax.inject.Inject

class PermissionsActivity : BaseActivity(), PermissionsView, BaseInitialPermissionsFragment.PermissionsFragmentListener {
    @Inject lateinit var stylesConfig: StylesConfig

    @Inject lateinit var presenter: PermissionsPresenter

    override fun navigateToServerAndFinish() {
        ServerNavigator.navigate(this)
        finish()
    }

    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showMandatoryPermissions(mandatory: Boolean) {
        showFragment(RequestMandatoryPermissionsFragment.newInstance(mandatory))
    }

    override fun onDeniedPermissions(deniedPermissions: List<PermissionType>, mandatory: Boolean) {
        showFragment(RequestDeniedMandatoryPermissionsFragment.newInstance(deniedPermissions, mandatory))
    }

    override fun onContinueRequested() {
        presenter.onContinue()
    }

    override fun onFinishRequested() {
        presenter.onFinish()
    }

    override fun onBackPressed() {
        presenter.onNavigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before setTheme, which reads stylesConfig. setTheme must come before
        // super.onCreate so the theme applies before any views are built.
        injectDependencies()
        setTheme(stylesConfig.themeResId)
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityPermissions)
        // A missing extra, or one of another type, gives null, which is passed on to the presenter
        // as it is.
        val destination = intent.getSerializableExtra(EXTRA_DESTINATION) as? PermissionsDestination
        presenter.attachView(this, destination)
    }

    private fun injectDependencies() {
        DaggerWrapper.getAuthComponent(this).inject(this)
    }

    private fun showFragment(fragment: Fragment) {
        // No addToBackStack is called, so earlier screens are not restored from the back stack.
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.fragmentContainer, fragment)
            .commit()
    }

    companion object {
        private const val EXTRA_DESTINATION = "destination"

        @JvmStatic
        fun createIntent(context: Context): Intent = createIntentWithDestination(context, null)

        @JvmStatic
        fun createIntentWithDestination(context: Context, destination: PermissionsDestination?): Intent {
            val intent = Intent(context, PermissionsActivity::class.java)
            // A null destination still adds the key, and the read in onCreate then yields null.
            intent.putExtra(EXTRA_DESTINATION, destination)
            return intent
        }
    }
}
