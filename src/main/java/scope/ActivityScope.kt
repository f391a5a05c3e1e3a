package scope

/** The project's activity scope ([co.fentetia.dagger.scopes.ActivityScope]) under the name that some files import. */
typealias ActivityScope = co.fentetia.dagger.scopes.ActivityScope
