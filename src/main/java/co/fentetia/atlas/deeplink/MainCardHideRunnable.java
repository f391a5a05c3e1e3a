/*
 * Sets a main card progress status provider's status to Hidden, at the priority given at
 * construction, when run is called.
 */
package co.fentetia.atlas.deeplink;

import functions.Action2;

public final class MainCardHideRunnable implements Action2 {

    public final int kind;
    public final MainCardProgressStatusProvider.Priority priority;
    public final MainCardProgressStatusProvider provider;

    /**
     * The provider must be a MainCardProgressStatusProviderImpl, or run fails on the cast.
     */
    public MainCardHideRunnable(MainCardProgressStatusProvider mainCardProgressStatusProvider, MainCardProgressStatusProvider.Priority priority, int i) {
        this.kind = i;
        this.provider = mainCardProgressStatusProvider;
        this.priority = priority;
    }

    @Override // functions.Action2
    public final void run() {
        // Kind 0 and every other value lead to the same updateStatus call, so kind never changes
        // what run does.
        switch (this.kind) {
            case 0:
                MainCardProgressStatusProvider.Status.Hidden hidden = MainCardProgressStatusProvider.Status.Hidden.INSTANCE;
                ((MainCardProgressStatusProviderImpl) this.provider).updateStatus(hidden, this.priority);
                return;
            default:
                MainCardProgressStatusProvider.Status.Hidden hidden2 = MainCardProgressStatusProvider.Status.Hidden.INSTANCE;
                ((MainCardProgressStatusProviderImpl) this.provider).updateStatus(hidden2, this.priority);
                return;
        }
    }
}
