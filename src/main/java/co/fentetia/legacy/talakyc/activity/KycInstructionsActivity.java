/*
 * Screen that shows instructions for one KYC image type and runs the capture, preview and confirm
 * flow for it. onCreate reads the image type and user id from the intent extras, rejects missing
 * ones, and passes them to KycInstructionsPresenter. The KycInstructionsView methods set the
 * title, subtitle, description and photo, request the camera permission and return the result.
 * After permission is granted the photo is captured to photoUri, shown in KycImagePreviewActivity,
 * and handed to the presenter once confirmed. photoUri is the state shared by these steps, and it
 * is kept in the saved instance state so it survives recreation.
 */
package co.fentetia.legacy.talakyc.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.permissions.presentation.PermissionsRequester;
import co.fentetia.kyc.domain.ImageType;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StringIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.talakyc.helpers.CameraCaptureHelper;
import co.fentetia.legacy.talakyc.mvp.KycInstructionsPresenter;
import co.fentetia.legacy.talakyc.mvp.KycInstructionsView;
import co.fentetia.legacy.utilities.UriResolver;
import co.fentetia.legacy.webapi.kyc.dto.UserId;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Map;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class KycInstructionsActivity extends BaseActivity2 implements KycInstructionsView, View.OnClickListener {

    /**
     * Bundle key under which photoUri is saved and restored.
     */
    private static final String KEY_PHOTO_URI = "KEY_PHOTO_URI";
    /**
     * Set by camera capture or by a request-code-3 result, read by startPreview, and handed to the
     * presenter after the preview confirms; null until one of those sets it.
     */
    private Uri photoUri;
    private ImageType imageType;
    private UserId userId;

    @Inject
    KycInstructionsPresenter presenter;
    
    @Inject
    PermissionsRequester permissionsRequester;

    private ImageView photoView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView subtitleView;
    private Button submitButton;
    private TextView previewOverlay;

    private void injectDependencies() {
        DaggerWrapper.createKycInstructionsComponent(this).inject(this);
    }

    private void bindViews() {
        photoView = (ImageView) findViewById(ViewIds.icon);
        titleView = (TextView) findViewById(ViewIds.title);
        descriptionView = (TextView) findViewById(ViewIds.description);
        subtitleView = (TextView) findViewById(ViewIds.subtitle);
        submitButton = (Button) findViewById(ViewIds.submitButton);
        previewOverlay = (TextView) findViewById(ViewIds.previewOverlay);
    }

    /**
     * The extra keys must match the ones onCreate reads, and onCreate throws if either value is
     * missing.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull ImageType imageType,
                                      @NonNull UserId idInfo) {
        Intent intent = new Intent(context, KycInstructionsActivity.class);
        intent.putExtra("EXTRA_IMAGE_TYPE", imageType);
        intent.putExtra("EXTRA_ID_INFO", idInfo);
        return intent;
    }
    
    /**
     * Request code 4 is the one whose RESULT_OK confirms the photo in onActivityResult; with no
     * photo only an error toast is shown.
     */
    private void startPreview() {
        if (photoUri == null) {
            Toast.makeText(this, StringIds.kycNoPhotoError, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivityForResult(KycImagePreviewActivity.createIntent(this, photoUri, imageType), 4);
    }

    @Override
    public void showTitle(@StringRes int titleId, @StringRes int nameId) {
        // A nameId of 0 means there is no name, so the title is used as is; otherwise the title
        // string is a format with the name string as its one argument.
        final String title = nameId == 0 ? getString(titleId) : getString(titleId, getString(nameId));
        titleView.setText(title);
    }

    @Override
    public void showSubtitle(@StringRes int subtitleId) {
        // 0 means no subtitle and clears the text, so a subtitle from an earlier call does not
        // linger.
        if (subtitleId != 0) {
            subtitleView.setText(subtitleId);
        } else {
            subtitleView.setText("");
        }
    }

    @Nullable
    @Override
    protected String getAnalyticsScreenName() {
        // Only these three types get a screen name; any other ImageType value yields null.
        switch (imageType) {
            case ID_FRONT:
                return "ID Verification: ID Photo";
            case ID_BACK:
                return "ID Verification: Back of ID";
            case SELFIE:
                return "ID Verification: Selfie";
        }
        return null;
    }

    @Nullable
    @Override
    protected Map<String, Object> getAnalyticsProperties() {
        // Both ID sides report the string for userId's name resource under "ID"; selfies and other
        // types send no properties.
        switch (imageType) {
            case ID_BACK:
            case ID_FRONT:
                return AmplitudeEvent.properties("ID", getString(userId.getNameResId())).build();
        }
        return null;
    }

    @Override
    public void loadPhoto(@Nullable String url, @DrawableRes int iconId) {
        // A null or empty url shows the icon resource directly. Otherwise Picasso loads the url
        // with the icon as placeholder, and the placeholder is skipped when iconId is 0.
        if (!TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = Picasso.get().load(url);
            if (iconId != 0) {
                requestCreator.placeholder(iconId);
            }
            requestCreator.into(photoView, new Callback() {
                @Override
                public void onSuccess() {
                    // The overlay appears only once a remote image has loaded; a failed load
                    // leaves it as it was.
                    previewOverlay.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception ex) {
                }
            });
        } else {
            photoView.setImageResource(iconId);
        }
    }

    @Override
    public void requestCameraPermission() {
        // The permission answer arrives through a hand-built Kotlin Continuation, which lets this
        // Java class receive the requester's Boolean result.
        permissionsRequester.checkAndRequestPermissionsIfNecessary(Manifest.permission.CAMERA, null, new Continuation<Boolean>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }
        
            // Receives whether the camera permission was granted
            @Override
            public void resumeWith(@NonNull Object o) {
                // Non-Boolean values, such as a failed Kotlin Result, are ignored.
                if (o instanceof Boolean) {
                    if ((Boolean) o) {
                        // Request code 1 is answered in onActivityResult by opening the preview.
                        // photoUri is overwritten even with null, so a failed start also drops any
                        // earlier photo.
                        photoUri = CameraCaptureHelper.takePhoto(KycInstructionsActivity.this, 1);
                        if (photoUri == null) {
                            Toast.makeText(KycInstructionsActivity.this, StringIds.kycCameraError, Toast.LENGTH_SHORT).show();
                        }
                        KycInstructionsActivity.this.trackEvent(AnalyticsEvents.TAKE_PHOTO);
                    } else {
                        Toast.makeText(KycInstructionsActivity.this, StringIds.cameraPermissionDenied, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Code 1 means the photo is already at photoUri, code 3 carries a Uri in the result data
        // that is resolved first, and code 4 is the preview confirmation. Any non-OK result goes
        // to the base class.
        if (requestCode == 1
                && resultCode == RESULT_OK) {
            startPreview();
        } else if (requestCode == 3
                && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {
                photoUri = UriResolver.resolve(this, data.getData());
            } else {
                // Clearing photoUri makes startPreview show the no-photo toast instead of
                // previewing an older photo.
                photoUri = null;
            }
            startPreview();
        } else if (requestCode == 4
                && resultCode == RESULT_OK) {
            presenter.onPhotoConfirmed(photoUri);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.submitButton) {
            presenter.onSubmitClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are already set during the
        // base class's setup.
        injectDependencies();

        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityKycInstructions);

        // Must follow setContentView, since the views do not exist before the layout is set.
        bindViews();
        if (getIntent().getExtras() != null) {
            imageType = (ImageType) getIntent().getSerializableExtra("EXTRA_IMAGE_TYPE");
            userId = (UserId) getIntent().getSerializableExtra("EXTRA_ID_INFO");
        }
        // Missing extras are fatal. The message includes savedInstanceState so a fresh start can
        // be told apart from a recreation.
        if (imageType == null || userId == null) {
            throw new IllegalArgumentException("Arguments cannot be null. "
                    + "imageType: " + imageType + ", idInfo: " + userId
                    + ", savedInstanceState: " + savedInstanceState);
        }

        submitButton.setOnClickListener(this);
        // start comes last, after the views are bound, the listener is set and both arguments are
        // checked.
        presenter.start(imageType, userId);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restoring photoUri lets a capture or preview result that arrives after recreation still
        // find the photo.
        photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // A null photoUri is saved as null and comes back as null.
        outState.putParcelable(KEY_PHOTO_URI, photoUri);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setDescription(@StringRes int stringId) {
        descriptionView.setText(stringId);
    }

    @Override
    public void returnResult(@NonNull Uri uri) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_IMAGE_URI", uri);
        intent.putExtra("EXTRA_IMAGE_TYPE", imageType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
