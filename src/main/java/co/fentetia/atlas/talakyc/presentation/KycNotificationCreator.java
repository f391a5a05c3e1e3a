package co.fentetia.atlas.talakyc.presentation;

/**
 * Declares no members. UploadNotificationCreator implements it.
 */
public interface KycNotificationCreator {
}
