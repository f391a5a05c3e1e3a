package co.fentetia.legacy.talakyc.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.common.core.domain.models.Product;
import co.fentetia.legacy.app.LayoutIds;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.base.BaseActivity2;
import co.fentetia.legacy.talakyc.mvp.KycView;
import co.fentetia.legacy.webapi.kyc.dto.UserId;

/**
 * The older KYC screens' base (no file held it; written from the identity verification screen and
 * the offer schedule that opens it): a title, a description and three buttons, whose images the
 * screen names, over the presenter that the screen hands in. The extras are the ID the user chose,
 * its number, the product and what to open once the photos are in.
 */
public abstract class BaseKycActivity extends BaseActivity2 {

    public static Intent newIntent(@NonNull Context context, @Nullable Intent nextIntent, @Nullable UserId userId,
                                   @Nullable String idNumber, @NonNull Product product) {
        final Intent intent = new Intent(context, KycIdentityVerificationActivity.class);
        intent.putExtra("EXTRA_NEXT_INTENT", nextIntent);
        intent.putExtra("EXTRA_USER_ID", userId);
        intent.putExtra("EXTRA_ID_NUMBER", idNumber);
        intent.putExtra("EXTRA_PRODUCT", product);
        return intent;
    }

    public abstract KycView getPresenter();

    protected abstract int getTitleRes();

    protected abstract int getDescriptionRes();

    protected abstract int getPrimaryButtonRes();

    protected abstract int getSecondaryButtonRes();

    protected abstract int getNegativeButtonRes();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityKycIdentity);
        ((ImageView) findViewById(ViewIds.kycTitle)).setImageResource(getTitleRes());
        ((ImageView) findViewById(ViewIds.kycDescription)).setImageResource(getDescriptionRes());
        final ImageView primary = findViewById(ViewIds.kycPrimaryButton);
        final ImageView secondary = findViewById(ViewIds.kycSecondaryButton);
        final ImageView negative = findViewById(ViewIds.kycNegativeButton);
        primary.setImageResource(getPrimaryButtonRes());
        secondary.setImageResource(getSecondaryButtonRes());
        negative.setImageResource(getNegativeButtonRes());
        primary.setOnClickListener(v -> getPresenter().onPrimaryButtonClicked());
        secondary.setOnClickListener(v -> getPresenter().onSecondaryButtonClicked());
        negative.setOnClickListener(v -> getPresenter().onNegativeButtonClicked());
        final Intent intent = getIntent();
        getPresenter().start((UserId) intent.getSerializableExtra("EXTRA_USER_ID"),
                (Product) intent.getSerializableExtra("EXTRA_PRODUCT"),
                intent.getParcelableExtra("EXTRA_NEXT_INTENT"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!getPresenter().onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
