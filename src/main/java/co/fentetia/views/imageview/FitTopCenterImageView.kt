package co.fentetia.views.imageview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

public class FitTopCenterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        // MATRIX makes the view draw with the imageMatrix computed in onMeasure.
        scaleType = ImageView.ScaleType.MATRIX // scaletype as matrix for image
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val matrix: Matrix = imageMatrix
        val scale: Float
        var imageWidth = 0
        var imageHeight = 0
        var imageDrawable: Drawable? = drawable
        if (imageDrawable != null) {
            imageWidth = imageDrawable.getIntrinsicWidth(); // get image width.
            imageHeight = imageDrawable.getIntrinsicHeight(); // get image height
        }

        var viewWidth = measuredWidth
        var viewHeight = measuredHeight
        var matrixTransX = 0F

        // With no drawable or a zero-sized view, scaling is skipped, avoiding division by zero.
        if (imageWidth > 0 && imageHeight > 0 && viewWidth > 0 && viewHeight > 0) {

            var scaleX = viewWidth / imageWidth.toFloat(); // finds scaling required in width
            var scaleY = viewHeight / imageHeight.toFloat(); // finds scaling required in height

            scale = if (scaleX < scaleY) scaleX else scaleY; // use smaller of scales so the whole image fits the imageview

            var width = scale * imageWidth; // scaled width

            // View 300x200 and image 100x100 give scale 2, width 200, so the shift is 50.
            matrixTransX = (viewWidth - width) / 2; // x axis in center

            matrix.setScale(scale, scale); // sets scale for matrix
        }

        // Only a horizontal shift is applied after scaling, so the image stays aligned to the top.
        matrix.postTranslate(matrixTransX, 0F); // sets horizontal translation for matrix, image stays at the top
        imageMatrix = matrix; // set the final matrix to imageview.
    }
}
