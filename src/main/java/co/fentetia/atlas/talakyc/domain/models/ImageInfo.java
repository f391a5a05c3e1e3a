/*
 * Serializable record of one image attached to a KYC question. It tracks the question tag, upload
 * status, server and local locations, document name, upload attempt count and a downsize-error
 * flag. Only the question ID is fixed; every other field can be changed after construction, and
 * equals and hashCode cover all eight fields.
 */
package co.fentetia.atlas.talakyc.domain.models;

import co.fentetia.atlas.kyc.core.models.KycQuestionTag;

import java.util.Objects;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private final int kycQuestionId;
    private KycQuestionTag type;
    private ImageStatus status;
    private String serverUrl;
    private String localFileUriString;
    private String documentName;
    private int uploadAttempts;
    private boolean imageDownsizeError = false;

    /**
     * Sets only the question ID and status; type, locations and document name stay null, and the
     * tag check made by the other constructor is not run.
     */
    public ImageInfo(int kycQuestionId, ImageStatus status) {
        this.kycQuestionId = kycQuestionId;
        this.status = status;
    }

    public ImageInfo(int kycQuestionId, ImageStatus status, String localFileUriString, KycQuestionTag type, String documentName) {
        // Rejects any tag not in the image-type question set before any field is assigned.
        if(!KycQuestionTag.Companion.getImageTypeQuestions().contains(type)) throw new IllegalArgumentException(type + " is not an ImageType.");

        this.kycQuestionId = kycQuestionId;
        this.status = status;
        this.localFileUriString = localFileUriString;
        this.type = type;
        this.documentName = documentName;
    }

    public int getKycQuestionId() {
        return kycQuestionId;
    }

    public KycQuestionTag getType() {
        return type;
    }

    public ImageStatus getStatus() {
        return status;
    }

    public void setStatus(ImageStatus status) {
        this.status = status;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getLocalFileUri() { return localFileUriString; }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setLocalFileUri(String localFileUri) { this.localFileUriString = localFileUri; }

    public String getDocumentName() {
        return documentName;
    }

    /**
     * Accepts any tag, including ones the five-argument constructor would reject.
     */
    public void setImageType(KycQuestionTag type) { this.type = type; }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public int getUploadAttempts() {
        return uploadAttempts;
    }

    public void setUploadAttempts(int uploadAttempts) {
        this.uploadAttempts = uploadAttempts;
    }

    /**
     * True only while PENDING; UPLOADING_ERROR and UPLOADED both return false.
     */
    public boolean canBeRestarted() {
        return this.getStatus() == ImageStatus.PENDING;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance never equals an instance of a subclass.
        if (o == null || getClass() != o.getClass()) return false;
        ImageInfo imageInfo = (ImageInfo) o;
        // type and status are compared with == as references, while the three strings go through
        // Objects.equals, so two nulls match.
        return kycQuestionId == imageInfo.kycQuestionId &&
                uploadAttempts == imageInfo.uploadAttempts &&
                imageDownsizeError == imageInfo.imageDownsizeError &&
                type == imageInfo.type &&
                status == imageInfo.status &&
                Objects.equals(serverUrl, imageInfo.serverUrl) &&
                Objects.equals(localFileUriString, imageInfo.localFileUriString) &&
                Objects.equals(documentName, imageInfo.documentName);
    }

    public void setImageDownsizeError(boolean imageDownsizeError) {
        this.imageDownsizeError = imageDownsizeError;
    }

    public boolean getImageDownsizeError(){
        return imageDownsizeError;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so the two stay consistent. Because
        // all but the ID can change, mutating an instance held in a hash-based collection changes
        // its hash after insertion.
        return Objects.hash(kycQuestionId, type, status, serverUrl, localFileUriString, documentName, uploadAttempts, imageDownsizeError);
    }

    @Override
    public String toString() {
        // String fields are shown in single quotes, so a null value prints as 'null'.
        final StringBuilder sb = new StringBuilder("ImageInfo{");
        sb.append("kycQuestionId=").append(kycQuestionId);
        sb.append(", type=").append(type);
        sb.append(", status=").append(status);
        sb.append(", serverUrl='").append(serverUrl).append('\'');
        sb.append(", localFileUriString='").append(localFileUriString).append('\'');
        sb.append(", documentName='").append(documentName).append('\'');
        sb.append(", uploadAttempts=").append(uploadAttempts);
        sb.append(", imageDownsizeError=").append(imageDownsizeError);
        sb.append('}');
        return sb.toString();
    }
}
