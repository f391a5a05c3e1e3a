package co.fentetia.atlas.talakyc.data;

import io.reactivex.C;

import java.util.HashSet;

/**
 * Base for image tracking. Subclasses supply observeImageChanges and share the images set.
 */
public abstract class ImagesManager {
    public HashSet images;

    public interface ImageStatusChangesListener {
    }

    public abstract C observeImageChanges();
}
