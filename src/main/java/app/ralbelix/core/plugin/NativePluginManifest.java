/*
 * Describes a native plugin by id, name, version, a set of permissions and a JSON metadata object,
 * with value equality and a kotlinx.serialization serializer. The nested serializer encodes each
 * field by its descriptor index and decodes fields in whatever order they arrive, setting one bit
 * per field read. The bit-mask constructor then requires the first four fields and substitutes
 * empty metadata when bit 16 is missing. Only the permissions element goes through a lazily
 * resolved serializer held in the shared $childSerializers array, which the encode, decode and
 * childSerializers paths all index at position 3.
 */
package app.ralbelix.core.plugin;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import generated.GeneratedDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import generated.SerializerHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlin.Lazy;
import lang.LazyFactory;
import kotlin.LazyThreadSafetyMode;
import lang.SyntheticDeclaration;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import support.Outlined;

public final class NativePluginManifest {
   public static final Companion Companion = new Companion();
   // only the permissions set needs a lazily created serializer
   public static final Lazy[] $childSerializers = {null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(13)), null};
   public final String id;
   public final String name;
   public final String version;
   /**
    * Raw Set type; its element type is whatever the serializer in $childSerializers[3] decodes.
    */
   public final Set permissions;
   public final JsonObject metadata;

   @Override
   public final String toString() {
      return "NativePluginManifest(id=" + this.id + ", name=" + this.name + ", version=" + this.version + ", permissions=" + this.permissions + ", metadata=" + this.metadata + ")";
   }

   @Override
   public final int hashCode() {
      // Folds id, name and version, then permissions and metadata, the same five fields equals
      // compares, so equal manifests hash alike.
      int hash = Outlined.hashStep(Outlined.hashStep(this.id.hashCode() * 31, 31, this.name), 31, this.version);
      int withPermissions = (this.permissions.hashCode() + hash) * 31;
      return this.metadata.hashCode() + withPermissions;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NativePluginManifest)) {
         return false;
      } else {
         NativePluginManifest manifest = (NativePluginManifest)other;
         // Compares fields in declaration order, returning false at the first mismatch.
         if(!Intrinsics.areEqual(this.id, manifest.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, manifest.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.version, manifest.version)) {
            return false;
         } else if(!Intrinsics.areEqual(this.permissions, manifest.permissions)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.metadata, manifest.metadata);
         }
      }
   }

   // seen1 holds one bit per field that was present in the input
   public NativePluginManifest(int seen1, String id, String name, String version, Set permissions, JsonObject metadata) {
      // Bits 1, 2, 4 and 8 mark id, name, version and permissions, all required. For seen1 = 23
      // (id, name, version, metadata), 23 & 15 = 7, not 15, so the missing permissions cause a
      // failure; seen1 = 15 passes with default metadata.
      if(15 != (seen1 & 15)) {
         // always throws
         SerializerHelpers.throwMissingFieldException(seen1, 15, $serializer.INSTANCE.getDescriptor());
         // Ends the branch so the final fields need no assignment on this path.
         throw null;
      }

      this.id = id;
      this.name = name;
      this.version = version;
      this.permissions = permissions;
      // Bit 16 clear means no metadata key was read, so a fresh empty JSON object replaces the
      // null the deserializer passes.
      if((seen1 & 16) == 0) {
         metadata = new JsonObject(new LinkedHashMap());
      }

      this.metadata = metadata;
   }

   @SyntheticDeclaration
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Declaration order defines indices 0 to 4, which must stay in step with the bit values,
         // the switch cases and the $childSerializers slots; only metadata is flagged optional.
         GeneratedDescriptor serialDesc = new GeneratedDescriptor("app.ralbelix.core.plugin.NativePluginManifest", INSTANCE, 5);
         serialDesc.addElement("id", false);
         serialDesc.addElement("name", false);
         serialDesc.addElement("version", false);
         serialDesc.addElement("permissions", false);
         serialDesc.addElement("metadata", true);
         descriptor = serialDesc;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, NativePluginManifest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         output.encodeStringElement(serialDesc, 0, value.id);
         output.encodeStringElement(serialDesc, 1, value.name);
         output.encodeStringElement(serialDesc, 2, value.version);
         // Permissions are written every time, even when the set is empty, since that element has
         // no default.
         output.encodeSerializableElement(serialDesc, 3, (KSerializer)NativePluginManifest.$childSerializers[3].getValue(), value.permissions);
         // the metadata is skipped when it is empty and defaults are not encoded
         if(output.shouldEncodeElementDefault(serialDesc, 4) || !Outlined.isEqual(new LinkedHashMap<>(), value.metadata)) {
            output.encodeSerializableElement(serialDesc, 4, JsonObjectSerializer.INSTANCE, value.metadata);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (NativePluginManifest)value);
      }

      @Override
      public final NativePluginManifest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // Read once from the shared array; the slot-3 serializer is resolved on its first
         // getValue call and reused afterwards.
         Lazy[] lazySerializers = NativePluginManifest.$childSerializers;
         int seen = 0;
         String id = null;
         String name = null;
         String version = null;
         Set permissions = null;
         JsonObject metadata = null;
         boolean reading = true;

         while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            // -1 means the decoder has no more elements.
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               name = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               version = input.decodeStringElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               // The set read so far is passed as the previous value; a repeated key assigns the
               // field again and keeps bit 8 set.
               permissions = (Set)input.decodeSerializableElement(serialDesc, 3, (KSerializer)lazySerializers[3].getValue(), permissions);
               seen |= 8;
               break;
            case 4:
               metadata = (JsonObject)input.decodeSerializableElement(serialDesc, 4, JsonObjectSerializer.INSTANCE, metadata);
               seen |= 16;
               break;
            default:
               // Indices beyond the five declared elements are rejected.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDesc);
         // Required-field checks and the metadata default happen in the constructor from the
         // collected bits.
         return new NativePluginManifest(seen, id, name, version, permissions, metadata);
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazySerializers = NativePluginManifest.$childSerializers;
         // Entries follow descriptor index order; slot 3 forces the lazy permissions serializer to
         // resolve.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazySerializers[3].getValue(), JsonObjectSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         // Returns the single shared serializer instance.
         return $serializer.INSTANCE;
      }
   }
}
