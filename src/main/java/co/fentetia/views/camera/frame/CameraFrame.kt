/*
 * Custom view that holds frame settings (border length and width, colors, border style and a
 * border flag) read from the CameraFrame styled attributes. The two-argument constructor delegates
 * to the three-argument one, which sets all six properties.
 */
package co.fentetia.views.camera.frame

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import co.fentetia.common.views.R

class CameraFrame : View {

    public var frameCornerBorderLength: Float = 0f
    public var frameBorderWidth: Float = 0f
    @ColorInt public var frameBorderColor: Int = 0
    @ColorInt public var frameBackgroundColor: Int = Color.BLACK
    public var frameBorderStyle: BorderStyle = BorderStyle.FULL
    public var frameBorder: Boolean = false

    public enum class BorderStyle{
        FULL,
        CORNERS_ONLY
    }

    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Indices into the CameraFrame styleable attributes
        with(context.obtainStyledAttributes(attrs, R.styleable.CameraFrame)){
            frameCornerBorderLength = getDimension(5, 0f)
            frameBorderWidth = getDimension(4, 0f)
            frameBorderColor = getColor(2, 0)
            frameBackgroundColor = getColor(0, Color.BLACK)
            // The stored integer is used as an ordinal into BorderStyle, so 0 gives FULL and 1
            // gives CORNERS_ONLY. The default is the current style's ordinal.
            frameBorderStyle = BorderStyle.entries.toTypedArray()[getInt(3, frameBorderStyle.ordinal)]
            frameBorder = getBoolean(1, false)
            // Recycling comes after all the reads, because no get call may be made on the
            // TypedArray once it is recycled.
            recycle()
        }
    }
}
