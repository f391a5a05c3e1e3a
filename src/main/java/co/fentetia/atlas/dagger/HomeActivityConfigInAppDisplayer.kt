/*
 * Declares an empty class with no members or behaviour.
 */
package co.fentetia.atlas.dagger

class HomeActivityConfigInAppDisplayer
