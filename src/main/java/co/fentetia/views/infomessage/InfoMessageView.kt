/*
 * Shows a title and a description read once from the InfoMessageView attributes and hides either
 * one that is not given. A click on the close icon is passed on to the listener registered through
 * setOnCloseClickListener. The listener is looked up when the click happens, so it can be
 * registered at any point after construction.
 */
package co.fentetia.views.infomessage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import co.fentetia.common.views.R.styleable
import co.fentetia.common.views.databinding.ViewMessageInfoBinding
import co.fentetia.view.extension.setTextOrHide

/**
 * View used to display an informational message.
 */
class InfoMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMessageInfoBinding =
        ViewMessageInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setOnCloseClickListener is called, and clicks on the close icon do nothing
     * in that case.
     */
    private var closeClickListener: View.OnClickListener? = null

    /** The listener of the close icon, which the click listeners that stand for this view hand the click on to. */
    val clickListener: View.OnClickListener? get() = closeClickListener

    init {
        // recycle runs in finally, so the TypedArray is released even if reading an attribute
        // throws.
        context.obtainStyledAttributes(attrs, styleable.InfoMessageView).run {
            try {
                title = getString(1)
                description = getString(0)
            } finally {
                recycle()
            }
        }

        // The icon's listener is attached once and forwards to whatever closeClickListener holds
        // at click time.
        binding.viewMessageInfoIconClose.setOnClickListener {
            closeClickListener?.onClick(it)
        }
    }

    /**
     * Write-only in practice: setting it updates the view, but reading it always returns null.
     */
    private var description: String?
        set(value) {
            binding.viewMessageInfoDescription.setTextOrHide(value)
        }
        get() = null

    private var title: String?
        set(value) {
            binding
                .viewMessageInfoTitle
                .setTextOrHide(value)
        }
        get() = null

    /**
     * Replaces any listener that was registered before.
     */
    fun setOnCloseClickListener(listener: View.OnClickListener) {
        closeClickListener = listener
    }
}
