/*
 * Abstract base for handling KYC images. It holds a raw set of images and an ImagesStorage, and
 * subclasses supply observeImageChanges.
 */
package co.fentetia.atlas.talakyc.data;

import co.fentetia.atlas.talakyc.domain.models.ImageInfo;
import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;

public abstract class ImagesManager {
    public HashSet images;
    public ImagesStorage imagesStorage;

    public interface ImageStatusChangesListener {
    }

    public abstract Single<List<ImageInfo>> observeImageChanges();

}
