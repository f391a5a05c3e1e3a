/*
 * Adapts Drawable.Callback to one of three targets, picked by kind. Kind 0 needs a non-null
 * DrawablePainter: invalidation updates its state, and scheduling goes through ActionAdapter's
 * main Handler. Kind 1 needs a FaceAnalysisInput and forwards to its own self-scheduling methods.
 * Other kinds ignore invalidation and pass scheduling on to target as a Drawable.Callback,
 * skipping it when target is null.
 */
package app.drawable

import android.graphics.drawable.Drawable
import android.os.Handler
import com.google.accompanist.drawablepainter.DrawablePainter
import geometry.PackedSize
import graphics.FaceAnalysisInput

class DrawableCallbackAdapter(
    val kind: Int,
    var target: Any?,
) : Drawable.Callback {

    /**
     * The no-argument form uses KIND_FRAME2 with no target, so every callback does nothing.
     */
    constructor() : this(KIND_FRAME2, null)

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            KIND_BRAVE -> {
                val callback = target as DrawablePainter
                // Bump the redraw counter and store the drawable's current size
                val tick = callback.i
                tick.value = (tick.value as Number).toInt() + 1

                callback.k.value = PackedSize(ActionAdapter.sizeOf(callback.g))
            }
            KIND_HA -> (target as FaceAnalysisInput).invalidateSelf()
            KIND_FRAME2 -> {}
            else -> {}
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        when (kind) {
            // The `when` value goes straight to postAtTime, which reads it as uptime milliseconds,
            // the same unit the Drawable.Callback contract uses.
            KIND_BRAVE -> ((ActionAdapter.mainHandler as Lazy<*>).value as Handler).postAtTime(what, `when`)
            KIND_HA -> (target as FaceAnalysisInput).scheduleSelf(what, `when`)
            else -> {
                (target as Drawable.Callback?)?.scheduleDrawable(who, what, `when`)
            }
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            KIND_BRAVE -> ((ActionAdapter.mainHandler as Lazy<*>).value as Handler).removeCallbacks(what)
            KIND_HA -> (target as FaceAnalysisInput).unscheduleSelf(what)
            else -> {
                (target as Drawable.Callback?)?.unscheduleDrawable(who, what)
            }
        }
    }

    private fun resetDrawable(drawable: Drawable) {

    }
}

private const val KIND_BRAVE = 0x0
private const val KIND_HA = 0x1
private const val KIND_FRAME2 = 0x2
