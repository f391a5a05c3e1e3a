/*
 * Routes a dialog button click to an OkCancelDialogFragment. The fragment is dismissed first, and
 * then its OK or cancel callback runs. The button index passed in by the dialog is ignored, so
 * which callback fires depends only on the mode fixed at construction.
 */
package co.fentetia.common.core.presentation.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class OkCancelClickListener implements DialogInterface.OnClickListener
{
    // 0 handles the OK button, any other value the cancel button
    public final int mode;
    public final OkCancelDialogFragment dialogFragment;
    
    public OkCancelClickListener(final OkCancelDialogFragment dialogFragment, final int mode) {
        this.mode = mode;
        this.dialogFragment = dialogFragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.mode) {
            default: {
                final OkCancelDialogFragment dialogFragment = this.dialogFragment;
                dialogFragment.dismiss();
                // The cancel callback is optional and is skipped when it is null.
                final Function0 cancelClickListener = dialogFragment.cancelClickListener;
                if (cancelClickListener != null) {
                    cancelClickListener.invoke();
                }
                return;
            }
            case 0: {
                final OkCancelDialogFragment dialogFragment2 = this.dialogFragment;
                dialogFragment2.dismiss();
                // The OK callback is invoked without a null check, so the fragment must have one
                // set before an OK click.
                dialogFragment2.okClickListener.invoke();
                return;
            }
        }
    }
}
