package m9

/** The project's activity scope ([co.fentetia.dagger.scopes.ActivityScope]) under the name that some classes are scoped with. */
typealias ActivityScope = co.fentetia.dagger.scopes.ActivityScope
