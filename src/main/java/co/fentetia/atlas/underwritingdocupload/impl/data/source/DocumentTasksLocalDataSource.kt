/*
 * Declares a data source type that has no members of its own.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data.source

interface DocumentTasksLocalDataSource
