/*
 * Holds a memory state: a format version, a mode name, a list of MemoryRecord entries, a map from
 * string keys to MemoryProcessedItem, a set of baseline id strings, a rebuild flag, an optional
 * error and a stage string. The nested $serializer reads the eight elements by index and sets one
 * mask bit per element. It passes everything to the mask constructor, where only mode is required
 * and absent elements take defaults. Encoding omits each element still equal to its default unless
 * the encoder asks for defaults. Those defaults appear in the mask constructor, serialize and
 * Companion.create, and must stay equal in all three for round trips to return equal documents.
 * copy builds a changed document from an existing one.
 */
package app.ralbelix.core.memory;

import app.ralbelix.memory.MemoryMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MemoryDocument {
   public static final MemoryDocument.Companion Companion = new MemoryDocument.Companion();
   /**
    * Indexed by element number: slots 2, 3 and 4 hold the records, processed and baselineIds
    * serializers, each built on first use. PUBLICATION lets concurrent first calls race, but all
    * readers see one value. The other slots are null because those elements use fixed singleton
    * serializers.
    */
   public static final Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MemoryDocument::createRecordsSerializer), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MemoryDocument::createProcessedSerializer), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MemoryDocument::createBaselineIdsSerializer), null, null, null};
   public final int version;
   public final String mode;
   public final List records;
   public final Map processed;
   public final Set baselineIds;
   public final boolean needsRebuild;
   public final String error;
   public final String stage;

   // Deserialization constructor; only mode is required, absent fields take their defaults.
   public MemoryDocument(int seen, int version, String mode, List records, Map processed, Set baselineIds, boolean needsRebuild, String error, String stage) {
      // Mode is bit 2 (index 1). Example: input with version and stage but no mode gives seen =
      // 0x81, whose bit 2 is clear, so the library reports mode as missing.
      if (2 != (seen & 2)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 2, MemoryDocument.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      // An absent version becomes 1, the same value serialize omits and create uses.
      this.version = (seen & 1) == 0 ? 1 : version;
      this.mode = mode;
      // Example: input with only mode and records gives seen = 6. Records are kept, while
      // processed, baselineIds, needsRebuild, error and stage fall back to an empty map, an empty
      // set, false, null and the default stage string.
      if ((seen & 4) == 0) {
         this.records = CollectionsKt.emptyList();
      } else {
         this.records = records;
      }
      if ((seen & 8) == 0) {
         this.processed = MapsKt.emptyMap();
      } else {
         this.processed = processed;
      }
      if ((seen & 0x10) == 0) {
         this.baselineIds = SetsKt.emptySet();
      } else {
         this.baselineIds = baselineIds;
      }
      if ((seen & 0x20) == 0) {
         this.needsRebuild = false;
      } else {
         this.needsRebuild = needsRebuild;
      }
      if ((seen & 0x40) == 0) {
         this.error = null;
      } else {
         this.error = error;
      }
      if ((seen & 0x80) == 0) {
         // The same stage literal is the default in serialize and Companion.create, so change all
         // three together.
         this.stage = "\u5c31\u7eea";
         return;
      }
      this.stage = stage;
   }

   /**
    * Null-checks mode and the three collections; error may be null, and stage is stored without a
    * check here.
    */
   public MemoryDocument(int version, String mode, List records, Map processed, Set baselineIds, boolean needsRebuild, String error, String stage) {
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(records, "records");
      Intrinsics.checkNotNullParameter(processed, "processed");
      Intrinsics.checkNotNullParameter(baselineIds, "baselineIds");
      this.version = version;
      this.mode = mode;
      this.records = records;
      this.processed = processed;
      this.baselineIds = baselineIds;
      this.needsRebuild = needsRebuild;
      this.error = error;
      this.stage = stage;
   }

   // Copies the document; a set bit in mask keeps the document's own value, needsRebuild becomes true unless kept.
   public static MemoryDocument copy(MemoryDocument document, ArrayList records, LinkedHashMap processed, Set baselineIds, String error, String stage, int mask) {
      int version = document.version;
      String mode = document.mode;
      // Mask bits 4 through 0x80 match the element bits for records through stage, while version
      // and mode are always copied. Example: mask 0xE4 keeps records, needsRebuild, error and
      // stage, and takes processed and baselineIds from the arguments.
      List newRecords = (mask & 4) != 0 ? document.records : records;
      Map newProcessed = (mask & 8) != 0 ? document.processed : processed;
      Set newBaselineIds = (mask & 0x10) != 0 ? document.baselineIds : baselineIds;
      // needsRebuild has no parameter: with bit 0x20 clear it is forced to true, so mask 0 yields
      // a copy flagged for rebuild.
      boolean needsRebuild = (mask & 0x20) != 0 ? document.needsRebuild : true;
      String newError = (mask & 0x40) != 0 ? document.error : error;
      String newStage = (mask & 0x80) != 0 ? document.stage : stage;
      document.getClass();
      // Whichever value is picked must be non-null for records, processed, baselineIds and stage;
      // error may be null.
      Intrinsics.checkNotNullParameter(mode, "mode");
      Intrinsics.checkNotNullParameter(newRecords, "records");
      Intrinsics.checkNotNullParameter(newProcessed, "processed");
      Intrinsics.checkNotNullParameter(newBaselineIds, "baselineIds");
      Intrinsics.checkNotNullParameter(newStage, "stage");
      return new MemoryDocument(version, mode, newRecords, newProcessed, newBaselineIds, needsRebuild, newError, newStage);
   }

   public final Set getBaselineIds() {
      return this.baselineIds;
   }

   public final String getError() {
      return this.error;
   }

   public final String getMode() {
      return this.mode;
   }

   // Views chat2 reads (memory panel): the records, the status line and the flags derived from them.
   public final List getRecords() {
      return this.records;
   }

   /**
    * getItems, getChunks and getEntries all return the same list as getRecords.
    */
   public final List getItems() {
      return this.records;
   }

   public final List getChunks() {
      return this.records;
   }

   public final List getEntries() {
      return this.records;
   }

   /**
    * The title is the stage string, and the fallback title is the error, which may be null.
    */
   public final String getTitle() {
      return this.stage;
   }

   public final String getFallbackTitle() {
      return this.error;
   }

   // True when a manual record is kept (manual records rank first, OrderingComparator kind 2).
   public final boolean getPinned() {
      // Stops at the first record whose manual flag is set, and an empty list yields false; each
      // element is cast to MemoryRecord, which is the type the records serializer produces.
      for (Object record : this.records) {
         if (((MemoryRecord)record).manual) {
            return true;
         }
      }
      return false;
   }

   // True while the document still has to be rebuilt from the chat, so the records are incomplete.
   public final boolean getTruncated() {
      return this.needsRebuild;
   }

   public final boolean getEnabled() {
      // Only the exact string "NONE" disables; any other mode string counts as enabled.
      return !"NONE".equals(this.mode);
   }

   @Override
   public String toString() {
      return "MemoryDocument(version=" + this.version + ", mode=" + this.mode + ", records=" + this.records + ", processed=" + this.processed + ", baselineIds=" + this.baselineIds + ", needsRebuild=" + this.needsRebuild + ", error=" + this.error + ", stage=" + this.stage + ")";
   }

   @Override
   public int hashCode() {
      int fieldHash = Integer.hashCode(this.version);
      // Folds the fields with the multiplier 31 in declaration order; a null error contributes 0,
      // and equals compares the same eight fields.
      int result = (fieldHash * 31 + this.mode.hashCode()) * 31 + this.records.hashCode();
      result = (result * 31 + this.processed.hashCode()) * 31 + this.baselineIds.hashCode();
      fieldHash = Boolean.hashCode(this.needsRebuild);
      result = (result * 31 + fieldHash) * 31 + (this.error == null ? 0 : this.error.hashCode());
      result = result * 31 + this.stage.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemoryDocument)) {
         return false;
      } else {
         MemoryDocument document = (MemoryDocument)other;
         if (this.version != document.version) {
            return false;
         } else if (!Intrinsics.areEqual(this.mode, document.mode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.records, document.records)) {
            return false;
         } else if (!Intrinsics.areEqual(this.processed, document.processed)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baselineIds, document.baselineIds)) {
            return false;
         } else if (this.needsRebuild != document.needsRebuild) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, document.error)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.stage, document.stage);
         }
      }
   }

   private static KSerializer createRecordsSerializer() {
      // Records are decoded into an ArrayList using MemoryRecord's own serializer.
      return new ArrayListSerializer(MemoryRecord.$serializer.INSTANCE);
   }

   private static KSerializer createProcessedSerializer() {
      StringSerializer keySerializer = StringSerializer.INSTANCE;
      // Processed values use MemoryProcessedItem's serializer under string keys and are decoded
      // into an insertion-ordered map.
      return new LinkedHashMapSerializer(keySerializer, MemoryProcessedItem.Companion.serializer());
   }

   private static KSerializer createBaselineIdsSerializer() {
      // Baseline ids are decoded into an insertion-ordered set, so an id repeated in the input
      // appears once.
      return new LinkedHashSetSerializer(StringSerializer.INSTANCE);
   }

   @t2.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final MemoryDocument.$serializer INSTANCE = new MemoryDocument.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.memory.MemoryDocument", INSTANCE, 8);
         // The optional flags follow the constructor: every element except mode may be missing.
         generatedDescriptor.addElement("version", true);
         generatedDescriptor.addElement("mode", false);
         generatedDescriptor.addElement("records", true);
         generatedDescriptor.addElement("processed", true);
         generatedDescriptor.addElement("baselineIds", true);
         generatedDescriptor.addElement("needsRebuild", true);
         generatedDescriptor.addElement("error", true);
         generatedDescriptor.addElement("stage", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] lazySerializers = MemoryDocument.serializers;
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // Index order is version, mode, records, processed, baselineIds, needsRebuild, error,
         // stage; only error is nullable.
         KSerializer[] result = new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, (KSerializer)lazySerializers[2].getValue(), (KSerializer)lazySerializers[3].getValue(), (KSerializer)lazySerializers[4].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
         return result;
      }

      @Override
      public MemoryDocument deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = MemoryDocument.serializers;
         boolean reading = true;
         int seen = 0;
         int version = 0;
         String mode = null;
         List records = null;
         Map processed = null;
         Set baselineIds = null;
         boolean needsRebuild = false;
         String error = null;
         String stage = null;

         while(reading) {
            // -1 ends the loop, and indices outside 0..7 raise UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  version = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  mode = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               case 2:
                  // The collection read so far is passed as the previous value for this element.
                  records = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), records);
                  seen |= 4;
                  break;
               case 3:
                  processed = (Map)input.decodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), processed);
                  seen |= 8;
                  break;
               case 4:
                  baselineIds = (Set)input.decodeSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), baselineIds);
                  seen |= 16;
                  break;
               case 5:
                  needsRebuild = input.decodeBooleanElement(descriptor, 5);
                  seen |= 32;
                  break;
               case 6:
                  // error is the only element read as nullable, so an explicit null in the input
                  // still sets bit 64 and stays null.
                  error = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, error);
                  seen |= 64;
                  break;
               case 7:
                  stage = input.decodeStringElement(descriptor, 7);
                  seen |= 128;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Absent elements still hold their zero or null locals; the mask constructor swaps in
         // defaults and rejects a missing mode.
         return new MemoryDocument(seen, version, mode, records, processed, baselineIds, needsRebuild, error, stage);
      }

      public void serialize(Encoder encoder, MemoryDocument value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         MemoryDocument.Companion companion = MemoryDocument.Companion;
         // Example: when the encoder does not ask for defaults, version 1 writes no element and
         // version 2 is written.
         if (output.shouldEncodeElementDefault(descriptor, 0) || value.version != 1) {
            output.encodeIntElement(descriptor, 0, value.version);
         }

         // mode has no default, so it is written every time.
         output.encodeStringElement(descriptor, 1, value.mode);
         Lazy[] lazySerializers = MemoryDocument.serializers;
         if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.records, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(descriptor, 2, (KSerializer)lazySerializers[2].getValue(), value.records);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.processed, MapsKt.emptyMap())) {
            output.encodeSerializableElement(descriptor, 3, (KSerializer)lazySerializers[3].getValue(), value.processed);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.baselineIds, SetsKt.emptySet())) {
            output.encodeSerializableElement(descriptor, 4, (KSerializer)lazySerializers[4].getValue(), value.baselineIds);
         }

         // Only a true needsRebuild is written by default, because false is the decoded default.
         if (output.shouldEncodeElementDefault(descriptor, 5) || value.needsRebuild) {
            output.encodeBooleanElement(descriptor, 5, value.needsRebuild);
         }

         // A null error is omitted; when written, it goes through the nullable string serializer.
         if (output.shouldEncodeElementDefault(descriptor, 6) || value.error != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.error);
         }

         // Compared against the same stage literal that the constructor and create use.
         if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.stage, "\u5c31\u7eea")) {
            output.encodeStringElement(descriptor, 7, value.stage);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (MemoryDocument)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      /**
       * Builds a fresh document for the given mode, stored by its enum constant name, with every
       * other field at the serialization defaults, so encoding it without defaults writes only
       * mode.
       */
      public static MemoryDocument create(MemoryMode mode) {
         Intrinsics.checkNotNullParameter(mode, "mode");
         return new MemoryDocument(1, mode.name(), CollectionsKt.emptyList(), MapsKt.emptyMap(), SetsKt.emptySet(), false, null, "\u5c31\u7eea");
      }

      /**
       * Returns the shared serializer instance for MemoryDocument.
       */
      public final KSerializer serializer() {
         return MemoryDocument.$serializer.INSTANCE;
      }
   }
}
