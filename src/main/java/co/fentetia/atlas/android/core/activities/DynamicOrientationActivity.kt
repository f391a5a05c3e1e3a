/*
 * Gives activities a base that injects its LocaleManager in onCreate and applies the locale on
 * create, on every start and on each new intent. It keeps its own destroyed flag and reports it
 * through a final isDestroyed override.
 */
package co.fentetia.atlas.android.core.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.presentation.activities.ScreenOrientationBaseActivity
import co.fentetia.common.core.presentation.lifecycle.LifeCycleAwareComponent
import co.fentetia.dagger.findBindings
import javax.inject.Inject

/**
 * Base activity that injects its dependencies and applies the app locale.
 */
abstract class DynamicOrientationActivity : ScreenOrientationBaseActivity(), LifeCycleAwareComponent {
    
    @Inject
    lateinit var localeManager: LocaleManager

    private var destroyed = false

    final override fun isDestroyed(): Boolean = destroyed

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before any applyLocale call, because localeManager is lateinit and reading
        // it before injection throws UninitializedPropertyAccessException.
        findBindings(this, BaseActivityComponent.ParentBindings::class.java).getBaseActivityFactory().create(this).injectDynamicOrientationActivity(this)
        super.onCreate(savedInstanceState)
        applyLocale()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        destroyed = false
    }
    private fun applyLocale() {
        localeManager.applyLocale(this)
    }

    override fun onStart() {
        super.onStart()
        applyLocale()
    }

    override fun onNewIntent(intent: Intent) {
        applyLocale()
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        // This is set before super.onDestroy, so isDestroyed already returns true during the
        // superclass teardown.
        destroyed = true
        super.onDestroy()
    }
}
