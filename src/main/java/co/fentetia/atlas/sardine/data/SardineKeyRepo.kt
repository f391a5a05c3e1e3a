package co.fentetia.atlas.sardine.data

/** Entry point for exchanging Sardine identifiers with backend. */
interface SardineKeyRepo {

}
