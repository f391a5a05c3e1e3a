package co.fentetia.common.mvvm.viewmodels

/**
 * Creates view models through assisted factories that take a saved state handle
 */
interface ViewModelFactoryWithSavedStateHandle
