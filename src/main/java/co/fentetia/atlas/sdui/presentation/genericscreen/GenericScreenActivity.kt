package co.fentetia.atlas.sdui.presentation.genericscreen

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.add
import androidx.fragment.app.commit
import co.fentetia.atlas.sdui.domain.screens.SDUIScreen
import co.fentetia.atlas.sdui.presentation.databinding.ActivitySduiGenericScreenBinding
import co.fentetia.atlas.sdui.presentation.genericscreen.di.GenericScreenComponent
import co.fentetia.common.core.presentation.activities.StatesDelegationActivity
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.dagger.findBindings
import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon
import co.fentetia.utilities.fragment.CombinedFragmentFactory
import i00.Supplier2
import javax.inject.Inject
import mx.com.tala.R

/**
 * Hosts one GenericScreenFragment built from the SDUIScreen passed in the "sdui_screen" extra.
 */
class GenericScreenActivity : StatesDelegationActivity(), GenericScreenFragment.NavigationHandler {

    @Inject
    lateinit var sessionTrackingVisibleActivityFeatures: SessionTrackingVisibleActivityFeatures

    @Inject
    lateinit var fragmentFactory: CombinedFragmentFactory

    val navigationIcon: TalaNavigationIcon.LeftArrow = TalaNavigationIcon.LeftArrow

    private lateinit var binding: ActivitySduiGenericScreenBinding

    companion object {
        // Action handed to the fragment on first launch, or run directly when the
        // activity is recreated; it is consumed and cleared in [onCreate]
        var pendingAction: Supplier2? = null
    }

    // Feature Merging
    override fun provideActivityFeatures(): ActivityFeatures = sessionTrackingVisibleActivityFeatures

    override fun finish() {
        super.finish()
        // The slide-out transition is applied only when the launch intent sets
        // "use_slide_animation" to true, and it is set right after super.finish() so it replaces
        // the default exit animation.
        if (intent.getBooleanExtra("use_slide_animation", false)) {
            overridePendingTransition(0, R.anim.slide_out_top)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so fragmentFactory exists when the fragment manager
        // restores fragments.
        findBindings(this, GenericScreenComponent.ParentBindings::class.java).genericScreenComponentFactory()
            .create(
                this,
                this,
                this.supportFragmentManager,
                this
            ).inject(this)

        // This must precede super.onCreate, which recreates saved fragments through this factory;
        // GenericScreenFragment takes constructor arguments and cannot be rebuilt by the default
        // factory.
        supportFragmentManager.fragmentFactory = this.fragmentFactory
        super.onCreate(savedInstanceState)
        binding = ActivitySduiGenericScreenBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing "sdui_screen" value throws IllegalArgumentException instead of showing an
        // empty screen.
        ExtraDataProvider.withRequiredExtras(
            this,
            "sdui_screen"
        ) { extras ->
            val serializable = BundleCompat.getSerializable(extras, "sdui_screen", SDUIScreen::class.java)
                ?: throw IllegalArgumentException("Required key -> \"sdui_screen\" not found in bundle")
            val screenData = serializable as SDUIScreen

            // Only add the fragment programmatically during first launch (no saved state)
            // Fragment recreation during config changes will happen automatically via FragmentFactory
            if (savedInstanceState == null) {
                // Clearing on read hands the action to exactly one fragment, so a later launch
                // cannot reuse it.
                val action = pendingAction?.also { pendingAction = null }
                val args = GenericScreenFragment.buildArguments(screenData, action, true)
                supportFragmentManager.commit {
                    add<GenericScreenFragment>(binding.fragmentContainer.id, args = args)
                }
            } else {
                // When saved state is not null we are recovering from a config change so we don't
                // add the fragment but the recovery infrastructure will recreate it automatically
                // However pendingAction won't be invoked automatically in this case meaning we must
                // invoke it explicitly
                pendingAction.also { pendingAction = null }?.invoke()
            }
        }
    }

}
