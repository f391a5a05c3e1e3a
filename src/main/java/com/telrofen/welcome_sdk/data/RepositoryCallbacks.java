/*
 * Implements three callback interfaces at once, so one object can serve as a consumer, a
 * two-argument mapper or a filter in repository flows. The kind only affects test() and accept();
 * apply() ignores it and always combines an OcrRequest with a ResponseOCRData. Both switches read
 * the same kind, so each instance fixes one filter handler and one consumer handler; for example,
 * kind 6 tests through login$lambda$59 but consumes through the default login$lambda$61.
 */
package com.telrofen.welcome_sdk.data;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseParserAs;
import com.telrofen.welcome_sdk.data.remote.beans.ApiResponse;
import com.telrofen.welcome_sdk.data.remote.beans.OcrRequest;

public final class RepositoryCallbacks implements functions.Consumer2, functions.BiMapper2, functions.Filter2 {
    // Selects the repository callback that accept() and test() forward to.
    public final int kind;
    public final IncodeWelcomeRepository repository;

    public RepositoryCallbacks(IncodeWelcomeRepository incodeWelcomeRepository, int kind) {
        this.kind = kind;
        this.repository = incodeWelcomeRepository;
    }

    @Override
    public Object apply(Object first, Object second) {
        return IncodeWelcomeRepository.combineOcr$lambda$71(this.repository, (OcrRequest) first, (ResponseOCRData) second);
    }

    @Override
    public boolean test(Object t) {
        // Only kind 6 routes to the login filter; every other kind, including the consumer kinds 0
        // to 4, tests with the upload-document filter.
        switch (this.kind) {
            case 6:
                return IncodeWelcomeRepository.login$lambda$59(this.repository, (ResponseParserAs) t);
            default:
                return IncodeWelcomeRepository.uploadDocument$lambda$11(this.repository, (ResponseParserAs) t);
        }
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                IncodeWelcomeRepository.uploadDocument$lambda$2(this.repository, (ApiResponse) value);
                return;
            case 1:
                IncodeWelcomeRepository.uploadDocument$lambda$7(this.repository, (ApiResponse) value);
                return;
            case 2:
                IncodeWelcomeRepository.uploadDocument$lambda$72(this.repository, (ResponseOCRData) value);
                return;
            case 3:
                IncodeWelcomeRepository.login$lambda$60(this.repository, (ApiResponse) value);
                return;
            default:
                IncodeWelcomeRepository.login$lambda$61(this.repository, (OcrRequest) value);
                return;
        }
    }
}
