/*
 * Empty interface that FileRepositoryImpl is bound to for injection.
 */
package co.fentetia.common.core.data

interface FileRepository
