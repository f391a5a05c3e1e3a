/*
 * On-show handler that opens a bottom sheet dialog to full height as soon as it appears. Every
 * branch of the switch, including default, runs the same steps, so the index passed to the
 * constructor does not change the outcome. Dialogs that are not BottomSheetDialog instances are
 * left untouched.
 */
package co.fentetia.atlas.auth.fragments;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetExpandListener implements DialogInterface.OnShowListener {
    public final int index;

    public BottomSheetExpandListener(int index) {
        this.index = index;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (index) {
            case 0: {
                // The instanceof test turns any other dialog type, or null, into null, so the
                // behavior call below is skipped instead of throwing.
                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    // State 3 is BottomSheetBehavior.STATE_EXPANDED. Setting it in onShow takes
                    // effect once the dialog is on screen, rather than leaving the sheet at its
                    // default state.
                    bottomSheetDialog.getBehavior().setState(3);
                }
                break;
            }
            case 1: {
                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.getBehavior().setState(3);
                }
                break;
            }
            case 2: {
                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.getBehavior().setState(3);
                }
                break;
            }
            case 3: {
                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.getBehavior().setState(3);
                }
                break;
            }
            case 4: {
                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.getBehavior().setState(3);
                }
                break;
            }
            default: {
                BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.getBehavior().setState(3);
                }
                break;
            }
        }
    }
}
