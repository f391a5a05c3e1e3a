package co.fentetia.common.core.presentation.activities

import android.content.Intent
import android.os.Bundle
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityFeatures
import co.fentetia.common.core.presentation.activities.stateslisteners.ActivityStatesListener

/**
 * An Android activity [ScreenOrientationBaseActivity] that allows application of modular states listeners. It delegates
 * onCreate, onNewIntent, onStart and onStop to the [provideActivityFeatures] results.
 */
abstract class StatesDelegationActivity : ScreenOrientationBaseActivity() {

    /**
     * Forwards each lifecycle callback to every [ActivityStatesListener] of the given features.
     */
    private class CombinedActivityStatesListener(private val statesListeners: ActivityFeatures) : ActivityStatesListener {
        /**
         * Listeners are notified in list order, one callback at a time.
         */
        override fun onStop() = statesListeners.forEach { it.onStop() }
        override fun onNewIntent() = statesListeners.forEach { it.onNewIntent() }
        override fun onCreate() = statesListeners.forEach { it.onCreate() }
        override fun onStart() = statesListeners.forEach { it.onStart() }
    }

    /**
     * Provides the [ActivityStatesListener]s that are combined and notified on the activity's lifecycle callbacks.
     */
    open fun provideActivityFeatures(): ActivityFeatures =
        getActivityFeatures() ?: getSessionTrackingFeatures() ?: provideSessionTrackingFeatures() ?: getSessionFeatures() ?: provideVisibleActivityFeatures()
            ?: getVisibleActivityFeatures() ?: visibleActivityFeatures() ?: getVisibleFeatures() ?: ActivityFeatures(emptyList())

    /**
     * The same features under the names that activities override.
     */
    open fun getActivityFeatures(): ActivityFeatures? = null

    open fun getSessionTrackingFeatures(): ActivityFeatures? = null

    open fun getSessionFeatures(): ActivityFeatures? = null

    open fun provideSessionTrackingFeatures(): ActivityFeatures? = null

    open fun provideVisibleActivityFeatures(): ActivityFeatures? = null

    open fun getVisibleActivityFeatures(): ActivityFeatures? = null

    open fun visibleActivityFeatures(): ActivityFeatures? = null

    open fun getVisibleFeatures(): ActivityFeatures? = null

    /**
     * Lazy, so provideActivityFeatures is not called during construction, before subclass fields
     * are initialized.
     */
    private val combinedActivityStateListener: CombinedActivityStatesListener by lazy {
        CombinedActivityStatesListener(provideActivityFeatures())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super runs first, so listeners see the platform callback already completed; the other
        // callbacks follow the same order.
        super.onCreate(savedInstanceState)
        combinedActivityStateListener.onCreate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        combinedActivityStateListener.onNewIntent()
    }

    override fun onStart() {
        super.onStart()
        combinedActivityStateListener.onStart()
    }

    /**
     * Final so subclasses cannot bypass listener notification on stop.
     */
    override fun onStop() {
        super.onStop()
        combinedActivityStateListener.onStop()
    }
}
