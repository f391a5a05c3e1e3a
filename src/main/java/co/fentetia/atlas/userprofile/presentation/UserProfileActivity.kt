/*
 * Hosts the profile tab screen in an edge-to-edge Compose scaffold. onCreate finds a parent Dagger
 * component, builds the activity component from it, injects the fields, and installs the injected
 * fragment factory before calling super.onCreate. The composed content reads the injected class
 * provider to choose which profile fragment to embed. The top bar's back arrow routes through the
 * back dispatcher, which can end in finish and its optional exit animation.
 */
package co.fentetia.atlas.userprofile.presentation

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentFactory
import androidx.fragment.compose.AndroidFragment
import co.fentetia.atlas.userprofile.di.UserProfileActivityComponent
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import javax.inject.Inject
import mx.com.tala.R

/**
 * Activity that hosts the user profile tab fragment inside a TalaScaffold
 * with a top bar offering back navigation.
 */
class UserProfileActivity : StatesDelegationActivity() {

    /**
     * Set as the fragment manager's factory in onCreate, so fragments that manager creates or
     * restores are built through it.
     */
    @Inject
    internal lateinit var fragmentFactory: FragmentFactory

    @Inject
    internal lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    /**
     * Read once by UserProfileContent to pick between the default and alternate profile fragments.
     */
    @Inject
    lateinit var profileFragmentClassProvider: DefaultProfileFragmentClassProvider
    override fun getActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    /**
     * The extra defaults to false, so without it the activity closes with no transition override.
     */
    override fun finish() {
        super.finish()
        if (intent.getBooleanExtra(KEY_USE_SLIDE_ANIMATION, false)) {
            // Enter resource 0 gives no animation to the returning screen, and this activity
            // leaves with slide_out_top.
            overridePendingTransition(0, R.anim.slide_out_top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val parentComponent =
            (this).findBindings(UserProfileActivityComponent.ParentComponent::class.java)
        val component = parentComponent.activityComponentFactory.create(
            activity = this,
            fragmentManager = supportFragmentManager,
            activityOwner = this
        )
        // Injection has to come first: the lateinit fields are read right after, and reading one
        // before it is set throws UninitializedPropertyAccessException.
        component.inject(this)

        // This must precede super.onCreate, which restores saved fragments through the manager's
        // factory; set later, restored fragments would be instantiated by the default factory
        // instead.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            UserProfileContent(activity = this)
        }
        // The error screens go over the composed content, into the container that the error navigator fills.
        addContentView(ActionableErrorContainer(this), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        /**
         * Boolean intent extra read in finish; callers set it to true to get the slide-out exit.
         */
        const val KEY_USE_SLIDE_ANIMATION = "use_slide_animation"
    }
}

/**
 * Composes the top bar and the embedded profile fragment; the back arrow calls the dispatcher,
 * which gives registered callbacks the first chance and otherwise falls back to the activity's
 * default back handling, ending in finish.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UserProfileContent(activity: UserProfileActivity) {
    TalaComposeTheme {
        TalaScaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text("") },
                    navigationIcon = {
                        TalaButtons.IconButton(
                            onClick = { activity.onBackPressedDispatcher.onBackPressed() },
                            size = TalaIconSize.Small,
                            icon = TalaIconResource.LeftArrow
                        )
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        scrolledContainerColor = Color.Transparent,
                        navigationIconContentColor = Color.White
                    )
                )
            }
        ) { paddingValues ->
            val fragmentClass = remember {
                // remember has no keys, so the flag is read once while this content stays
                // composed; true picks AlternateUserProfileTabFragment, false picks
                // UserProfileTabFragment.
                if (activity.profileFragmentClassProvider.profileTabUiConfig.isAlternateUserProfile) {
                    AlternateUserProfileTabFragment::class.java
                } else {
                    UserProfileTabFragment::class.java
                }
            }
            val hasDefaultFragment = remember {
                fragmentClass == UserProfileTabFragment::class.java
            }
            // Only the default fragment is inset by the scaffold padding; both fill the screen.
            AndroidFragment(
                clazz = fragmentClass,
                modifier = (if (hasDefaultFragment) Modifier.padding(paddingValues) else Modifier)
                    .fillMaxSize()
            )
        }
    }
}
