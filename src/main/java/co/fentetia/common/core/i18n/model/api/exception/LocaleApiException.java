/*
 * An unchecked exception for locale API failures, so TalaLocaleApi callers are not forced to catch
 * it. Each constructor only forwards the message, cause and suppression or stack-trace flags to
 * RuntimeException.
 */
package co.fentetia.common.core.i18n.model.api.exception;

public class LocaleApiException extends RuntimeException
{
    public LocaleApiException() {
    }
    
    public LocaleApiException(final String s) {
        super(s);
    }
    
    public LocaleApiException(final String s, final Throwable t) {
        super(s, t);
    }
    
    public LocaleApiException(final Throwable t) {
        super(t);
    }
    
    public LocaleApiException(final String s, final Throwable t, final boolean b, final boolean b2) {
        super(s, t, b, b2);
    }
}
