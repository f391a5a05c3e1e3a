package co.fentetia.common.core.i18n;

/**
 * Empty interface; it declares no methods.
 */
public interface LocaleManager
{
}
