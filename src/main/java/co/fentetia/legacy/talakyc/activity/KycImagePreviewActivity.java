package co.fentetia.legacy.talakyc.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import co.fentetia.analytics.amplitude.events.AmplitudeEvent;
import co.fentetia.common.utilities.ActivityExtras;
import co.fentetia.kyc.domain.ImageType;
import co.fentetia.legacy.analytics.AnalyticsEvents;
import co.fentetia.legacy.app.AppDrawables;
import co.fentetia.legacy.app.DimenIds;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.StyleIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.talakyc.labels.ImageTypeLabels;
import co.fentetia.legacy.utilities.ImageTypeAnalytics;
import co.fentetia.legacy.utilities.styling.ViewStyler;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.ui.styling.element.ElementStyler;
import co.fentetia.utils.images.ImageLoader;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

public class KycImagePreviewActivity extends BaseActivity2 implements View.OnClickListener {
    @Inject
    ImageLoader presenter;
    @Inject
    ElementStyler elementStyler;
    private ImageView previewImage;
    private TextView titleView;
    private TextView hintView;
    private LinearLayout checkboxContainer;
    private Button confirmButton;
    private View confirmHintView;
    private View warningView;
    private ImageType imageType;

    private void injectDependencies() {
        DaggerWrapper.createPresenterComponent(this).inject(this);
    }

    /**
     * With a null or empty list, the hint and checklist are hidden and confirm is enabled.
     * Otherwise the first box starts checked and confirm stays disabled until a box changes and
     * all boxes are checked.
     */
    private void populateCheckboxes(@Nullable List<String> list) {
        if(list == null || list.size() == 0) {
            hintView.setVisibility(View.GONE);
            checkboxContainer.setVisibility(View.GONE);
            setConfirmEnabled(true);
            return;
        }

        hintView.setVisibility(View.VISIBLE);

        checkboxContainer.setVisibility(View.VISIBLE);

        setConfirmEnabled(false);

        for(int i = 0; i < list.size(); ++i) {
            final AppCompatCheckBox checkBox = new AppCompatCheckBox(this);
            ViewStyler.applyStyle(checkBox, StyleIds.checklistItemText);
            checkBox.setText(list.get(i));
            checkBox.setPadding(getResources().getDimensionPixelSize(DimenIds.checklistItemPadding), 0, 0, 0);
            // setChecked runs before the listener is attached, so the initial state triggers no
            // callback.
            checkBox.setChecked(i == 0);
            checkBox.setButtonDrawable(AppDrawables.checkboxButton);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    final boolean allChecked = allChecked();
                    setConfirmEnabled(allChecked);
                    if(allChecked) {
                        hideWarning();
                    }
                }
            });
            checkboxContainer.addView(checkBox);
        }
    }

    private void initViews() {
        previewImage = (ImageView) findViewById(ViewIds.previewImage);
        elementStyler.styleImage(previewImage);
        titleView = findViewById(ViewIds.previewTitle);
        hintView = findViewById(ViewIds.checklistHint);
        checkboxContainer = findViewById(ViewIds.checklistContainer);
        confirmButton = findViewById(ViewIds.confirmButton);
        confirmHintView = findViewById(ViewIds.confirmOverlay);
        warningView = findViewById(ViewIds.checklistWarning);

        confirmButton.setOnClickListener(this);
        confirmHintView.setOnClickListener(this);
        findViewById(ViewIds.cancelButton).setOnClickListener(this);
    }

    public static Intent createIntent(@NonNull Context context, Uri imageUri, ImageType type) {
        final Intent intent = new Intent(context, KycImagePreviewActivity.class);
        intent.putExtra("EXTRA_IMAGE_URI", imageUri);
        intent.putExtra("EXTRA_TYPE", type);
        return intent;
    }

    @Override
    protected String getScreenName() {
        return "ID Verification: Review";
    }

    @Nullable
    @Override
    protected Map<String, Object> getAnalyticsParams() {
        return AmplitudeEvent.of("Photo", ImageTypeAnalytics.toAnalyticsValue(imageType)).build();
    }

    private void hideWarning() {
        warningView.setVisibility(View.GONE);
    }

    /**
     * Every child of checkboxContainer must be an AppCompatCheckBox or the cast fails. An empty
     * container counts as all checked.
     */
    private boolean allChecked() {
        for(int i = 0; i < checkboxContainer.getChildCount(); ++i) {
            final AppCompatCheckBox checkBox = (AppCompatCheckBox) checkboxContainer.getChildAt(i);
            if(!checkBox.isChecked()) {
                return false;
            }
        }
        return true;
    }

    private Unit onTypeReceived(Bundle extras) {
        final ImageType imageType = (ImageType) extras.getSerializable("EXTRA_TYPE");
        // A missing type leaves the title and checklist untouched and imageType null, which
        // getAnalyticsParams then passes on.
        if(imageType == null) {
            return null;
        }
        this.imageType = imageType;
        titleView.setText(ImageTypeLabels.getTitle(this, imageType));
        populateCheckboxes(ImageTypeLabels.getChecklist(this, imageType));
        return null;
    }

    /**
     * The target size comes from dimension resources, in pixels.
     */
    private void loadImage(@NonNull Uri imageUri) {
        final int width = getResources().getDimensionPixelSize(DimenIds.previewImageWidth);
        final int height = getResources().getDimensionPixelSize(DimenIds.previewImageHeight);
        RequestCreator creator = Picasso
                .get()
                .load(imageUri);
        creator.resize(width, height);
        creator.centerInside();
        creator.onlyScaleDown();
        creator.into(previewImage);
    }

    private void setConfirmEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
        // The overlay is visible exactly while the button is disabled, and clicks on it show the
        // checklist warning.
        confirmHintView.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.cancelButton) {
            onCancelClicked();
        } else if (id == ViewIds.confirmButton) {
            onConfirmClicked();
        } else if (id == ViewIds.confirmOverlay) {
            onDisabledHintClicked();
        }
    }

    private void onDisabledHintClicked() {
        // The warning only appears while confirm is disabled. It is hidden again once every box is
        // checked.
        if(!confirmButton.isEnabled()) {
            warningView.setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClicked() {
        // The result is set before finish() so the caller receives it.
        setResult(RESULT_OK);
        finish();
        trackEvent(AnalyticsEvents.PHOTO_ACCEPTED);
    }

    private void onCancelClicked() {
        setResult(RESULT_CANCELED);
        finish();
        trackEvent(AnalyticsEvents.PHOTO_CANCELLED);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityKycImagePreview);
        // Views are bound before loadImage and onTypeReceived, since both write into them.
        initViews();
        loadImage(getIntent().getParcelableExtra("EXTRA_IMAGE_URI"));
        ActivityExtras.withExtras(this, new String[]{"EXTRA_TYPE"}, this::onTypeReceived);
    }
}
