package co.fentetia.legacy.dagger.components

/** The UO how-loans-work screen's name for the tutorials' injector. */
typealias UoInjection = Injection
