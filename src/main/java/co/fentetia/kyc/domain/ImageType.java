/*
 * Lists the three kinds of image an ImageInfo can hold.
 */
package co.fentetia.kyc.domain;

public enum ImageType {
    ID_FRONT, ID_BACK, SELFIE;
}
