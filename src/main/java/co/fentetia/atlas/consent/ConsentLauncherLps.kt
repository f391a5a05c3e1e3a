/*
 * Declares a public interface with no members in the consent package.
 */
package co.fentetia.atlas.consent

interface ConsentLauncherLps
