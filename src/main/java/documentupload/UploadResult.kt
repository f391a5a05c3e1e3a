package documentupload

/** One document's upload outcome (its state and where it was stored) under the name that the upload interactor imports. */
typealias UploadResult = co.fentetia.dss.upload.DssProgress
