/*
 * Forwards a dialog button press to one of two static VideoRecordingFragment handlers. It passes
 * the dialog and the pressed button's int along with the action object held from construction.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.content.DialogInterface;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final i00.a_2 action;

    public FragmentDialogClickListener(i00.a_2 action, int i) {
        this.index = i;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only index 0 reaches handleDialogClick; every other index uses handleOtherDialogClick.
        switch (this.index) {
            case 0:
                VideoRecordingFragment.handleDialogClick(this.action, dialogInterface, i);
                return;
            default:
                VideoRecordingFragment.handleOtherDialogClick(this.action, dialogInterface, i);
                return;
        }
    }
}
