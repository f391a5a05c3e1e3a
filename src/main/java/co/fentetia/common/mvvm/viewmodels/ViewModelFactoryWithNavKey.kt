package co.fentetia.common.mvvm.viewmodels

/**
 * Creates view models through assisted factories that take a navigation key
 */
interface ViewModelFactoryWithNavKey
