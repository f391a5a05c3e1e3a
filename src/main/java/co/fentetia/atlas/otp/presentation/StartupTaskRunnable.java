/*
 * Lets one runnable class stand for thirteen different no-argument static calls plus a no-op. The
 * creator picks the behaviour once through the constructor's integer, and run dispatches on it
 * each time it is invoked, so the same instance repeats the same call.
 */
package co.fentetia.atlas.otp.presentation;

import com.telrofen.welcome_sdk.commons.services.SyncDelayedOnboardingWorker;
import com.telrofen.welcome_sdk.commons.utils.ab_2;
import com.telrofen.welcome_sdk.data.local.t_2;
import com.telrofen.welcome_sdk.ui.camera.Camera1Activity;
import com.telrofen.welcome_sdk.ui.camera.CameraPreview;
import com.telrofen.welcome_sdk.ui.camera.CameraXActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ProcessIdPresenter;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

// Runs one of several static SDK tasks, selected by taskId; task 0 does nothing.
public final class StartupTaskRunnable implements xy.a_2 {
    /**
     * Fixed at construction. Values 0 to 12 select the matching case; any other value, negatives
     * included, runs SelfiePresenter.D0.
     */
    public final int taskId;

    public StartupTaskRunnable(int i) {
        this.taskId = i;
    }

    private final void doNothing() {}

    @Override
    public final void run() {
        switch (taskId) {
            // Returns at once without touching any SDK class.
            case 0:
                return;
            case 1:
                SyncDelayedOnboardingWorker.c();
                return;
            case 2:
                ab_2.a();
                return;
            case 3:
                t_2.a0();
                return;
            case 4:
                Camera1Activity.S();
                return;
            case 5:
                CameraPreview.x();
                return;
            case 6:
                CameraPreview.u();
                return;
            case 7:
                CameraPreview.f();
                return;
            case 8:
                CameraXActivity.Q();
                return;
            case 9:
                ProcessIdPresenter.G();
                return;
            case 10:
                ValidationActivity.t0();
                return;
            case 11:
                ValidationActivity.c0();
                return;
            case 12:
                SelfiePresenter.G();
                return;
            // Catches every id outside 0 to 12, so an unexpected id runs this call instead of
            // failing.
            default:
                SelfiePresenter.D0();
                return;
        }
    }
}
