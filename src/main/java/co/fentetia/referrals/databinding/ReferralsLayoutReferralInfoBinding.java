/*
 * Binds the referral info panel: bind walks twelve required child IDs in a fixed order, keeps
 * seven views and the root, and throws on the first one that is absent. The kept views are the
 * text for the count, amount used, current balance and earned reward, the two table rows for the
 * amount and the balance, and the rewards image. All are public final fields for the caller to
 * fill.
 */
package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import mx.com.tala.R;

import androidx.viewbinding.ViewBindings;

public final class ReferralsLayoutReferralInfoBinding implements ViewBinding {
    public final TextView acceptedInvitationCount;
    public final TextView amountUsed;
    public final TableRow amountUsedContainer;
    public final TextView currentBalance;
    public final TableRow currentBalanceContainer;
    public final TextView earnedReward;
    public final ImageView rewardsImage;
    /**
     * Typed as a plain View, so unlike the other bindings bind casts nothing and accepts any root
     * type.
     */
    public final View root;

    /**
     * Stores the views as given and runs no checks, so a caller building it directly can pass
     * nulls that bind would have refused.
     */
    public ReferralsLayoutReferralInfoBinding(View rootView, TextView acceptedInvitationCount, TextView amountUsed, TableRow amountUsedContainer, TextView currentBalance, TableRow currentBalanceContainer, TextView earnedReward, ImageView rewardsImage) {
        this.root = rootView;
        this.acceptedInvitationCount = acceptedInvitationCount;
        this.amountUsed = amountUsed;
        this.amountUsedContainer = amountUsedContainer;
        this.currentBalance = currentBalance;
        this.currentBalanceContainer = currentBalanceContainer;
        this.earnedReward = earnedReward;
        this.rewardsImage = rewardsImage;
    }

    public static ReferralsLayoutReferralInfoBinding bind(View view) {
        // i is reassigned just before each lookup. For example, if amount_used_container is
        // missing, the chain stops there with i still set to that ID, and the thrown message names
        // amount_used_container.
        int i = R.id.accepted_invitation_count;
        TextView textView = ViewBindings.findChildViewById(view, R.id.accepted_invitation_count);
        if (textView != null) {
            i = R.id.accepted_invitation_count_label;
            // This label, the three other labels and the title are only required to exist; their
            // views are dropped.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.accepted_invitation_count_label)) != null) {
                i = R.id.amount_used;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.amount_used);
                if (textView2 != null) {
                    i = R.id.amount_used_container;
                    TableRow tableRow = ViewBindings.findChildViewById(view, R.id.amount_used_container);
                    if (tableRow != null) {
                        i = R.id.amount_used_label;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.amount_used_label)) != null) {
                            i = R.id.current_balance;
                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.current_balance);
                            if (textView3 != null) {
                                i = R.id.current_balance_container;
                                TableRow tableRow2 = ViewBindings.findChildViewById(view, R.id.current_balance_container);
                                if (tableRow2 != null) {
                                    i = R.id.current_balance_label;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.current_balance_label)) != null) {
                                        i = R.id.earned_reward;
                                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.earned_reward);
                                        if (textView4 != null) {
                                            i = R.id.earned_reward_label;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.earned_reward_label)) != null) {
                                                i = R.id.rewards_image;
                                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.rewards_image);
                                                if (imageView != null) {
                                                    i = R.id.rewards_title_text;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.rewards_title_text)) != null) {
                                                        // Reached only when all twelve lookups succeed. The
                                                        // arguments follow the constructor's order: the root
                                                        // first, then the kept views in field order.
                                                        return new ReferralsLayoutReferralInfoBinding(view, textView, textView2, tableRow, textView3, tableRow2, textView4, imageView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
