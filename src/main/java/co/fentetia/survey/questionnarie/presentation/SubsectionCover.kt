/*
 * Shows a survey subsection cover with a title, a description and a continue button, and passes
 * button clicks on to the hosting context. Instances must come from newInstance, which packs the
 * three values into the arguments bundle that onViewCreated reads back. The button text falls back
 * to a default string when it is absent or not a String. The host context must implement
 * ContinueClickListener, which onAttach checks. The view binding exists only between onViewCreated
 * and onDestroyView.
 */
package co.fentetia.survey.questionnarie.presentation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import co.fentetia.common_surveys.databinding.SurveySubsectionCoverBinding
import co.fentetia.utilities.view.setDebounceClickListener

import mx.com.tala.R

class SubsectionCover : Fragment(R.layout.survey_subsection_cover) {

    private var _binding: SurveySubsectionCoverBinding? = null
    /**
     * Throws when read outside the onViewCreated to onDestroyView window, because _binding is null
     * then.
     */
    private val binding: SurveySubsectionCoverBinding
        get() = requireNotNull(_binding)

    /**
     * Interface for clicks of the continue button.
     */
    interface ContinueClickListener {
        fun continueSurvey()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time, so a host without the interface is caught before any click reaches
        // the cast in continueSurvey.
        require(context is ContinueClickListener) {
            "Caller should implement [ContinueClickListener] interface"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = SurveySubsectionCoverBinding.bind(view)

        with(binding) {
            // Title and description must be present, non-null Strings. newInstance accepts nulls,
            // so a null fails here with IllegalStateException, and a wrong type fails with
            // IllegalArgumentException.
            val titleArgument = checkNotNull(arguments?.get("title")) {
                "Required argument is missing: title. Check newInstance() is used to create an instance."
            }
            require(titleArgument is String) {
                "Wrong type of argument: title. Check newInstance() is used to create an instance."
            }
            title.text = titleArgument

            val descriptionArgument = checkNotNull(arguments?.get("description")) {
                "Required argument is missing: description. Check newInstance() is used to create an instance."
            }
            require(descriptionArgument is String) {
                "Wrong type of argument: description. Check newInstance() is used to create an instance."
            }
            description.text = descriptionArgument

            (arguments?.get("button") as? String)
                ?.let(button::setText)
                ?: button.setText(R.string.common_buton_continue)

            // Debounced, so repeated taps do not call the host over and over.
            button.setDebounceClickListener {
                continueSurvey()
            }
        }
    }

    private fun continueSurvey() {
        (requireContext() as ContinueClickListener).continueSurvey()
    }

    companion object {
        /** The cover with its title, description and, when given, the continue button's text. */
        @JvmStatic
        fun newInstance(title: String?, description: String?, button: String?) = SubsectionCover().apply {
            arguments = bundleOf("title" to title, "description" to description, "button" to button)
        }
    }
}
