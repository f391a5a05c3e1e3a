/*
 * Runs one numbered step of the Ph referral campaign animation against its handler, so each step
 * can be posted as a Runnable. Steps read views from the handler's binding, build spring
 * animations with SpringAnimationHandlerKt and register them through addAnimation, while cases 3
 * and 4 hand off to static helpers instead. The step numbers differ from MxAnimationStep even
 * where the work matches, so an actionId only has meaning for its own handler type.
 */
package co.fentetia.referrals.presentation.campaign.ui.animation;

import co.fentetia.referrals.presentation.campaign.SpringCategory;
import co.fentetia.referrals.databinding.IncludeReferralCampaignAnimationBinding;

public final class PhAnimationStep implements Runnable {
    public final int actionId;
    public final ReferralCampaignAnimationHandlerForPh handler;

    public PhAnimationStep(ReferralCampaignAnimationHandlerForPh referralCampaignAnimationHandlerForPh, int i) {
        this.actionId = i;
        this.handler = referralCampaignAnimationHandlerForPh;
    }

    // actionId selects which step of the campaign animation this runnable performs
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        ReferralCampaignAnimationHandlerForPh referralCampaignAnimationHandlerForPh = this.handler;
        switch (i) {
            case 0: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForPh.binding;
                // The width of womenView is read when the step runs and passed as the start, with
                // 20 dp in pixels as the target. For example, a 300 px wide view and a dpToPx(20)
                // of 60 give a start of 300 and a target of 60.
                float width = binding.womenView.getWidth();
                referralCampaignAnimationHandlerForPh.addAnimation(SpringAnimationHandlerKt.animateTranslationX(binding.womenView, referralCampaignAnimationHandlerForPh.dpToPx(20.0F), width, SpringCategory.LOW,
                        new ReferralCampaignAnimationHandlerForPh$enterWomen$1$1(referralCampaignAnimationHandlerForPh), 8));
                return;
            }
            case 1: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForPh.binding;
                int height = binding.increaseLimitAmountView.getHeight();
                // The arithmetic matches the Mx step: bottomContentView 400 px high,
                // increaseLimitAmountView 100 px high and a dpToPx(20) of 60 give a target of
                // -(340 - 100) = -240 from a start of 100.
                float offset = binding.bottomContentView.getHeight() - referralCampaignAnimationHandlerForPh.dpToPx(20.0F);
                float start = height;
                referralCampaignAnimationHandlerForPh.addAnimation(SpringAnimationHandlerKt.animateTranslationY(binding.increaseLimitAmountView, -(offset - start), start, SpringCategory.VERY_LOW,
                        new ReferralCampaignAnimationHandlerForPh$appearIncreaseLimitAmount$1$1(referralCampaignAnimationHandlerForPh), 8));
                return;
            }
            case 2: {
                // The first guard uses the value read here, but the second rereads the field, so
                // the man's disappearance is still skipped if isRunning turns false after the
                // first animation is added.
                boolean running = referralCampaignAnimationHandlerForPh.isRunning;
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForPh.binding;
                if (running) {
                    referralCampaignAnimationHandlerForPh.addAnimation(SpringAnimationHandlerKt.disappear(binding.decorationView, null, 15));
                }
                if (referralCampaignAnimationHandlerForPh.isRunning) {
                    referralCampaignAnimationHandlerForPh.addAnimation(SpringAnimationHandlerKt.disappear(binding.manView,
                            new ReferralCampaignAnimationHandlerForPh$disappearTheMan$1(referralCampaignAnimationHandlerForPh), 7));
                }
                return;
            }
            case 3:
                ReferralCampaignAnimationHandlerForPh$appearIncreaseLimitAmount$1$1.scrollToTextContent(referralCampaignAnimationHandlerForPh);
                return;
            case 4:
                ReferralCampaignAnimationHandlerForPh$moveWomenToMiddle$1.moveWomenToMiddle(referralCampaignAnimationHandlerForPh);
                return;
            case 5: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForPh.binding;
                float width = binding.manView.getWidth();
                referralCampaignAnimationHandlerForPh.addAnimation(SpringAnimationHandlerKt.animateTranslationX(binding.manView, 0.0F, -width, SpringCategory.LOW, null, 24));
                return;
            }
            // Any actionId other than 0 to 5 ends here. Unlike the Mx step, the translation and
            // visibility of bottomContentView are not set first; only its height is passed as the
            // start.
            default: {
                IncludeReferralCampaignAnimationBinding binding = referralCampaignAnimationHandlerForPh.binding;
                int height = binding.bottomContentView.getHeight();
                referralCampaignAnimationHandlerForPh.addAnimation(SpringAnimationHandlerKt.animateTranslationY(binding.bottomContentView, 0.0F, (float) height, SpringCategory.VERY_LOW, null, 24));
                return;
            }
        }
    }
}
