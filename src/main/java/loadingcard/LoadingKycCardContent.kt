package loadingcard

import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import cardview.CardContentView

/** The KYC onboarding card's content while the status is loading: a spinner. */
class LoadingKycCardContent(activity: FragmentActivity) : CardContentView(activity) {
    init {
        addView(ProgressBar(activity), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
    }
}
