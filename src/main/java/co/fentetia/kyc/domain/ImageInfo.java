/*
 * Holds one image's type and product, both fixed at construction. Alongside them it keeps a
 * status, a server URL and a local file URI string, which setters change in place. The status
 * alone decides canBeRestarted.
 */
package co.fentetia.kyc.domain;

import co.fentetia.common.core.domain.models.Product;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    private final ImageType type;
    private ImageStatus status;
    private String serverUrl;
    private String localFileUriString;
    private final Product product;

    public ImageInfo(ImageType type, ImageStatus status, Product product) {
        this.type = type;
        this.status = status;
        this.product = product;
    }

    public String getLocalFileUri() {
        return localFileUriString;
    }

    public Product getProduct() {
        return product;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public ImageStatus getStatus() {
        return status;
    }

    public ImageType getType() {
        return type;
    }

    public void setLocalFileUri(String localFileUriString) {
        this.localFileUriString = localFileUriString;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setStatus(ImageStatus status) {
        this.status = status;
    }

    /**
     * True only for PENDING and SUBMISSION_ERROR. Any other status returns false, and so does a
     * null status.
     */
    public boolean canBeRestarted() {
        return getStatus() == ImageStatus.PENDING || getStatus() == ImageStatus.SUBMISSION_ERROR;
    }
}
