/*
 * Scales the drawable uniformly so all of it fits inside the measured view, then pins it to one of
 * eight edge, corner or centre positions through the image matrix. The alignment is read once in
 * init from the styled attribute at index 0, and the scale type is forced to MATRIX so the matrix
 * is the only thing placing the image. Each onMeasure call recomputes the scale and offset after
 * super has set the measured size. scaledWidth and scaledHeight report the drawable's size after
 * that same scale.
 */
package co.fentetia.views.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import co.fentetia.common.views.R.styleable

class DrawableAlignmentImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var alignment = AlignmentType.START

    private val drawableHeight get() = drawable?.intrinsicHeight ?: 0

    private val drawableWidth get() = drawable?.intrinsicWidth ?: 0

    /**
     * Takes the smaller of the two ratios so the whole drawable stays visible; e.g. a 200x100 view
     * with a 50x50 drawable gives widthScale 4 and heightScale 2, so 2 is used.
     */
    private val scaleFactor: Float
        get() {
            val widthScale = measuredWidth.toFloat() / drawableWidth
            val heightScale = measuredHeight.toFloat() / drawableHeight
            return if (widthScale < heightScale) widthScale else heightScale
        }

    val scaledHeight
        get() = (drawableHeight * scaleFactor).toInt()

    val scaledWidth
        get() = (drawableWidth * scaleFactor).toInt()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, styleable.DrawableAlignmentImageView)
        // The integer attribute is used as an ordinal index, so its values must follow the
        // declaration order of AlignmentType.
        alignment = AlignmentType.entries.toTypedArray()[typedArray.getInt(0, alignment.ordinal)]
        // Without MATRIX the view would ignore imageMatrix and apply its own scaling.
        scaleType = ImageView.ScaleType.MATRIX
        typedArray.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val matrix = imageMatrix

        // Skipping zero sizes keeps scaleFactor from dividing by zero before a drawable is set or
        // the view is laid out.
        if (drawableWidth > 0 && drawableHeight > 0 && measuredWidth > 0 && measuredHeight > 0) {

            matrix.setScale(scaleFactor, scaleFactor)

            // TOP_CENTER and BOTTOM_CENTER fall to the else branch and are centred horizontally,
            // while START and END fall to the else branch of dy and are centred vertically.
            val dx = when (alignment) {
                AlignmentType.START, AlignmentType.TOP_START, AlignmentType.BOTTOM_START -> 0f
                // With the 200x100 example at scale 2, the drawable is 100 wide, so END shifts it
                // right by 200 - 100 = 100.
                AlignmentType.END, AlignmentType.TOP_END, AlignmentType.BOTTOM_END -> measuredWidth - drawableWidth * scaleFactor
                else -> (measuredWidth - drawableWidth * scaleFactor) / 2
            }
            val dy = when (alignment) {
                AlignmentType.TOP_START, AlignmentType.TOP_END, AlignmentType.TOP_CENTER -> 0f
                AlignmentType.BOTTOM_START, AlignmentType.BOTTOM_END, AlignmentType.BOTTOM_CENTER -> measuredHeight - drawableHeight * scaleFactor
                else -> (measuredHeight - drawableHeight * scaleFactor) / 2
            }

            // The translation is applied after the scale, so dx and dy are in view pixels rather
            // than drawable pixels.
            matrix.postTranslate(dx, dy)
            // Assigning the matrix back hands the new scale and offset to the view for drawing.
            imageMatrix = matrix
        }
    }

    enum class AlignmentType {
        START,
        END,
        TOP_START,
        TOP_END,
        TOP_CENTER,
        BOTTOM_START,
        BOTTOM_END,
        BOTTOM_CENTER
    }
}
