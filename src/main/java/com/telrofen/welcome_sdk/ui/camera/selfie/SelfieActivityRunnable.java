/*
 * Packages one of ten SelfieActivity UI actions as a Runnable so it can be posted or scheduled and
 * run later. The type chosen at construction selects the action, and the captured activity is
 * passed to it.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

public final class SelfieActivityRunnable implements Runnable {

    public final int type;
    public final SelfieActivity activity;

    public SelfieActivityRunnable(SelfieActivity selfieActivity, int i) {
        this.type = i;
        this.activity = selfieActivity;
    }

    @Override
    public final void run() {
        // Types 0 to 3 switch between the get-ready, capturing, success and failure states, and 4
        // and 5 hide and show feedback. Types 6 and 7 start and finish the tutorial animation, and
        // 8 closes the camera lid. Any other value, 9 or -1 for example, opens the lid.
        switch (this.type) {
            case 0:
                SelfieActivity.showGetReadyState(this.activity);
                return;
            case 1:
                SelfieActivity.showCapturingState(this.activity);
                return;
            case 2:
                SelfieActivity.showSuccessState(this.activity);
                return;
            case 3:
                SelfieActivity.showFailureState(this.activity);
                return;
            case 4:
                SelfieActivity.hideFeedback(this.activity);
                return;
            case 5:
                SelfieActivity.showFeedback(this.activity);
                return;
            case 6:
                SelfieActivity.startTutorialAnimation(this.activity);
                return;
            case 7:
                SelfieActivity.finishTutorialAnimation(this.activity);
                return;
            case 8:
                SelfieActivity.closeCameraLid(this.activity);
                return;
            default:
                SelfieActivity.openCameraLid(this.activity);
                return;
        }
    }
}
