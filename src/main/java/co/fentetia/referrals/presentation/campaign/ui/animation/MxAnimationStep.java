/*
 * Runs one step of the Mx referral campaign animation on the handler it was made for, with the
 * step chosen by actionId, so that step can be posted as a Runnable. Each step reads views from
 * the handler's binding, builds spring animations through SpringAnimationHandlerKt and registers
 * them with addAnimation. Several steps also pass a callback object built from the handler.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation;

import co.fentetia.referrals.presentation.campaign.SpringCategory;
import android.view.View;

import co.fentetia.referrals.databinding.IncludeReferralCampaignAnimationBinding;

public final class MxAnimationStep implements Runnable {
    public final int actionId;
    public final ReferralCampaignAnimationHandlerForMx handler;

    public MxAnimationStep(ReferralCampaignAnimationHandlerForMx referralCampaignAnimationHandlerForMx, int i) {
        this.actionId = i;
        this.handler = referralCampaignAnimationHandlerForMx;
    }

    // actionId selects which step of the campaign animation this runnable performs
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        ReferralCampaignAnimationHandlerForMx referralCampaignAnimationHandlerForMx = this.handler;
        switch (i) {
            // Only this step consults isRunning, and it rereads the flag before each of its three
            // animations, so once the flag is false none of the remaining ones is added.
            case 0: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForMx.binding;
                if (referralCampaignAnimationHandlerForMx.isRunning) {
                    referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.disappear(binding.decorationView, null, 15));
                }
                if (referralCampaignAnimationHandlerForMx.isRunning) {
                    // The target is 30 dp to the left, converted to pixels by the handler. For
                    // example, if dpToPx(30) gives 90, the value passed is -90.
                    referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.animateTranslationX(binding.manView, -referralCampaignAnimationHandlerForMx.dpToPx(30.0F), null, SpringCategory.LOW, null, 26));
                }
                if (referralCampaignAnimationHandlerForMx.isRunning) {
                    referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.disappear(binding.womenView,
                            new ReferralCampaignAnimationHandlerForMx$disappearTheWoman$1(referralCampaignAnimationHandlerForMx), 7));
                }
                return;
            }
            case 1: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForMx.binding;
                // The view's own width is passed as the start value. It is read when the step
                // runs, so the view must already be laid out, or the width is 0.
                float width = binding.womenView.getWidth();
                referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.animateTranslationX(binding.womenView, referralCampaignAnimationHandlerForMx.dpToPx(20.0F), width, SpringCategory.LOW,
                        new ReferralCampaignAnimationHandlerForMx$enterWomen$1$1(referralCampaignAnimationHandlerForMx), 8));
                return;
            }
            case 2: {
                int height = referralCampaignAnimationHandlerForMx.binding.increaseLimitAmountView.getHeight();
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForMx.binding;
                // Worked example: with bottomContentView 400 px high, increaseLimitAmountView 100
                // px high and dpToPx(20) giving 60, offset is 340, start is 100, and the target
                // passed is -(340 - 100) = -240.
                float offset = binding.bottomContentView.getHeight() - referralCampaignAnimationHandlerForMx.dpToPx(20.0F);
                float start = height;
                referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.animateTranslationY(binding.increaseLimitAmountView, -(offset - start), start, SpringCategory.VERY_LOW,
                        new ReferralCampaignAnimationHandlerForMx$appearIncreaseLimitAmount$1$1(referralCampaignAnimationHandlerForMx), 8));
                return;
            }
            case 3:
                // Delegates to a static helper on the callback type rather than animating here.
                ReferralCampaignAnimationHandlerForMx$appearIncreaseLimitAmount$1$1.scrollToTextContent(referralCampaignAnimationHandlerForMx);
                return;
            case 4: {
                int height = referralCampaignAnimationHandlerForMx.binding.bottomContentView.getHeight();
                View bottomContentView = referralCampaignAnimationHandlerForMx.binding.bottomContentView;
                float start = height;
                // The view is moved down by its full height before it is made visible, so it never
                // shows in its resting place before being animated toward 0.
                bottomContentView.setTranslationY(start);
                bottomContentView.setVisibility(View.VISIBLE);
                referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.animateTranslationY(bottomContentView, 0.0F, start, SpringCategory.VERY_LOW, null, 24));
                return;
            }
            // Any actionId outside 0 to 4 lands here, passing 0 as the target for manView and
            // minus its width as the start.
            default: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForMx.binding;
                float width = binding.manView.getWidth();
                referralCampaignAnimationHandlerForMx.addAnimation(SpringAnimationHandlerKt.animateTranslationX(binding.manView, 0.0F, -width, SpringCategory.LOW, null, 24));
                return;
            }
        }
    }
}
