/*
 * Returns a BasicDecoder for sources whose first bytes match either start signature, and null for
 * all other sources.
 */
package app.image2;

import app.io.SourceBuffer;

import app.image.DecodeResult;
import app.image.DecoderFactory;

import app.fetch.SourceData;

import app.request.DecodeOptions;

public final class BasicDecoderFactory
  implements DecoderFactory {

  public BasicDecoderFactory() {
  }

  // The argument is ignored.
  public BasicDecoderFactory(int ignored) {
  }

  @Override public final DecodeResult create(
      SourceData stream,
      DecodeOptions state
  ) {
    SourceBuffer bin = stream.source.source();

    // Only offset 0 is compared here. There is none of the animated factory's container or brand
    // matching and no API-level gate.
    if (
        bin.rangeEquals(0L, ImageSignatures.startSignature) ||
        bin.rangeEquals(0L, ImageSignatures.startSignatureAlt)) {
      return new BasicDecoder(
        stream.source, state);
    } else {
      return null;
    }

  }
}
