package co.fentetia.common.core.dagger

import javax.inject.Qualifier

/** Qualifies the coroutine dispatcher for blocking work that CoroutineModule_ProvideIODispatcherFactory provides. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IODispatcher
