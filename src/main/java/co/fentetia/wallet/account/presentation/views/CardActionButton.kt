/*
 * A compound action button that inflates an icon-and-label layout into itself. It reads its label,
 * two icons and a lockable flag from XML attributes, then shows the unlocked icon and the label
 * when it is built. Assigning isLocked runs LockObserver, which swaps the icon and label only on
 * lockable buttons. showLabel and showImage switch between the lock icon view and the image view,
 * also only when lockable.
 */
package co.fentetia.wallet.account.presentation.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import co.fentetia.resources.StringResources
import co.fentetia.resources.Styleable
import co.fentetia.resources.databinding.ActionButtonBinding
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CardActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each icon stays null when its attribute is missing, and the setters skip null, so a missing
     * icon leaves the current image in place.
     */
    private var unlockedIcon: Drawable? = null
    private var lockedIcon: Drawable? = null
    private var lockable: Boolean = false
    /**
     * Holds the label read from attributes and is restored on unlock, so text set through setLabel
     * is replaced when isLocked goes back to false.
     */
    private var text: String = ""

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this FrameLayout.
     */
    private val binding = ActionButtonBinding.inflate(
        context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater, this, true
    )
    private val labelView: TextView = binding.actionLabel
    private val imageView: ImageView = binding.actionImage

    /**
     * The initial false does not call afterChange, so the init block sets the starting icon and
     * text; every later assignment, even of the same value, runs afterChange again.
     */
    var isLocked by LockObserver(initial = false, cardActionButton = this, context = context)

    init {
        // Without attrs, lockable stays false, so isLocked, showLabel and showImage change nothing
        // on screen.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, Styleable.CardActionButton, 0, 0)
            text = typedArray.getString(Styleable.CardActionButton_text) ?: ""
            // -1 marks a missing resource, which makes loadDrawable return null.
            unlockedIcon = loadDrawable(typedArray.getResourceId(Styleable.CardActionButton_unlockedIcon, -1))
            lockedIcon = loadDrawable(typedArray.getResourceId(Styleable.CardActionButton_lockedIcon, -1))
            lockable = typedArray.getBoolean(Styleable.CardActionButton_lockable, false)
            // Recycled only after all values have been copied into fields.
            typedArray.recycle()
        }

        setActionImage(unlockedIcon)
        setText(text)
    }

    private fun setActionImage(drawable: Drawable?) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable)
        }
    }

    private fun loadDrawable(resId: Int): Drawable? {
        return if (resId != -1) { AppCompatResources.getDrawable(context, resId) } else null
    }

    private fun setText(label: String?) {
        if (label != null) {
            labelView.text = label
        }
    }

    fun showLabel() {
        // Shows lockIcon and hides actionImage; a non-lockable button is left as it is.
        if (lockable) {
            binding.lockIcon.visibility = View.VISIBLE
            binding.actionImage.visibility = View.GONE
        }
    }

    fun showImage() {
        if (lockable) {
            binding.lockIcon.visibility = View.GONE
            binding.actionImage.visibility = View.VISIBLE
        }
    }

    fun setIcon(drawable: Drawable?) {
        if (drawable != null) {
            binding.actionImage.setImageDrawable(drawable)
        }
    }

    fun setLabel(@StringRes resId: Int) {
        labelView.setText(resId)
    }

    // Swaps icon and label on lock state changes; only lockable buttons react.
    private class LockObserver(
        initial: Boolean,
        private val cardActionButton: CardActionButton,
        private val context: Context
    ) : ObservableProperty<Boolean>(initial) {
        /**
         * Example on a lockable button: isLocked = true sets lockedIcon (skipped if null) and the
         * locked string, and isLocked = false restores unlockedIcon and text.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (cardActionButton.lockable) {
                if (newValue) {
                    cardActionButton.setIcon(cardActionButton.lockedIcon)
                    cardActionButton.setText(context.getString(StringResources.cardActionLocked))
                } else {
                    cardActionButton.setActionImage(cardActionButton.unlockedIcon)
                    cardActionButton.setText(cardActionButton.text)
                }
            }
        }
    }

}
