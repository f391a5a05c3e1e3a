package co.fentetia.atlas.playintegrity.domain.storage

interface PlayIntegrityStorage {
}
