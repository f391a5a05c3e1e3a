/*
 * Shows an indeterminate, non-cancellable progress dialog in a transparent theme with its own
 * layout, and makes show and dismiss do nothing once the host Activity is gone. isActive decides
 * liveness: it uses the component's own isDestroyed when the Activity is a
 * LifeCycleAwareComponent, and otherwise the Activity's destroyed or finishing state. The nested
 * Fragment builds this dialog for its Activity so it can be shown as a dialog fragment.
 */
package co.fentetia.atlas.android.core.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import co.fentetia.common.core.presentation.lifecycle.LifeCycleAwareComponent;
import co.fentetia.common.utilities.logger.ExceptionLogger;

import mx.com.tala.R;

public class TalaProgressDialog extends ProgressDialog {
// ------------------------------ FIELDS ------------------------------

    public final Activity activity;

// --------------------------- CONSTRUCTORS ---------------------------

    public TalaProgressDialog(final Activity activity) {
        super(activity, R.style.TransparentDialogTheme);

        this.activity = activity;
        setIndeterminate(true);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

// -------------------------- OTHER METHODS --------------------------

    public final boolean isActive() {
        boolean inactive;

        // On this path only isDestroyed counts, so an Activity that is finishing but not yet
        // destroyed still counts as active.
        if (activity instanceof LifeCycleAwareComponent) {
            inactive = ((LifeCycleAwareComponent) activity).isDestroyed();
        } else {
            inactive = activity.isDestroyed() || activity.isFinishing();
        }
        return !inactive;
    }

// --------------------- Overriding ProgressDialog ---------------------

    @Override
    public final void dismiss() {
        // Ignored when the Activity is no longer active or the dialog is not showing, so late or
        // repeated dismiss calls do nothing.
        if (isActive() && isShowing()) {
            super.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog_tala);
    }

    @Override
    public final void show() {
        if (isActive()) {
            // Even with an active Activity the window token can be invalid; the BadTokenException
            // is reported rather than rethrown, so the dialog just stays hidden.
            try {
                super.show();
            } catch (WindowManager.BadTokenException e) {
                ExceptionLogger.INSTANCE.reportException(this, e, "Progress Dialog failed to start.");
            }
        }
    }

// -------------------------- INNER CLASSES --------------------------

    public static final class Fragment extends VisibilityTrackingDialogFragment {
// --------------------- Overriding DialogFragment ---------------------

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            // The fragment is made non-cancellable too, matching the dialog's own cancel settings
            // from its constructor.
            setCancelable(false);
            return new TalaProgressDialog(getActivity());
        }
    }
}
