/*
 * Shows a dialog that offers to retry uploading one KYC image, and finishes the activity when the
 * dialog goes away. onCreate injects the ImageUploader, then reads the ImageInfo extra through
 * ActivityExtras.withExtras. The dialog's retry button sends the image type, local file Uri and
 * product back to the uploader.
 */
package co.fentetia.legacy.talakyc.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import co.fentetia.common.utilities.ActivityExtras;
import co.fentetia.kyc.domain.ImageInfo;
import co.fentetia.kyc.domain.ImageUploader;
import co.fentetia.legacy.app.AppColors;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.StyleIds;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.talakyc.labels.ImageTypeLabels;
import co.fentetia.style.presentation.theme.ThemeAttributes;

import javax.inject.Inject;

import kotlin.Unit;

public class RetryUploadActivity extends BaseActivity2 {

    @Inject
    ImageUploader uploader;

    private void injectDependencies() {
        DaggerWrapper.createActivityViewComponent(this).inject(this);
    }

    public static Intent createIntent(@NonNull Context context, @NonNull ImageInfo info) {
        final Intent intent = new Intent(context, RetryUploadActivity.class);
        intent.putExtra("EXTRA_IMAGE_INFO", info);
        return intent;
    }

    /**
     * Callback for ActivityExtras.withExtras, typed as a Kotlin function returning Unit, so it
     * returns null. When the extras hold no ImageInfo, no dialog is shown.
     */
    private Unit handleExtras(Bundle extras) {
        final ImageInfo info = (ImageInfo) extras.getSerializable("EXTRA_IMAGE_INFO");
        if (info == null) {
            return null;
        }
        showRetryDialog(info);
        return null;
    }

    private void retryUpload(@NonNull ImageInfo info) {
        uploader.upload(info.getType(), info.getLocalFileUri(), info.getProduct());
    }

    /**
     * The title is retryUploadTitle with the image type's localized label filled in. Retry, Cancel
     * and any other dismissal all close the dialog, so the dismiss listener finishes the activity
     * in every case; when Retry is chosen, this happens after the upload call.
     */
    private void showRetryDialog(final ImageInfo info) {
        final String title = ImageTypeLabels.getLabel(this, info.getType());
        final String message = getString(StringIds.retryUploadTitle, title);
        new AlertDialog.Builder(this, ThemeAttributes.INSTANCE.resolveResourceId(this, AppColors.alertDialogTheme, StyleIds.alertDialog))
                .setTitle(message)
                .setMessage(StringIds.retryUploadMessage)
                .setPositiveButton(StringIds.retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        retryUpload(info);
                    }
                })
                .setNegativeButton(StringIds.cancel, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        ActivityExtras.withExtras(this, new String[] { "EXTRA_IMAGE_INFO" }, this::handleExtras);
    }
}
