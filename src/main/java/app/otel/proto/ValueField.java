/*
 * Marshaler for one of eight repeated or nested fields. Each constructor fixes the mode, the
 * target field and the size together, and writeTo writes the held value under that same field.
 * Three constructors take EntryMarshaler arrays and write them under three different fields; they
 * are told apart by having no marker, a char marker or a byte marker. Sizes are computed at
 * construction, so the wrapped array must stay unchanged until it is written.
 */
package app.otel.proto;

import attributelist.AttributeListFields;

import collections.CollectionFields;

import entries.EntriesFields;

import export.ElementMarshaler;
import export.ItemMarshaler;

import fields.ValueFields;

import groups.GroupFields;

import java.io.IOException;
import java.util.List;
import java.util.function.Function;

import marshal.FieldSizes;
import marshal.Marshaler;
import marshal.Serializer;
import marshal.SizedMarshaler;

import records.ElementRecordFields;
import records.ItemRecordFields;

public final class ValueField extends SizedMarshaler {
   public final int mode;
   public final Object value;

   // the unused marker parameter only selects this constructor
   public ValueField(EntryMarshaler[] value, char marker) {
      super(FieldSizes.sizeOfRepeated(CollectionFields.ENTRIES, value));
      this.mode = 7;
      this.value = value;
   }

   /**
    * Converts each element, in list order, into a Marshaler through selector; a result of any
    * other type fails with ClassCastException. The items are wrapped as an array-value
    * MessageArrayField nested under ValueFields.ARRAY (mode 0). An empty list gives an empty
    * array.
    */
   public static ValueField ofList(List list, Function selector) {
      int size = list.size();
      Marshaler[] items = new Marshaler[size];
      for (int i = 0; i < size; i++) {
         items[i] = (Marshaler) selector.apply(list.get(i));
      }
      return new ValueField(new MessageArrayField(items));
   }

   @Override
   public void writeTo(Serializer writer) throws IOException {
      // Modes 0 and 1 write one nested message whose length was computed by sizeOfNested, while
      // the others write their array as repeated entries. Mode 7 takes the default branch.
      switch (this.mode) {
         case 0:
            writer.writeNested(ValueFields.ARRAY, (MessageArrayField) this.value);
            return;
         case 1:
            writer.writeNested(ValueFields.KEY_VALUE_LIST, (MessageArrayField) this.value);
            return;
         case 2:
            writer.writeRepeated(AttributeListFields.ATTRIBUTES, (KeyValueMarshaler[]) this.value);
            return;
         case 3:
            writer.writeRepeated(EntriesFields.ENTRIES, (EntryMarshaler[]) this.value);
            return;
         case 4:
            writer.writeRepeated(ElementRecordFields.ELEMENTS, (ElementMarshaler[]) this.value);
            return;
         case 5:
            writer.writeRepeated(GroupFields.ENTRIES, (EntryMarshaler[]) this.value);
            return;
         case 6:
            writer.writeRepeated(ItemRecordFields.ITEMS, (ItemMarshaler[]) this.value);
            return;
         default:
            writer.writeRepeated(CollectionFields.ENTRIES, (EntryMarshaler[]) this.value);
            return;
      }
   }

   public ValueField(ItemMarshaler[] value) {
      super(FieldSizes.sizeOfRepeated(ItemRecordFields.ITEMS, value));
      this.mode = 6;
      this.value = value;
   }

   public ValueField(EntryMarshaler[] value) {
      super(FieldSizes.sizeOfRepeated(EntriesFields.ENTRIES, value));
      this.mode = 3;
      this.value = value;
   }

   public ValueField(ElementMarshaler[] value) {
      super(FieldSizes.sizeOfRepeated(ElementRecordFields.ELEMENTS, value));
      this.mode = 4;
      this.value = value;
   }

   // the unused marker parameter only selects this constructor
   public ValueField(MessageArrayField value, byte marker) {
      super(FieldSizes.sizeOfNested(ValueFields.KEY_VALUE_LIST, value));
      this.mode = 1;
      this.value = value;
   }

   // the unused marker parameter only selects this constructor
   public ValueField(EntryMarshaler[] value, byte marker) {
      super(FieldSizes.sizeOfRepeated(GroupFields.ENTRIES, value));
      this.mode = 5;
      this.value = value;
   }

   /**
    * Mode 0 is also the form that ofList produces.
    */
   public ValueField(MessageArrayField value) {
      super(FieldSizes.sizeOfNested(ValueFields.ARRAY, value));
      this.mode = 0;
      this.value = value;
   }

   public ValueField(KeyValueMarshaler[] value) {
      super(FieldSizes.sizeOfRepeated(AttributeListFields.ATTRIBUTES, value));
      this.mode = 2;
      this.value = value;
   }
}
