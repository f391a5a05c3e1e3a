package co.fentetia.referrals.presentation.mvp;

import androidx.lifecycle.LiveData;

import co.fentetia.common.mvvm.SingleLiveEvent;
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel;
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent;
import co.fentetia.referrals.domain.models.ReferralInfo;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;

/**
 * The referral screen's view model as ReferralActivity sees it. Written in Java so that the
 * implementation's getters and the activity's property reads meet. A failed load ends the screen:
 * the load error event is its finish event.
 */
public abstract class ReferralViewModel extends BaseRxViewModel implements WithFinishEvent {

    public abstract void loadReferralData();

    public abstract void onBackPressed();

    public abstract void onCopyCodeClick();

    public abstract void onHowItWorksClick();

    public abstract void onShareClick();

    public abstract void onMoreWaysToInviteClick();

    public abstract void onReferralStatsClick();

    public abstract SingleLiveEvent<Unit> getLoadErrorEvent();

    public abstract LiveData<ReferralViewState> getViewState();

    public abstract LiveData<ReferralEvents> getNavigationEvent();

    public abstract LiveData<Boolean> getProgressLiveData();

    @Override
    public SingleLiveEvent<?> getFinishEvent() {
        return getLoadErrorEvent();
    }

    protected CompositeDisposable getCompositeDisposable() {
        return getDisposables();
    }

    /** Whether the referral experiment's views show, and whether the stats are hidden with it. */
    public enum ExperimentState {
        ENABLE_NON_EXPERIMENT_VIEWS,
        ENABLE_EXPERIMENT_HIDE_STATS
    }

    /** Navigation that the activity carries out. */
    public abstract static class ReferralEvents {
        private ReferralEvents() {
        }

        /** Opens the stats screen with the loaded referral info. */
        public static final class OpenReferralStatsActivity extends ReferralEvents {
            private final ReferralInfo rewardInfoLayoutViewState;

            public OpenReferralStatsActivity(ReferralInfo rewardInfoLayoutViewState) {
                this.rewardInfoLayoutViewState = rewardInfoLayoutViewState;
            }

            public ReferralInfo getRewardInfoLayoutViewState() {
                return rewardInfoLayoutViewState;
            }
        }
    }
}
