/*
 * Shrinks the image loader's memory cache while this object is registered and resets it when an
 * activity starts. register adds this object to the application's activity lifecycle callbacks and
 * scales the store's size by trimRatio. The next onActivityStarted calls unregister, which removes
 * the callbacks and calls setSize with the store's maxSize read under its lock. Both paths do
 * nothing when trimRatio is exactly 1.0. Both also clear the holder and stop when the loader
 * behind its reference has been collected.
 */
package app.memory

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import coil3.a_2
import app.state.PrimitiveKeys

class MemoryCacheTrimmer(

    val holder: ImageLoaderHolder,

    config: a_2,

    ) : Application.ActivityLifecycleCallbacks {

    // Factor applied to the memory cache size while registered; 1.0 turns trimming off.
    val trimRatio: Double

    /**
     * Reads the ratio from the config's default extras under DOUBLE_ONE_KEY and falls back to the
     * key's default when no value is stored; any Number type is accepted, since it is widened to
     * Double.
     */
    init {
        val key = PrimitiveKeys.DOUBLE_ONE_KEY
        val stored = config.a.defaults.extras.values[key]
        this.trimRatio = ((stored ?: key.defaultValue) as Number).toDouble()
    }

    fun register(context: Context) {
        val currentTrimRatio = this.trimRatio
        if (currentTrimRatio != 1.0) {
            val application = context.applicationContext as Application
            application.registerActivityLifecycleCallbacks(this)
            
            // When the loader has been collected there is nothing to resize, so the holder is
            // cleared; the lifecycle callbacks stay registered.
            val imageLoader = holder.reference.get()
            if (imageLoader == null) {
                holder.clear()
                return
            }
            
            val memoryCacheStore = imageLoader.d()
            if (memoryCacheStore != null) {
                val baseSize = synchronized(memoryCacheStore.lock) {
                    memoryCacheStore.stats.maxSize
                }
                // Example: a maxSize of 100_000_000 with trimRatio 0.5 gives setSize(50_000_000);
                // toLong truncates any fraction toward zero.
                memoryCacheStore.setSize((baseSize * currentTrimRatio).toLong())
            }
        }
    }

    fun unregister(context: Context) {
        if (this.trimRatio != 1.0) {
            val application = context.applicationContext as Application
            application.unregisterActivityLifecycleCallbacks(this)
            
            val imageLoader = holder.reference.get()
            if (imageLoader == null) {
                holder.clear()
                return
            }
            
            val memoryCacheStore = imageLoader.d()
            if (memoryCacheStore != null) {
                val baseSize = synchronized(memoryCacheStore.lock) {
                    memoryCacheStore.stats.maxSize
                }
                memoryCacheStore.setSize(baseSize)
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Any activity start undoes register, so trimming lasts only until the next activity
        // starts.
        unregister(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {}
}
