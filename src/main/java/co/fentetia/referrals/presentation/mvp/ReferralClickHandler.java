/*
 * Routes taps on the referral screen to the activity's view model through one listener class, told
 * apart by an integer action code fixed at construction. Each code maps to one view-model call,
 * and several codes lead to the same call, so one action can be bound to different views: 0 and 4
 * share, 1 and 6 copy the code, 2 and 8 explain how it works, and 5, 7 and any unknown code open
 * more ways to invite. Only code 1 also gives feedback itself, a short snackbar saying the code
 * was copied.
 */
package co.fentetia.referrals.presentation.mvp;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import mx.com.tala.R;

import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.res.ResourcesCompat;

public final class ReferralClickHandler implements View.OnClickListener {

    /**
     * Picks the branch of onClick. The constructor sets it once and nothing changes it, so each
     * bound view needs its own instance.
     */
    public final int action;
    public final ReferralActivity activity;

    /**
     * The activity comes first and the action code second. The view model is fetched from the
     * activity on every click, not captured here.
     */
    public ReferralClickHandler(ReferralActivity referralActivity, int i) {
        this.action = i;
        this.activity = referralActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ReferralActivity.Companion companion = ReferralActivity.Companion;
                this.activity.getViewModel().onShareClick();
                return;
            case 1:
                ReferralActivity.Companion companion2 = ReferralActivity.Companion;
                this.activity.getViewModel().onCopyCodeClick();
                ReferralActivity referralActivity = this.activity;
                // Duration -1 is Snackbar.LENGTH_SHORT. The anchor is the window's content root,
                // so the snackbar shows over whatever layout the activity set.
                Snackbar messageSnackbar = Snackbar.make(referralActivity.findViewById(android.R.id.content), R.string.referral_promoter_incentive_promo_code_copied, -1);
                // The tint is read through the activity and applied to the snackbar's own view.
                // Its message text is then found by the Material id snackbar_text and styled.
                ColorStateList colorStateListValueOf = ColorStateList.valueOf(referralActivity.getColor(R.color.snackbar_background_color));
                View snackbarLayout = messageSnackbar.getView();
                snackbarLayout.setBackgroundTintList(colorStateListValueOf);
                TextView textView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
                // 17 is Gravity.CENTER, both horizontal and vertical.
                textView.setGravity(17);
                textView.setTypeface(ResourcesCompat.getFont(referralActivity, R.font.lexend_semibold));
                messageSnackbar.show();
                return;
            case 2:
                ReferralActivity.Companion companion3 = ReferralActivity.Companion;
                this.activity.getViewModel().onHowItWorksClick();
                return;
            case 3:
                ReferralActivity.Companion companion4 = ReferralActivity.Companion;
                ((ReferralViewModelImpl) this.activity.getViewModel()).onBackPressed();
                return;
            case 4:
                ReferralActivity.Companion companion5 = ReferralActivity.Companion;
                this.activity.getViewModel().onShareClick();
                return;
            case 5:
                ReferralActivity.Companion companion6 = ReferralActivity.Companion;
                this.activity.getViewModel().onMoreWaysToInviteClick();
                return;
            case 6:
                ReferralActivity.Companion companion7 = ReferralActivity.Companion;
                this.activity.getViewModel().onCopyCodeClick();
                return;
            case 7:
                ReferralActivity.Companion companion8 = ReferralActivity.Companion;
                this.activity.getViewModel().onMoreWaysToInviteClick();
                return;
            case 8:
                ReferralActivity.Companion companion9 = ReferralActivity.Companion;
                this.activity.getViewModel().onHowItWorksClick();
                return;
            case 9:
                ReferralActivity.Companion companion10 = ReferralActivity.Companion;
                this.activity.getViewModel().onReferralStatsClick();
                return;
            // Any code outside 0 to 9 lands here and behaves like codes 5 and 7.
            default:
                ReferralActivity.Companion companion11 = ReferralActivity.Companion;
                this.activity.getViewModel().onMoreWaysToInviteClick();
                return;
        }
    }
}
