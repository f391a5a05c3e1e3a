/*
 * Declares FragmentScope, a javax.inject scope annotation retained at runtime for reflection.
 */
package co.fentetia.dagger.scopes

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
