/*
 * Sizes and writes single values and AnyValue trees, one shared instance per mode: 0 AnyValue, 1
 * bool, 2 double, 3 long, 4 key/value pair, and 5 or any other number a string. AttributeCodec
 * uses BOOLEAN, DOUBLE, LONG and STRING as array element codecs. ANY_VALUE and KEY_VALUE recurse
 * into each other for nested arrays and key/value lists. sizeOf must run before writeTo over the
 * same value, because nested lists reserve their body sizes in the MarshalContext and byte values
 * are copied into it; writeTo reads both back.
 */
package app.otel.proto;

import fields.ArrayValueFields;
import fields.KeyValueFields;
import fields.KeyValueListFields;
import fields.ValueFields;

import java.nio.ByteBuffer;
import java.util.List;

import marshal.CodedSizes;
import marshal.FieldInfo;
import marshal.MarshalContext;
import marshal.ObjectMarshaler;
import marshal.Serializer;
import marshal.SizeUtil;

import values.AnyValue;
import values.KeyValue;

public final class AttributeValueCodec implements ObjectMarshaler {
   public static final AttributeValueCodec ANY_VALUE = new AttributeValueCodec(0);
   public static final AttributeValueCodec BOOLEAN = new AttributeValueCodec(1);
   public static final AttributeValueCodec DOUBLE = new AttributeValueCodec(2);
   public static final AttributeValueCodec LONG = new AttributeValueCodec(3);
   public static final AttributeValueCodec KEY_VALUE = new AttributeValueCodec(4);
   public static final AttributeValueCodec STRING = new AttributeValueCodec(5);
   public final int mode;

   public AttributeValueCodec(int mode) {
      this.mode = mode;
   }

   @Override
   public int sizeOf(Object value, MarshalContext context) {
      switch (this.mode) {
         case 0:
            return sizeOfValue((AnyValue) value, context);
         case 1:
            return ValueFields.BOOL.tagSize + 1;
         case 2:
            return ValueFields.DOUBLE.tagSize + 8;
         case 3:
            return CodedSizes.int64Size((Long) value) + ValueFields.INT64.tagSize;
         case 4: {
            KeyValue keyValue = (KeyValue) value;
            String key = keyValue.key;
            // An empty key adds no bytes, in line with writeTo omitting the key field.
            int keySize = !key.isEmpty() ? SizeUtil.sizeOfStringEntry(KeyValueFields.KEY, key, context) : 0;
            // The value is sized as a nested AnyValue message through ANY_VALUE.
            return SizeUtil.sizeOfMessage(KeyValueFields.VALUE, keyValue.value, ANY_VALUE, context) + keySize;
         }
         default: {
            int size = SizeUtil.sizeOfString((String) value, context);
            return com.telrofen.camera.c_2.D(size, ValueFields.STRING.tagSize, size);
         }
      }
   }

   @Override
   public void writeTo(Serializer writer, Object value, MarshalContext context) {
      switch (this.mode) {
         case 0:
            writeValue(writer, (AnyValue) value, context);
            return;
         case 1:
            writer.writeBool(ValueFields.BOOL, (Boolean) value);
            return;
         case 2:
            writer.writeDouble(ValueFields.DOUBLE, (Double) value);
            return;
         case 3:
            writer.writeInt64(ValueFields.INT64, (Long) value);
            return;
         case 4: {
            KeyValue keyValue = (KeyValue) value;
            String key = keyValue.key;
            // an empty key is left out
            if (!key.isEmpty()) {
               writer.writeStringEntry(KeyValueFields.KEY, key, context);
            }
            // The value is written as a nested message through ANY_VALUE even when the key is
            // empty, so it can be any AnyValue kind, including further lists.
            writer.writeMessage(KeyValueFields.VALUE, keyValue.value, ANY_VALUE, context);
            return;
         }
         default:
            writer.writeString(ValueFields.STRING, (String) value, context);
            return;
      }
   }

