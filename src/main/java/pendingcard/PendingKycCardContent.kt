package pendingcard

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cardview.CardContentView
import resources.R

/** The KYC onboarding card's content while the documents are in review. */
class PendingKycCardContent(activity: FragmentActivity) : CardContentView(activity) {
    init {
        addView(TextView(activity).apply { setText(R.string.kyc_card_pending) })
    }
}
