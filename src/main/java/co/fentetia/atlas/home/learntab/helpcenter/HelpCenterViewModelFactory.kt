/*
 * Memberless assisted-factory contract; callers cast it to HelpCenterViewModelImpl_Factory_Impl to
 * reach its providers.
 */
package co.fentetia.atlas.home.learntab.helpcenter

interface HelpCenterViewModelFactory
