/*
 * Exposes lz4-java's fastest non-native xxHash factory, created once per instance.
 */
package co.fentetia.dss.checksum

import net.jpountz.xxhash.XXHashFactory

/**
 * Utility to generate checksums
 */
class XxHashChecksumGenerator {

    val factory: XXHashFactory = XXHashFactory.fastestJavaInstance()

    companion object


}
