/*
 * Upload state of an image; only PENDING makes ImageInfo.canBeRestarted return true.
 */
package co.fentetia.atlas.talakyc.domain.models;

public enum ImageStatus {
    PENDING,
    UPLOADING_ERROR,
    UPLOADED
}
