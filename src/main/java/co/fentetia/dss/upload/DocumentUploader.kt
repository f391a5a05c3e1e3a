package co.fentetia.dss.upload

/**
 * This declares no members, so uploadFile is reached through DocumentUploaderImpl directly.
 */
interface DocumentUploader {
}