   /**
    * Writes only the fields for the AnyValue's type ordinal, with no enclosing message of its own.
    * Callers such as writeMessage in mode 4 supply the nesting.
    */
   public void writeValue(Serializer writer, AnyValue value, MarshalContext context) {
      switch (value.getType().ordinal()) {
         case 0:
            writer.writeString(ValueFields.STRING, (String) value.getValue(), context);
            return;
         case 1:
            writer.writeBool(ValueFields.BOOL, (Boolean) value.getValue());
            return;
         case 2:
            writer.writeInt64(ValueFields.INT64, (Long) value.getValue());
            return;
         case 3:
            writer.writeDouble(ValueFields.DOUBLE, (Double) value.getValue());
            return;
         case 4: {
            FieldInfo arrayField = ValueFields.ARRAY;
            List values = (List) value.getValue();
            // The array length comes from the slot that sizeOfValue reserved in its case 4, and
            // each element is encoded again as an AnyValue.
            writer.writeStartMessage(arrayField, context.nextSize());
            writer.writeRepeatedMessage(ArrayValueFields.VALUES, values, ANY_VALUE, context);
            writer.writeEndMessage();
            return;
         }
         case 5: {
            FieldInfo listField = ValueFields.KEY_VALUE_LIST;
            List values = (List) value.getValue();
            // Works the same way as the array case, but each entry is encoded through KEY_VALUE.
            writer.writeStartMessage(listField, context.nextSize());
            writer.writeRepeatedMessage(KeyValueListFields.VALUES, values, KEY_VALUE, context);
            writer.writeEndMessage();
            return;
         }
         case 6: {
            // the bytes were stored in the context while the size was computed
            byte[] bytes = (byte[]) context.getData(byte[].class);
            writer.writeBytes(ValueFields.BYTES, bytes);
            return;
         }
         // Ordinal 7 writes nothing, which matches its size of zero.
         case 7:
            return;
         default:
            throw new IllegalArgumentException("Unsupported value type.");
      }
   }

   /**
    * Mirrors writeValue case by case, and stores in the context the list sizes and byte copies
    * that writeValue later reads.
    */
   public int sizeOfValue(AnyValue value, MarshalContext context) {
      switch (value.getType().ordinal()) {
         case 0: {
            int size = SizeUtil.sizeOfString((String) value.getValue(), context);
            return com.telrofen.camera.c_2.D(size, ValueFields.STRING.tagSize, size);
         }
         case 1:
            return ValueFields.BOOL.tagSize + 1;
         case 2:
            return CodedSizes.int64Size((Long) value.getValue()) + ValueFields.INT64.tagSize;
         case 3:
            return ValueFields.DOUBLE.tagSize + 8;
         case 4: {
            FieldInfo arrayField = ValueFields.ARRAY;
            List values = (List) value.getValue();
            // The slot is reserved before the elements are sized, so it comes ahead of any slots
            // the nested elements reserve. Its value is set afterwards.
            int index = context.reserveSize();
            int size = SizeUtil.sizeOfRepeatedMessage(ArrayValueFields.VALUES, values, ANY_VALUE, context);
            int total = com.telrofen.camera.c_2.D(size, arrayField.tagSize, size);
            context.sizes[index] = size;
            return total;
         }
         case 5: {
            FieldInfo listField = ValueFields.KEY_VALUE_LIST;
            List values = (List) value.getValue();
            int index = context.reserveSize();
            int size = SizeUtil.sizeOfRepeatedMessage(KeyValueListFields.VALUES, values, KEY_VALUE, context);
            int total = com.telrofen.camera.c_2.D(size, listField.tagSize, size);
            context.sizes[index] = size;
            return total;
         }
         case 6: {
            // Copying drains the buffer, because get advances its position by the number of bytes
            // read. For example, a buffer at position 0 with limit 5 copies 5 bytes and ends at
            // position 5, so each bytes value must be sized exactly once, before it is written.
            ByteBuffer buffer = (ByteBuffer) value.getValue();
            int remaining = buffer.remaining();
            byte[] bytes = new byte[remaining];
            buffer.get(bytes);
            context.addData(bytes);
            return com.telrofen.camera.c_2.D(remaining, remaining, ValueFields.BYTES.tagSize);
         }
         case 7:
            return 0;
         default:
            throw new IllegalArgumentException("Unsupported value type.");
      }
   }
}
