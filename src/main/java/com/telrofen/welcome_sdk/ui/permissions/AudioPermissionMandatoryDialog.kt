/*
 * Shows a full-screen dialog whose only wired action is the open-settings button, which notifies
 * the listener and then dismisses the dialog. Callers create it through newInstance and must
 * assign listener before the button can be tapped.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.binding.AudioPermissionsMandatoryBinding

class AudioPermissionMandatoryDialog : DialogFragment() {

    /**
     * This must be set before any tap, because reading an unassigned lateinit property in the
     * click handler throws.
     */
    lateinit var listener: PermissionsMandatoryContract.View

    private lateinit var binding: AudioPermissionsMandatoryBinding

    override fun getTheme() = R.style.onboard_sdk_FullScreenDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AudioPermissionsMandatoryBinding.inflate(layoutInflater)
        binding.btnOpenSettings.setOnClickListener {
            listener.onBtnOpenSettingsClicked()
            dismiss()
        }

        return binding.root
    }

    companion object {
        fun newInstance() = AudioPermissionMandatoryDialog()
    }
}
