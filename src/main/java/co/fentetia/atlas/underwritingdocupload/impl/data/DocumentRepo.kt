/*
 * Declares a memberless repository interface for the upload feature's data layer.
 */
package co.fentetia.atlas.underwritingdocupload.impl.data

interface DocumentRepo
