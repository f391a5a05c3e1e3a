package co.fentetia.atlas.talakyc.data;

import co.fentetia.atlas.talakyc.domain.models.ImageInfo;
import io.reactivex.Completable;

/**
 * Stores the KYC images' upload records.
 */
public interface ImagesStorage {
    Completable saveImage(ImageInfo imageInfo);

    Completable deleteAll();
}
