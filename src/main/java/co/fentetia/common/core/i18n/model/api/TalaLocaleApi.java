/*
 * Reads and writes a locale string keyed by a long; either call may throw LocaleApiException.
 */
package co.fentetia.common.core.i18n.model.api;

import co.fentetia.common.core.i18n.model.api.exception.LocaleApiException;

public interface TalaLocaleApi
{
    String getLocale(long p0) throws LocaleApiException;
    
    void setLocale(long p0, String p1) throws LocaleApiException;
}
