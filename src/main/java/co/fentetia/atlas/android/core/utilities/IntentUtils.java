/*
 * Starts the device camera so that it saves a photo to a newly created image Uri, and opens the
 * camera only once the camera permission flow allows it. captureImageUri checks that some app can
 * handle the capture intent, creates the output Uri, adds the lens extras for the chosen camera,
 * and passes the intent to launchCameraIntent. That method sets up the shared permissions
 * requester from the app's declared permissions, installs the granted and denied callbacks, and
 * then starts the request, so the camera activity starts only from the granted callback.
 */
package co.fentetia.atlas.android.core.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import co.fentetia.common.permissions.presentation.PermissionsRequesterFromActivity;
import co.fentetia.common.utilities.logger.Logger;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

public class IntentUtils {
    public final PermissionsRequesterFromActivity permissionsRequester;

    public enum CameraType {
        CAMERA_FACING_BACK,
        CAMERA_FACING_FRONT
    }

    public IntentUtils(PermissionsRequesterFromActivity permissionsRequester) {
        this.permissionsRequester = permissionsRequester;
    }

    /**
     * Returns null when no camera app resolves the intent. Otherwise it returns the Uri at once,
     * before any photo is written to it. If createImageUri gives null, or cameraType matches
     * neither constant (for example null), no camera is launched and that value is still returned.
     */
    public final Uri captureImageUri(Activity activity, CameraType cameraType) {
        Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        Uri tempImageUri = FileUtils.INSTANCE.createImageUri(activity);
        if (tempImageUri != null) {
            if (cameraType == CameraType.CAMERA_FACING_BACK) {
                // The "output" extra tells the camera app where to write the full-size image
                // instead of returning a thumbnail.
                takePictureIntent.putExtra("output", tempImageUri);
                launchCameraIntent(takePictureIntent, activity);
            } else if (cameraType == CameraType.CAMERA_FACING_FRONT) {
                takePictureIntent.putExtra("output", tempImageUri);
                // Extras that different camera apps read to open the front camera
                takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
                launchCameraIntent(takePictureIntent, activity);
            }
        }
        return tempImageUri;
    }

    public final void launchCameraIntent(Intent intent, Activity activity) {
        try {
            Context context = this.permissionsRequester.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            String[] requestedPermissions = info.requestedPermissions;
            // A null array counts as no declared permissions, so the contains check below falls to
            // the branch that marks the camera permission as not required.
            if (requestedPermissions == null) {
                requestedPermissions = new String[0];
            }
            // Only ask for the camera permission when the manifest declares it
            if (ArraysKt.contains(requestedPermissions, "android.permission.CAMERA")) {
                this.permissionsRequester.addCameraPermission(null);
            } else {
                this.permissionsRequester.setCameraPermissionRequired(false);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, the camera is treated as not needing the permission,
            // and the callbacks and request below still run.
            Logger.d(this.permissionsRequester, "No package available to the activity " + e.getMessage());
            this.permissionsRequester.setCameraPermissionRequired(false);
        }
        // Both callbacks are set before requestPermissions, so they are in place when the request
        // completes.
        // Granted, the camera app opens for the capture screens' result (their request code 1994); refused, the
        // requester shows its denied message.
        this.permissionsRequester.setOnPermissionGranted(() -> {
            activity.startActivityForResult(intent, 1994);
            return Unit.INSTANCE;
        });
        // On denial only a debug log is written here, and the intent is never started.
        this.permissionsRequester.setOnPermissionDenied(() -> {
            Logger.d(activity, "Camera permission denied");
            return Unit.INSTANCE;
        });
        this.permissionsRequester.requestPermissions();
    }
}
