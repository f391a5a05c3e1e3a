package scopes

/** The project's application scope ([co.fentetia.dagger.scopes.AppScope]) under the name that some files import. */
typealias AppScope = co.fentetia.dagger.scopes.AppScope
