package scopes

/** The project's activity scope ([co.fentetia.dagger.scopes.ActivityScope]) under the name that some repositories are scoped with. */
typealias ActivityScope = co.fentetia.dagger.scopes.ActivityScope
