package co.fentetia.atlas.talakyc.data;

/**
 * Declares no members, so implementing it requires no methods.
 */
public interface ImagesStorage {
}
