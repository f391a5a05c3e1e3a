/*
 * Declares a use-case interface that has no members, so it carries no behaviour of its own.
 */
package co.fentetia.common.core.domain

interface DownloadFileUseCase
