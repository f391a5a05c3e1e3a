/*
 * Listed as a module of UnderwritingDocUploadComponent but declares no bindings.
 */
package co.fentetia.atlas.underwritingdocupload.impl.di

interface UnderwritingDocUploadViewModelModule
