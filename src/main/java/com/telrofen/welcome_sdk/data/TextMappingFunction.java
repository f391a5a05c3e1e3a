/*
 * Forwards an ApiResponse, together with a captured operation name and the cameFromSdkRouter flag,
 * to either the capture-step handler or the login handler of the repository. The two constructors
 * take the same values in a different parameter order, and that order alone picks the handler:
 * (String, boolean) sets kind 0 for captureStep$lambda$111, and (boolean, String) sets kind 1 for
 * login$lambda$66.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;

public final class TextMappingFunction implements functions.Mapper {
    public final boolean $cameFromSdkRouter;
    public final String $operationName;
    // Selects the repository callback that apply() forwards to; set by the chosen constructor.
    public final int kind;
    public final IncodeWelcomeRepository repository;

    public TextMappingFunction(IncodeWelcomeRepository incodeWelcomeRepository, String operationName, boolean cameFromSdkRouter) {
        this.kind = 0;
        this.repository = incodeWelcomeRepository;
        this.$operationName = operationName;
        this.$cameFromSdkRouter = cameFromSdkRouter;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                // In this handler signature the response comes before the captured values, unlike
                // the handlers in the other mapping classes, where the incoming value comes last.
                return IncodeWelcomeRepository.captureStep$lambda$111(this.repository, (ApiResponse) it, this.$operationName, this.$cameFromSdkRouter);
            default:
                return IncodeWelcomeRepository.login$lambda$66(this.repository, (ApiResponse) it, this.$operationName, this.$cameFromSdkRouter);
        }
    }

    public TextMappingFunction(IncodeWelcomeRepository incodeWelcomeRepository, boolean cameFromSdkRouter, String operationName) {
        this.kind = 1;
        this.repository = incodeWelcomeRepository;
        this.$cameFromSdkRouter = cameFromSdkRouter;
        this.$operationName = operationName;
    }
}
