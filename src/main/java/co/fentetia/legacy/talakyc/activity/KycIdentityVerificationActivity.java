package co.fentetia.legacy.talakyc.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import co.fentetia.legacy.app.AppDrawables;
import co.fentetia.legacy.app.ViewIds;
import co.fentetia.legacy.dagger.DaggerWrapper;
import co.fentetia.legacy.talakyc.mvp.KycPresenter;
import co.fentetia.legacy.talakyc.mvp.KycView;

import javax.inject.Inject;

public class KycIdentityVerificationActivity extends BaseKycActivity {
    @Inject
    KycPresenter presenter;

    protected void injectDependencies() {
        DaggerWrapper.createKycIdentityComponent(this).inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate, so presenter is already set while the base class's
        // onCreate runs.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // super.onCreate must have set the content view, or this lookup finds nothing.
        findViewById(ViewIds.kycOptionalSection).setVisibility(View.GONE);
    }

    @Override
    public KycView getPresenter() {
        return presenter;
    }

    /**
     * Each getter hands the base class one resource id from AppDrawables.
     */
    @Override
    protected int getTitleRes() {
        return AppDrawables.kycIdentityTitle;
    }

    @Override
    protected int getDescriptionRes() {
        return AppDrawables.kycIdentityDescription;
    }

    @Override
    protected int getPrimaryButtonRes() {
        return AppDrawables.kycIdentityPrimaryButton;
    }

    @Override
    protected int getSecondaryButtonRes() {
        return AppDrawables.kycIdentitySecondaryButton;
    }

    @Override
    protected int getNegativeButtonRes() {
        return AppDrawables.kycIdentityNegativeButton;
    }
}
