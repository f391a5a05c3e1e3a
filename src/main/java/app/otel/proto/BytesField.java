/*
 * Marshaler for a byte array, written either as a bytes field or as a UTF-8 string field depending
 * on the tag. The size is computed once in the constructor, through c_2.D, from the array length
 * and the tag size of the field that tag 1 or any other tag selects.
 */
package app.otel.proto;

import fields.ValueFields;

import marshal.Serializer;
import marshal.SizedMarshaler;

public final class BytesField extends SizedMarshaler {
   public final byte[] bytes;
   // 0 writes a bytes value, any other tag a UTF-8 string value
   public final int tag;
   @Override
   public void writeTo(Serializer writer) {
      switch (this.tag) {
         case 0:
            writer.writeBytes(ValueFields.BYTES, this.bytes);
            break;
         default:
            writer.writeStringUtf8(ValueFields.STRING, this.bytes);
      }

   }

   public BytesField(byte[] bytes, int tag) {
      super(com.telrofen.camera.c_2.D(bytes.length, bytes.length,
         tag == 1 ? ValueFields.STRING.tagSize : ValueFields.BYTES.tagSize));
      this.tag = tag;
      this.bytes = bytes;
   }
}
