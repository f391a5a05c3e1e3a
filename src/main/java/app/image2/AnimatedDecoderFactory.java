/*
 * Inspects the leading bytes of a source to decide whether to build an animated decoder for it.
 * When no signature check matches, create returns null.
 */
package app.image2;

import android.os.Build;

import app.io.SourceBuffer;

import app.image.DecodeResult;
import app.image.DecoderFactory;

import app.fetch.SourceData;

import app.request.DecodeOptions;

public final class AnimatedDecoderFactory
  implements DecoderFactory{

  public final boolean useAnimatedDecoder;

  public AnimatedDecoderFactory(){
    // True only below API level 34. The value is fixed per instance and passed unchanged to every
    // decoder this factory creates.
    useAnimatedDecoder = Build.VERSION.SDK_INT < 34;
  }

  @Override
  public final DecodeResult create(
      SourceData result, DecodeOptions rgba
  ) {
    SourceBuffer stream = result.source.source();

    // The source matches if any of these holds: either start signature at offset 0; or a container
    // signature at 0, a format signature at 8, a chunk signature at 12 and bit value 2 set in byte
    // 20; or, on API 30 or later, a box signature at 4 with one of three brands at 8. request(21)
    // runs before byte 20 is read, so at least 21 bytes are buffered.
    if (stream.rangeEquals(0L, ImageSignatures.startSignature) ||
       stream.rangeEquals(0L, ImageSignatures.startSignatureAlt) ||
       (stream.rangeEquals(0L, ImageSignatures.containerSignature) &&
       stream.rangeEquals(8L, ImageSignatures.formatSignature) &&
       stream.rangeEquals(12L, ImageSignatures.chunkSignature) &&
       stream.request(21L) &&
       (byte) (2 & stream.buffer().getByte(20L)) > 0) ||
       (Build.VERSION.SDK_INT >= 30 &&
        stream.rangeEquals(4L, ImageSignatures.boxSignature) &&
       (stream.rangeEquals(8L, ImageSignatures.brandSignature) ||
       stream.rangeEquals(8L, ImageSignatures.brandSignatureAlt) ||
       stream.rangeEquals(8L, ImageSignatures.brandSignatureExtra)))) {

      return new coil3.gif.a_2(result.source,
      rgba, useAnimatedDecoder);
    } else {
      return null;
    }
  }
}
