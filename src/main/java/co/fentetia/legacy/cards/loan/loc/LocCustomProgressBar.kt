/*
 * A horizontal row that inflates its own layout and then lets callers set two amount labels, the
 * bar's progress, where a selected-amount marker image sits, and an orange colour scheme. Every
 * method looks up its child views by id on each call rather than caching them. So each one depends
 * on the inflated layout holding those ids, and the non-null assertions throw if an id is missing.
 */
package co.fentetia.legacy.cards.loan.loc

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar

import co.fentetia.legacy.app.R

class LocCustomProgressBar : LinearLayout {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
     * which is what lets the findViewById calls in the other methods find them.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        gravity = Gravity.CENTER_VERTICAL

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.loc_custom_progress_bar, this, true)
    }

    fun setAmount(amountOnFirstRepaymentDate: String, amountOnMaxDay: String) {
        findViewById<TextView>(R.id.starting_amount_text)!!.text = amountOnFirstRepaymentDate
        findViewById<TextView>(R.id.ending_amount_text)!!.text = amountOnMaxDay
    }

    fun setProgress(percentage: Int) {
        findViewById<ContentLoadingProgressBar>(R.id.progress_bar)!!.progress = percentage
    }

    /**
     * The cast assumes the marker's parent is a ConstraintLayout and throws otherwise.
     */
    fun updatePositionOfAmountOnSelectedDate(horizontalBiasValue: Float) {
        val view = findViewById<ImageView>(R.id.amount_selected_image)!!
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams

        // Horizontal bias runs from 0 at the start of the constrained space to 1 at its end, so
        // 0.5 centres the marker over the bar.
        layoutParams.horizontalBias = horizontalBiasValue
        // Assigning layoutParams again requests a new layout, and changing the object in place
        // would not do that.
        view.layoutParams = layoutParams
    }

    fun setLightSelectedDateImage() {
        findViewById<ImageView>(R.id.amount_selected_image)!!
            .setImageResource(R.drawable.ic_repayment_playground_bubble_lightshade)
    }

    fun setBackgroundColorAsOrange() {
        findViewById<TextView>(R.id.starting_amount_text)!!.setTextColor(ContextCompat.getColor(context, R.color.loc_orange))
        findViewById<TextView>(R.id.ending_amount_text)!!.setTextColor(ContextCompat.getColor(context, R.color.loc_orange))

        // The cast throws if the bar's progress drawable is not a LayerDrawable. Layer 0 gets
        // light orange, while the whole drawable gets the background colour.
        val drawable = findViewById<ContentLoadingProgressBar>(R.id.progress_bar)!!.progressDrawable as LayerDrawable
        val progressDrawable: Drawable = drawable.getDrawable(0)

        val color = ContextCompat.getColor(context, R.color.loc_material_bar_background)
        val secondaryColor = ContextCompat.getColor(context, R.color.loc_light_orange)
        // Setting a filter on a LayerDrawable passes it to every layer, so layer 0 is set second
        // to override it. Reversing the order would lose the light orange. Below API 29, the
        // deprecated PorterDuff overload applies the same SRC_IN mode.
        if (Build.VERSION.SDK_INT >= 29) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_IN)
            progressDrawable.colorFilter = BlendModeColorFilter(secondaryColor, BlendMode.SRC_IN)
        } else {
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            @Suppress("DEPRECATION")
            progressDrawable.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN)
        }
    }
}
