/*
 * Repeated message field over an array of marshalers. The constructor, chosen by the array's
 * static type, fixes the field: a KeyValueMarshaler array goes under the key/value list's values
 * field, and any other Marshaler array under the array value's values field. The size is computed
 * once, so the array's elements must not change before writeTo.
 */
package app.otel.proto;

import fields.ArrayValueFields;
import fields.KeyValueListFields;

import java.io.IOException;

import marshal.FieldSizes;
import marshal.Marshaler;
import marshal.Serializer;
import marshal.SizedMarshaler;

public final class MessageArrayField extends SizedMarshaler {
   public final int mode;
   public final Marshaler[] items;

   public MessageArrayField(KeyValueMarshaler[] items) {
      super(FieldSizes.sizeOfRepeated(KeyValueListFields.VALUES, items));
      this.mode = 1;
      this.items = items;
   }

   @Override
   public void writeTo(Serializer writer) throws IOException {
      switch (this.mode) {
         case 0:
            writer.writeRepeated(ArrayValueFields.VALUES, this.items);
            return;
         default:
            writer.writeRepeated(KeyValueListFields.VALUES, this.items);
            return;
      }
   }

   public MessageArrayField(Marshaler[] items) {
      super(FieldSizes.sizeOfRepeated(ArrayValueFields.VALUES, items));
      this.mode = 0;
      this.items = items;
   }
}
