package co.fentetia.common.core.data

/**
 * Declares no members; callers reach saveFileFromUrl on FileRepoImpl.
 */
interface FileRepo
