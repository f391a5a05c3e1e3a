package co.fentetia.common.core.data

/**
 * Declares no members; FileRepoImpl casts to the implementation to save files.
 */
interface FileLocalDataSource
