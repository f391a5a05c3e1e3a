/*
 * Implements TalaLocaleApi by making blocking calls on a LocaleWebService. Each method executes
 * one request and turns any exception thrown while sending it into a LocaleApiException. It then
 * passes the response to validateResponse, which also throws LocaleApiException when the
 * response's f() is false. Callers therefore see one checked exception type for both a failed send
 * and a rejected response.
 */
package co.fentetia.legacy.i18n.model.impl;

import androidx.annotation.NonNull;

import co.fentetia.common.core.i18n.model.api.TalaLocaleApi;
import co.fentetia.common.core.i18n.model.api.exception.LocaleApiException;
import co.fentetia.legacy.webapi.locale.LocaleWebService;
import co.fentetia.legacy.webapi.locale.UserLocale;
import co.fentetia.legacy.webapi.i18n.dto.Language;
import co.fentetia.legacy.webapi.responses.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class TalaLocaleApiImpl implements TalaLocaleApi {

    private final LocaleWebService webService;

    public TalaLocaleApiImpl(LocaleWebService webService) {
        this.webService = webService;
    }

    private void validateResponse(Response response) throws LocaleApiException {
        // The message carries the values of b(), g() and a(), so the logged error shows what came
        // back for the request.
        if (!response.f()) {
            throw new LocaleApiException("Server returned error status for this request. Code: " + response.b() +
                    ", message: " + response.g() + ", body: " + response.a());
        }
    }

    @NonNull
    @Override
    public String getLocale(long personId) throws LocaleApiException {
        Response<BaseResponse<UserLocale>> response;
        try {
            response = webService.fetchLocale(personId).execute();
        } catch (Exception e) {
            throw new LocaleApiException("Unexpected error occurred while getting user locale from Tala backend.", e);
        }

        validateResponse(response);
        // Reached only after validation passes; the locale is read through the getData wrapper of
        // the BaseResponse.
        String locale = response.a().getData().getLocale();
        return locale;
    }

    @Override
    public void setLocale(long personId, @NonNull String locale) throws LocaleApiException {
        Response<ResponseBody> response;
        try {
            response = webService.updateLocale(personId, new Language(locale)).execute();
        } catch (Exception e) {
            throw new LocaleApiException("Unexpected error occurred while updating user locale on Tala backend.", e);
        }

        validateResponse(response);
    }
}
