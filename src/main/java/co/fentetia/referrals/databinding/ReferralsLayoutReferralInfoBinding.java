package co.fentetia.referrals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import ja.a_2;

import mx.com.tala.R;

import to.t1_2;

/**
 * root is kept as a plain View, so this binding accepts any root type.
 */
public final class ReferralsLayoutReferralInfoBinding implements a_2 {
    public final TextView acceptedInvitationCount;
    public final TextView amountUsed;
    public final TableRow amountUsedContainer;
    public final TextView currentBalance;
    public final TableRow currentBalanceContainer;
    public final TextView earnedReward;
    public final ImageView rewardsImage;
    public final View root;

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

    /**
     * Checks twelve ids in a fixed order. The four labels and rewards_title_text must exist but
     * are not stored, and only the first missing id is reported.
     */
    public static ReferralsLayoutReferralInfoBinding bind(View view) {
        // i always holds the id being looked up, so the exception message names the first one that
        // is absent.
        int i = R.id.accepted_invitation_count;
        TextView textView = (TextView) t1_2.x(R.id.accepted_invitation_count, view);
        if (textView != null) {
            i = R.id.accepted_invitation_count_label;
            if (((TextView) t1_2.x(R.id.accepted_invitation_count_label, view)) != null) {
                i = R.id.amount_used;
                TextView textView2 = (TextView) t1_2.x(R.id.amount_used, view);
                if (textView2 != null) {
                    i = R.id.amount_used_container;
                    TableRow tableRow = (TableRow) t1_2.x(R.id.amount_used_container, view);
                    if (tableRow != null) {
                        i = R.id.amount_used_label;
                        if (((TextView) t1_2.x(R.id.amount_used_label, view)) != null) {
                            i = R.id.current_balance;
                            TextView textView3 = (TextView) t1_2.x(R.id.current_balance, view);
                            if (textView3 != null) {
                                i = R.id.current_balance_container;
                                TableRow tableRow2 = (TableRow) t1_2.x(R.id.current_balance_container, view);
                                if (tableRow2 != null) {
                                    i = R.id.current_balance_label;
                                    if (((TextView) t1_2.x(R.id.current_balance_label, view)) != null) {
                                        i = R.id.earned_reward;
                                        TextView textView4 = (TextView) t1_2.x(R.id.earned_reward, view);
                                        if (textView4 != null) {
                                            i = R.id.earned_reward_label;
                                            if (((TextView) t1_2.x(R.id.earned_reward_label, view)) != null) {
                                                i = R.id.rewards_image;
                                                ImageView imageView = (ImageView) t1_2.x(R.id.rewards_image, view);
                                                if (imageView != null) {
                                                    i = R.id.rewards_title_text;
                                                    if (((TextView) t1_2.x(R.id.rewards_title_text, view)) != null) {
                                                        // The root is passed through without a cast, so this
                                                        // bind never throws ClassCastException.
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // ja.a_2
    public final View getRoot() {
        return this.root;
    }
}
