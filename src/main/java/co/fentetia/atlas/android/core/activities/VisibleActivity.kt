/*
 * Gives activities a base that injects its LocaleManager in onCreate and applies the locale on
 * create, on every start and on each new intent, tracking destruction in its own flag. Its
 * onStart, onNewIntent, onDestroy and isDestroyed are final, so subclasses cannot override them.
 */
package co.fentetia.atlas.android.core.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import co.fentetia.atlas.android.core.dagger.BaseActivityComponent
import co.fentetia.common.core.i18n.LocaleManager
import co.fentetia.common.core.presentation.lifecycle.LifeCycleAwareComponent
import co.fentetia.dagger.findBindings
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity that injects its dependencies and applies the app locale.
 */
abstract class VisibleActivity : AppCompatActivity(), LifeCycleAwareComponent {
    
    @Inject
    internal lateinit var localeManager: LocaleManager

    private var destroyed = false

    final override fun isDestroyed(): Boolean = destroyed

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the lateinit localeManager is read two lines later.
        findBindings(this, BaseActivityComponent.ParentBindings::class.java).getBaseActivityFactory().create(this).injectVisibleActivity(this)
        super.onCreate(savedInstanceState)
        localeManager.applyLocale(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        destroyed = false
    }

    final override fun onStart() {
        super.onStart()
        localeManager.applyLocale(this)
    }

    final override fun onNewIntent(intent: Intent) {
        localeManager.applyLocale(this)
        super.onNewIntent(intent)
    }

    final override fun onDestroy() {
        // This is set before super.onDestroy, so isDestroyed already returns true during the
        // superclass teardown.
        destroyed = true
        super.onDestroy()
    }
}
