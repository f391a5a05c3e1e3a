/*
 * Shows error screens for the current activity and delegates logout. For network errors, a
 * ComponentActivity host launches the screen for a result and runs the retry callback only on a
 * positive answer. Other hosts get a plain launch with no retry.
 */
package co.fentetia.atlas.android.core.networkerrordisplayer

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import co.fentetia.atlas.android.core.connectivity.NetworkErrorMessageActivity
import co.fentetia.atlas.android.core.exception.ErrorActivity
import co.fentetia.common.core.presentation.navigation.ErrorNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
open class ErrorNavigatorImpl @Inject constructor(
    val activity: Activity,
    val logoutPerformer: LogoutPerformer
) : ErrorNavigator {

    override fun showError(throwable: Throwable?) {
        activity.startActivity(ErrorActivity.createIntent(activity.localClassName, activity, throwable))
    }

    /**
     * The network error screen answers with the extra "invoke callback": true when the user asked
     * to try again, and only then does [retry] run.
     */
    override fun showNetworkError(retry: () -> Unit) {
        // A host that is not a ComponentActivity has no result registry, so retry is never called
        // in that case.
        val host = activity as? ComponentActivity
        if (host == null) {
            activity.startActivity(NetworkErrorMessageActivity.newIntent(activity))
            return
        }
        // Without FLAG_ACTIVITY_NEW_TASK, which would cancel the result at once.
        val intent = Intent(activity, NetworkErrorMessageActivity::class.java)
        // The shared counter makes each registry key unique, for example "network error 3", so
        // overlapping requests do not replace each other's callbacks.
        val key = "network error ${requests.incrementAndGet()}"
        // The launcher is declared first so the callback can unregister it. Registering without a
        // lifecycle owner leaves removal to this code.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = host.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            // A cancelled result, missing data or a missing extra all read as false, so retry is
            // skipped.
            if (result.data?.getBooleanExtra("invoke callback", false) == true) retry()
        }
        launcher.launch(intent)
    }

    override fun logout() = logoutPerformer.performLogout()

    private companion object {
        // Shared by every instance in the process, so keys stay unique across activities.
        val requests = AtomicInteger()
    }
}
