/*
 * Drives an ImageView as an image target and ties any Animatable drawable it shows to a lifecycle.
 * The drawable callbacks route through setDrawable, which stops the old animation, swaps the image
 * and re-applies the running state. onStart and onStop flip isStarted and re-apply it too, so
 * animations run only between a start and the next stop.
 */
package app.drawable2

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import crossfade.ImageTarget

class ImageViewLifecycleTarget(
    val imageView: ImageView,
) : ImageTarget, DefaultLifecycleObserver, DrawableCallback {

    /**
     * Starts false, so a drawable set before onStart stays stopped until the lifecycle starts.
     */
    var isStarted = false

    override val drawable: Drawable?
        get() = imageView.drawable

    override fun onDrawableShown(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onDrawableChanged(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onDrawableRemoved(drawable: Drawable) {
        setDrawable(drawable)
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    fun setDrawable(drawable: Drawable?) {
        val existing = imageView.drawable

        // Stop the existing drawable before replacing it.
        (existing as? Animatable)?.stop()

        imageView.setImageDrawable(drawable)

        updateAnimation()
    }

    fun updateAnimation() {
        val drawable = imageView.drawable

        if (drawable is Animatable) {
            if (isStarted) {
                drawable.start()
            } else {
                drawable.stop()
            }
        }
    }

    /**
     * Identity rests on the wrapped view alone, so two targets around one ImageView are equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || other is ImageViewLifecycleTarget && imageView == other.imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }
}
