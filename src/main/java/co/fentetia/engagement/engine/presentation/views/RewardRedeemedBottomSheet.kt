/*
 * Confirms a redeemed reward in a bottom sheet. Each of its two buttons posts a fragment result
 * under one shared request key, with a boolean saying whether the user chose to view rewards, and
 * then dismisses the sheet. The title and subtitle come from ExtraDataProvider data. Where that
 * data has no value, the layout's own text stays.
 */
package co.fentetia.engagement.engine.presentation.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.fentetia.common.utilities.ExtraDataProvider
import co.fentetia.engagement.engine.databinding.BottomSheetRewardRedeemedBinding
import co.fentetia.utilities.dialog.onFragmentDismissed
import co.fentetia.utilities.view.setOnDebounceClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RewardRedeemedBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy. Every use goes through !!, so it may only be
     * used between those two calls.
     */
    private var binding: BottomSheetRewardRedeemedBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRewardRedeemedBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.buttonClose.setOnDebounceClickListener {
            // false tells the listener for this key that the user only closed the sheet. The
            // view-rewards button sends true.
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_ENGAGEMENT_MAIN_REFRESH_POINTS,
                Bundle().apply { putBoolean(BUNDLE_KEY_REWARDS_STATUS, false) }
            )
            dismiss()
        }

        binding!!.buttonViewRewards.setOnDebounceClickListener {
            parentFragmentManager.setFragmentResult(
                REQUEST_KEY_ENGAGEMENT_MAIN_REFRESH_POINTS,
                Bundle().apply { putBoolean(BUNDLE_KEY_REWARDS_STATUS, true) }
            )
            dismiss()
        }

        // Only "reward_summary" is passed as an observed key. Each text view changes only when its
        // string is non-null.
        ExtraDataProvider.observe(
            caller = this@RewardRedeemedBottomSheet,
            keys = arrayOf("reward_summary")
        ) { extraData ->
            extraData.getString("reward_summary")
                ?.let { summary -> binding!!.textSubtitleRedeemed.text = summary }

            extraData.getString("reward_title")
                ?.let { title -> binding!!.textTitleRedeemed.text = title }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The dismissal is reported before the base class handles it.
        onFragmentDismissed()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * A listener on the parent fragment manager must use this same key to receive the result.
         */
        const val REQUEST_KEY_ENGAGEMENT_MAIN_REFRESH_POINTS = "REQUEST_KEY_ENGAGEMENT_MAIN_REFRESH_POINTS"
        const val BUNDLE_KEY_REWARDS_STATUS = "BUNDLE_KEY_REWARDS_STATUS"
    }
}
