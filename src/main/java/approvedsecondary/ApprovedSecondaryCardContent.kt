package approvedsecondary

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cardview.CardContentView
import resources.R

/** The approved KYC card's secondary content, above the wallet's balance: the wallet is ready. */
class ApprovedSecondaryCardContent(activity: FragmentActivity) : CardContentView(activity) {
    init {
        addView(TextView(activity).apply { setText(R.string.kyc_card_approved_secondary) })
    }
}
