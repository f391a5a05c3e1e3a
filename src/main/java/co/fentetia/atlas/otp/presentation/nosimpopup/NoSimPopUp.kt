/*
 * Dialog built from the no-SIM popup layout and styled with the white rounded dialog theme; its
 * close button dismisses it. The companion's show creates a new instance each time and shows it
 * through the given FragmentManager with no tag.
 */
package co.fentetia.atlas.otp.presentation.nosimpopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.otp.core.databinding.NoSimPopupLayoutBinding
import co.fentetia.common.core.presentation.dialogs.SafelyDisplayedDialogFragment
import mx.com.tala.R

class NoSimPopUp : SafelyDisplayedDialogFragment() {
    private var _binding: NoSimPopupLayoutBinding? = null
    /**
     * _binding is only set in onCreateView, so reading binding before that point throws.
     */
    private val binding: NoSimPopupLayoutBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is created, so the theme takes effect.
        setStyle(STYLE_NORMAL, R.style.Common_WhiteRoundedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NoSimPopupLayoutBinding.inflate(inflater, container, false)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    public companion object {
        /**
         * Shows the NoSimPopUp dialog fragment using [fragmentManager].
         */
        public fun show(fragmentManager: FragmentManager) {
            val dialog = NoSimPopUp()
            dialog.show(fragmentManager, null)
        }
    }
}
