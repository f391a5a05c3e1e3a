package co.fentetia.common.utils.files

/**
 * Implemented by FileUtilsImpl, bound into AppScope through Anvil's ContributesBinding.
 */
interface FileUtils
