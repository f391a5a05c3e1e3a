package co.fentetia.engagement.engine.presentation.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.engagement.engine.databinding.BottomSheetRewardUnavailableBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mx.com.tala.R

/**
 * Tells the user that a locked reward cannot be redeemed yet; its one button closes it.
 */
class RewardUnavailableBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetRewardUnavailableBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_reward_unavailable, container, false) as ConstraintLayout
        binding = BottomSheetRewardUnavailableBinding(view, view.requireViewById<Button>(R.id.button))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { dismiss() }
    }
}
