/*
 * Shared dialog click listener whose mode picks one of three actions on the stored target and
 * argument: it forwards a permission list to a fragment's view model, passes the chosen option
 * string to a callback and dismisses the dialog, or hands everything to the selfie scan activity.
 */
package co.fentetia.atlas.auth.permissions;

import android.content.DialogInterface;

import com.telrofen.welcome_sdk.commons.exceptions.IncodeException;
import com.telrofen.welcome_sdk.ui.selfie_capture.SelfieScanActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MandatoryPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public MandatoryPermissionDialogListener(int mode, Object target, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                {
                    RequestMandatoryPermissionsFragment fragment = (RequestMandatoryPermissionsFragment) target;
                    List permissions = (List) argument;
                    fragment.getViewModel().handlePermissions(permissions);
                    return;
                }
            case 1:
                {
                    ((Function1) target).invoke(((String[]) argument)[i].toString());
                    dialogInterface.dismiss();
                    return;
                }
            // Any mode other than 0 or 1 lands here, so target and argument must then be the
            // activity and the camera exception or the casts throw.
            default:
                SelfieScanActivity.x((SelfieScanActivity) target,
                        (IncodeException.PermissionNotGranted.CameraPermissionNotGranted) argument, dialogInterface, i);
                return;
        }
    }
}
