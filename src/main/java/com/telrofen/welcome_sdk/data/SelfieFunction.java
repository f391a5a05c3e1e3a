/*
 * Carries an owner, a value and two flags into one of two login-related handlers. The constructor
 * decides the route. The repository form sets kind 0 and stores a String value, while the
 * SelfieActivity form sets kind 1 and stores a FaceLoginResult, so the owner and value types
 * always agree with the branch that apply() takes.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity;

public final class SelfieFunction implements functions.Mapper {
    public final boolean $cameFromSdkRouter;
    // Selects the callback that apply() forwards to; set by the chosen constructor.
    public final int kind;
    public final boolean $sandbox;
    public final Object owner;
    public final Object value;

    public SelfieFunction(IncodeWelcomeRepository incodeWelcomeRepository, String value, boolean cameFromSdkRouter, boolean sandbox) {
        this.kind = 0;
        this.owner = incodeWelcomeRepository;
        this.value = value;
        this.$cameFromSdkRouter = cameFromSdkRouter;
        this.$sandbox = sandbox;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.login$lambda$67((IncodeWelcomeRepository) this.owner, (String) this.value, this.$cameFromSdkRouter, this.$sandbox, (ApiResponse) it);
            default:
                // The incoming value is passed without a cast here, unlike the repository branch,
                // which expects an ApiResponse.
                return SelfieActivity.faceLogin$lambda$4((SelfieActivity) this.owner, this.$cameFromSdkRouter, this.$sandbox, (FaceLoginResult) this.value, it);
        }
    }

    public SelfieFunction(SelfieActivity selfieActivity, boolean cameFromSdkRouter, boolean sandbox, FaceLoginResult faceLoginResult) {
        this.kind = 1;
        this.owner = selfieActivity;
        this.$cameFromSdkRouter = cameFromSdkRouter;
        this.$sandbox = sandbox;
        this.value = faceLoginResult;
    }
}
