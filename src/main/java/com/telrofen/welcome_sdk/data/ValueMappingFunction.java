/*
 * Passes an extra captured value and the cameFromSdkRouter flag, along with each incoming item, to
 * one of three repository handlers. The type of extra depends on kind: a FaceMatch.MatchType for
 * 0, an ImageType array for 1, and an IdInfoModel for any other kind, where the input must also be
 * a String rather than an ApiResponse. The constructor does not check this pairing, so a mismatch
 * shows up as a ClassCastException inside apply().
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;

public final class ValueMappingFunction implements functions.Mapper {
    public final boolean $cameFromSdkRouter;
    public final Object $extra;
    // Selects the repository callback that apply() forwards to.
    public final int kind;
    public final IncodeWelcomeRepository repository;

    public ValueMappingFunction(IncodeWelcomeRepository incodeWelcomeRepository, Object extra, boolean cameFromSdkRouter, int kind) {
        this.kind = kind;
        this.repository = incodeWelcomeRepository;
        this.$extra = extra;
        this.$cameFromSdkRouter = cameFromSdkRouter;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.matchFace$lambda$126(this.repository, (FaceMatch.MatchType) this.$extra, this.$cameFromSdkRouter, (ApiResponse) it);
            case 1:
                return IncodeWelcomeRepository.retryUploadDocument$lambda$19(this.repository, (ImageType[]) this.$extra, this.$cameFromSdkRouter, (ApiResponse) it);
            default:
                return IncodeWelcomeRepository.uploadDocument$lambda$32(this.repository, (IdInfoModel) this.$extra, this.$cameFromSdkRouter, (String) it);
        }
    }
}
