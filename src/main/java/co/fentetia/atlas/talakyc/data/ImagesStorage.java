package co.fentetia.atlas.talakyc.data;

import co.fentetia.atlas.talakyc.domain.models.ImageInfo;
import io.reactivex.Completable;
import io.reactivex.Maybe;

/**
 * Stores the KYC images' upload records.
 */
public interface ImagesStorage {
    Completable saveImage(ImageInfo imageInfo);

    Completable deleteAll();

    /** The record of the image with this id; empty when none is stored. */
    Maybe<ImageInfo> getImageInfo(int id);

    /** Drops the records of the images that reached the server. */
    Completable cleanUploadedImages();
}
