/*
 * An empty marker interface that declares no members of its own.
 */
package co.fentetia.common.core.preferences;

public interface LanguageSettings
{
}
