/*
 * Memberless type; provideFactory casts it to HomeTabsNavigationViewModelImpl_Factory_Impl to
 * reach the providers.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

interface HomeTabsNavigationViewModelFactory
