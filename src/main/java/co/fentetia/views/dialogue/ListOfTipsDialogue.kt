/*
 * Shows a tips dialog built from a TipsDialogueModel that newInstance stores in its arguments.
 * onCreateView inflates the layout under its own theme, fills the title, bulleted tips, note and
 * button, and wires the button. onStart then sizes the window to 85 percent of the screen width on
 * a transparent background.
 */
package co.fentetia.views.dialogue

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.views.databinding.ListOfTipsDialogueBinding
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.view.extension.setTextOrHide
import mx.com.tala.R

/**
 * Dialog containing a title, a scrollable bulleted list, an optional note and an action button.
 * The action button notifies the caller activity and dismisses the dialog.
 */
class ListOfTipsDialogue : DialogFragment() {

    private lateinit var binding: ListOfTipsDialogueBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog still opens without the marker interface; a button click then only dismisses
        // it.
        if (activity !is ListOfTipsDialogueClickListener) {
            Logger.warning(
                this,
                "Caller activity doesn't handle optional callback"
            )
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Missing arguments, or a value under KEY_DATA that is not a TipsDialogueModel, throw
        // here, so the dialogue has to be created through newInstance.
        val dialogueData =
            arguments?.getSerializable(KEY_DATA) as? TipsDialogueModel
                ?: throw IllegalArgumentException("Dialogue content is null")

        // The inflater is cloned with a themed context so the layout's views take the list-of-tips
        // style rather than the activity theme.
        val row = inflater.cloneInContext(
            ContextThemeWrapper(
                activity,
                R.style.Common_RebrandTheme_ListOfTips
            )
        )
            .inflate(R.layout.list_of_tips_dialogue, container, false)

        val bind = ListOfTipsDialogueBinding.bind(row)

        binding = bind

        bind.title.text = dialogueData.title

        // Each tip becomes one bulleted entry in charcoal, with bullet size and margin read as
        // pixel sizes from dimension resources.
        bind.tipsList.text = TextViewUtils.createBulletList(
            dialogueData.tips,
            requireContext().getColor(R.color.charcoal),
            resources.getDimensionPixelSize(R.dimen.bullet_size_6),
            resources.getDimensionPixelSize(R.dimen.bullet_margin_default),
        )

        bind.noteText.setTextOrHide(dialogueData.noteText)

        bind.actionButton.text = dialogueData.buttonText
        // When the host implements the marker interface, it is cast to LoanTermsSelectDateActivity
        // and its view model marks the smart tips as seen before the dialog dismisses.
        bind.actionButton.setDebounceClickListener {
            // forward the click to the caller activity's view model
            (activity as? ListOfTipsDialogueClickListener)?.let {
                (it as LoanTermsSelectDateActivity).viewModel.markSmartTipsAsSeen()
            }
            dismiss()
        }

        return bind.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // Calculate the width as a percentage of the screen width
        val percentage = 85f / 100
        // System display metrics give the full display width; for example, 1080 pixels × 0.85 =
        // 918 pixels, which replaces the match-parent width set above.
        val screenWidth =
            (Resources.getSystem().displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }
                .width() * percentage)

        // Set the dialog layout width to the calculated width
        dialog?.window?.setLayout(
            screenWidth.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Marker with no methods; implementing it opts the host activity into the button callback.
     */
    interface ListOfTipsDialogueClickListener

    companion object {
        private const val KEY_DATA = "KEY_DATA"

        /** The dialogue with [model] under KEY_DATA, where onCreateView reads it. */
        fun newInstance(model: TipsDialogueModel) = ListOfTipsDialogue().apply {
            arguments = Bundle().apply { putSerializable(KEY_DATA, model) }
        }
    }
}
