/*
 * Runs as a background job that sends one person's chosen locale to the server. execute builds a
 * TalaLocaleApiImpl over the web service from ApiFactory and calls setLocale with the id and
 * locale given at construction. A LocaleApiException is logged and reported instead of thrown, and
 * execute returns null either way, so its return value carries no result.
 */
package co.fentetia.legacy.i18n.model.impl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.fentetia.common.core.i18n.model.api.TalaLocaleApi;
import co.fentetia.common.core.i18n.model.api.exception.LocaleApiException;
import co.fentetia.legacy.background.jobrunner.api.Job;
import co.fentetia.legacy.utilities.Logger;
import co.fentetia.legacy.webapi.ApiFactory;
import co.fentetia.legacy.webapi.locale.LocaleWebService;

import java.io.Serializable;

public class LocaleUpdateJob extends Job {

    private long personId;
    private String locale;

    public LocaleUpdateJob(long personId, @NonNull String locale) {
        this.personId = personId;
        this.locale = locale;
    }

    @Nullable
    @Override
    public Serializable execute(@NonNull Context context) {
        LocaleWebService webService = ApiFactory.getWebService(context);
        TalaLocaleApi localeApi = new TalaLocaleApiImpl(webService);

        try {
            localeApi.setLocale(personId, locale);
        } catch (LocaleApiException exception) {
            // toString supplies both request values, e.g. LocaleUpdateJob{personId=42,
            // locale='es'}, so the logged and recorded report names the request that failed.
            String message = "Failed to update server locale for user. Params: " + toString();
            Log.e(getClass().getName(), message, exception);
            Logger.recordException(exception, message);
        }

        return null;
    }

    @Override
    public String toString() {
        return "LocaleUpdateJob{" +
                "personId=" + personId +
                ", locale='" + locale + '\'' +
                '}';
    }
}
