/*
 * Holds the storage endpoints; only documentUploadUrl is read here, as the tus creation URL.
 */
package co.fentetia.dss.upload

data class DataHandlerHostUrl(val documentUploadUrl:String, val documentDownloadUrl:String)
