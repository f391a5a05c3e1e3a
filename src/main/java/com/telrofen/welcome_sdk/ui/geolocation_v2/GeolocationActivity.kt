/*
 * Hosts the geolocation step: it reads a Geolocation from the launch intent, builds a
 * GeolocationViewModel with it, and renders GeolocationScreen. The view model asks for location
 * access through a RequestPermission effect, which opens the system permission dialog. The
 * dialog's outcome is reported back through onPermissionResult, and so is any grant found on
 * resume while the state is PermissionDenied. The geolocation field must be assigned before the
 * view model is first touched, because the view model's lazy factory reads it.
 */
package com.telrofen.welcome_sdk.ui.geolocation_v2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.common.BaseEffect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

internal class GeolocationActivity : BaseActivity() {

    companion object {

        /**
         * Launches the Geolocation screen.
         */
        fun start(context: Context, geolocation: Geolocation) {
            val intent = Intent(context, GeolocationActivity::class.java).apply {
                // The key must match the one read back in safeOnCreate.
                putExtra("extraGeolocation", geolocation)
            }
            context.startActivity(intent)
        }
    }

    override val screenName: ScreenName = ScreenName.GEOLOCATION
    override val module: Modules = Modules.GEOLOCATION

    /**
     * On Android 12+ the system only offers precise location when fine and coarse are requested
     * together, so both are included; older versions need only fine.
     */
    private val permissions by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsResult ->
        when {
            // Precise location granted
            permissionsResult[Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                viewModel.onPermissionResult(true)
            }

            // If Android 12+ and precise permission denied but approximate provided
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                permissionsResult[Manifest.permission.ACCESS_COARSE_LOCATION] == true
                -> {
                // A coarse-only grant triggers one re-prompt for precise location; the flag turns
                // a second coarse-only answer into a denial instead of prompting again.
                if (!permissionRequested) {
                    permissionRequested = true
                    requestLocationPermission() // prompt once more for precise location
                } else {
                    viewModel.onPermissionResult(false)
                }
            }

            // Permission denied explicitly
            else -> viewModel.onPermissionResult(false)
        }
    }

    private lateinit var geolocation: Geolocation
    private var permissionRequested = false

    /**
     * Lazy: first access runs parametersOf(geolocation), so touching it before safeOnCreate
     * assigns geolocation throws UninitializedPropertyAccessException.
     */
    private val viewModel: GeolocationViewModel by viewModel {
        parametersOf(geolocation)
    }

    /**
     * Back is not blocked, and a GeolocationResult with USER_CANCELLED is supplied as the
     * cancelled result.
     */
    override val config: BaseActivity.Config
        get() = super.config.copy(
            isCanBlockBack = false,
            cancelledResultSupplier = { GeolocationResult(ResultCode.USER_CANCELLED) }
        )

    override fun onStart() {
        super.onStart()
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        val intent = intent

        // Check if geolocation is valid, log error, and finish if not.
        val geoExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ uses the typed overload; below it, the deprecated call plus a safe cast
            // turns an extra of another type into null.
            intent.getParcelableExtra("extraGeolocation", Geolocation::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extraGeolocation") as? Geolocation
        }

        // Returning here skips bindViewModel and setContent, so the lazy view model is never
        // created without a Geolocation.
        geoExtra?.let { geolocation = it } ?: run {
            Timber.e("Geolocation must not be null.")
            finish()
            return
        }

        bindViewModel(viewModel)

        setContent {
            IncodeTheme.IncodeComposeTheme {
                GeolocationScreen(viewModel)
            }
        }
    }

    override fun onRequestPermissionEffect(effect: BaseEffect.RequestPermission) {
        when (effect) {
            BaseEffect.RequestPermission.Location -> requestLocationPermission()
        }
    }

    override fun onResume() {
        super.onResume()

        // Report the grant once location permission is present in a denied state
        if (viewModel.state.value is GeolocationState.PermissionDenied && hasLocationPermission()) {
            viewModel.onPermissionResult(true)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
    }

    private fun requestLocationPermission() {
        permissionLauncher.launch(permissions)
    }

    private fun hasLocationPermission(): Boolean {
        // On Android 12+ both permissions must be held, so coarse alone returns false, matching
        // how the launcher treats a coarse-only answer after the re-prompt.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val fine = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            val coarse = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            (fine && coarse)
        } else if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            false
        }
    }
}
