/*
 * Adapts a single-argument mapping callback onto one of five static repository handlers, each of
 * which also receives the repository and the captured cameFromSdkRouter flag. The kind given at
 * construction picks the handler and fixes the type the incoming value is cast to: ResponseOCRData
 * for 0, ApiResponse for 1 and 3, ResponseSuccess for 2, and ResponseParserAs for any other kind.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseParserAs;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;

public final class MappingFunction implements functions.Mapper {
    public final boolean $cameFromSdkRouter;
    // Selects the repository callback that apply() forwards to.
    public final int kind;
    public final IncodeWelcomeRepository repository;

    public MappingFunction(IncodeWelcomeRepository incodeWelcomeRepository, boolean cameFromSdkRouter, int kind) {
        this.kind = kind;
        this.repository = incodeWelcomeRepository;
        this.$cameFromSdkRouter = cameFromSdkRouter;
    }

    @Override
    public final Object apply(Object it) {
        // Kinds above 3 or below 0 all reach the login handler in the default branch.
        switch (this.kind) {
            case 0:
                return IncodeWelcomeRepository.uploadDocument$lambda$10(this.repository, this.$cameFromSdkRouter, (ResponseOCRData) it);
            case 1:
                return IncodeWelcomeRepository.matchFace$lambda$123(this.repository, this.$cameFromSdkRouter, (ApiResponse) it);
            case 2:
                return IncodeWelcomeRepository.retryUploadDocument$lambda$20(this.repository, this.$cameFromSdkRouter, (ResponseSuccess) it);
            case 3:
                return IncodeWelcomeRepository.retryUploadDocument$lambda$18(this.repository, this.$cameFromSdkRouter, (ApiResponse) it);
            default:
                return IncodeWelcomeRepository.login$lambda$65(this.repository, this.$cameFromSdkRouter, (ResponseParserAs) it);
        }
    }
}
