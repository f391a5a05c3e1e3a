/*
 * Shows the notification permission primer and hands each user action to
 * NotificationPermissionViewModel. In onAttach, dependencies are injected from the host activity's
 * permissions component. onCreateView then inflates the layout, checks that each required child
 * view exists and builds the binding. onViewCreated wires the close, skip and allow buttons to
 * view-model calls, and allow also launches the system POST_NOTIFICATIONS request, whose answer is
 * passed back to onPermissionResult. When the view model raises its finish event, the fragment
 * sets RESULT_OK on the PermissionsActivity and finishes it, whichever choice the user made.
 */
package co.fentetia.atlas.auth.permissions.notification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.auth.activities.PermissionsComponentOwner
import co.fentetia.atlas.auth.permissions.BaseInitialPermissionsFragment
import co.fentetia.atlas.auth.permissions.PermissionsActivity
import co.fentetia.auth.databinding.FragmentNotificationPermissionBinding
import co.fentetia.common.mvvm.ext.observeEvent
import co.fentetia.utilities.view.setDebounceClickListener
import javax.inject.Inject
import mx.com.tala.R
import viewlookup.ViewLookup

class NotificationPermissionFragment : BaseInitialPermissionsFragment() {

    /**
     * Filled by the permissions component in onAttach; viewModels reads it lazily, so viewModel
     * must not be used before the fragment is attached.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val viewModel by viewModels<NotificationPermissionViewModel> { factory }
    /**
     * Registered while the fragment is constructed, since the Activity Result API needs
     * registration before the fragment is created; the boolean says whether the user granted the
     * permission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.onPermissionResult(granted)
        }
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment holds no destroyed
     * view hierarchy.
     */
    private var binding: FragmentNotificationPermissionBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and a host that is not a PermissionsComponentOwner
        // is rejected with IllegalArgumentException.
        when (context) {
            is PermissionsComponentOwner ->
                context.permissionsComponent.inject(this@NotificationPermissionFragment)
            else ->
                throw IllegalArgumentException("Activity must implement PermissionsComponentOwner")
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and bind the required child views
        val view = inflater.inflate(R.layout.fragment_notification_permission, container, false)
        // missingId always names the view being checked, so a failed lookup leaves the right id
        // for the exception below; for example, if banner is absent, the chain exits with
        // missingId set to R.id.banner.
        var missingId = R.id.allowPermissionBtn
        val allowPermissionBtn = ViewLookup.findChildView(R.id.allowPermissionBtn, view) as Button?
        if (allowPermissionBtn != null) {
            missingId = R.id.background
            if ((ViewLookup.findChildView(R.id.background, view) as ImageView?) != null) {
                missingId = R.id.banner
                if ((ViewLookup.findChildView(R.id.banner, view) as ImageView?) != null) {
                    missingId = R.id.closeBtn
                    val closeBtn = ViewLookup.findChildView(R.id.closeBtn, view) as ImageView?
                    if (closeBtn != null) {
                        missingId = R.id.explanation
                        if ((ViewLookup.findChildView(R.id.explanation, view) as TextView?) != null) {
                            missingId = R.id.skip
                            val skip = ViewLookup.findChildView(R.id.skip, view) as TextView?
                            if (skip != null) {
                                missingId = R.id.title
                                if ((ViewLookup.findChildView(R.id.title, view) as TextView?) != null) {
                                    // Reached only when all six views exist; the root must be a
                                    // ConstraintLayout, and only four of the views are kept in the
                                    // binding.
                                    val root = view as ConstraintLayout
                                    binding = FragmentNotificationPermissionBinding(
                                        root,
                                        allowPermissionBtn,
                                        closeBtn,
                                        skip
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports the resource name of the first missing view rather than its numeric id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each finish event closes the host PermissionsActivity with RESULT_OK, whether the user
        // granted, denied or skipped.
        observeEvent((viewModel as NotificationPermissionViewModelImpl).finishEvent) {
            val activity = (parent as PermissionsActivity)
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        // requireNotNull fails at once if onCreateView did not build the binding, and debounced
        // listeners keep quick repeated taps from firing twice.
        with(requireNotNull(binding)) {
            closeBtn.setDebounceClickListener { viewModel.onSkipPermission() }
            skip.setDebounceClickListener { viewModel.onSkipForNow() }
            // Logs the click before the system dialog opens; the outcome arrives later through
            // permissionLauncher.
            allowPermissionBtn.setDebounceClickListener {
                viewModel.onAllowPermissionClicked()
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onBackPressed() {
        // Nothing to do on this screen
    }

    companion object {
        fun newInstance(): NotificationPermissionFragment {
            return NotificationPermissionFragment()
        }
    }
}
