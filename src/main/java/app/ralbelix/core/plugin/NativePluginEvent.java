/*
 * Carries a named event from a plugin, identified by a plugin id, together with a JSON object
 * payload, and gives it value equality and a kotlinx.serialization serializer. The nested
 * serializer writes name, pluginId and payload by element index and reads them back in any order,
 * recording each field it sees as a bit before calling the bit-mask constructor. That constructor
 * rejects input lacking name or pluginId and fills in an empty payload when none was read, so an
 * empty payload round-trips as an absent key when defaults are not encoded.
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

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import lang.SyntheticDeclaration;

import kotlin.jvm.internal.Intrinsics;

import support.Outlined;

public final class NativePluginEvent {
   /**
    * Entry point for callers that need the serializer; it hands out the shared $serializer
    * singleton.
    */
   public static final Companion Companion = new Companion();
   public final String name;
   public final String pluginId;
   public final JsonObject payload;

   @Override
   public final String toString() {
      return "NativePluginEvent(name=" + this.name + ", pluginId=" + this.pluginId + ", payload=" + this.payload + ")";
   }

   @Override
   public final int hashCode() {
      // The hash combines all three fields, the same ones equals compares, so equal events hash
      // alike.
      int hash = Outlined.hashStep(this.name.hashCode() * 31, 31, this.pluginId);
      return this.payload.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NativePluginEvent)) {
         return false;
      } else {
         NativePluginEvent event = (NativePluginEvent)other;
         // Fields are compared in declaration order and the first mismatch ends the check; all
         // three must match for equality.
         if(!Intrinsics.areEqual(this.name, event.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.pluginId, event.pluginId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.payload, event.payload);
         }
      }
   }

   // seen1 holds one bit per field that was present in the input
   public NativePluginEvent(int seen1, String name, String pluginId, JsonObject payload) {
      // Bits 1 and 2 mark name and pluginId, both required: with seen1 = 1 only name was read, 1 &
      // 3 = 1, and construction fails, while seen1 = 3 or 7 passes.
      if(3 != (seen1 & 3)) {
         // always throws
         SerializerHelpers.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
         // Ends the branch so the final fields need no assignment on this path.
         throw null;
      }

      this.name = name;
      this.pluginId = pluginId;
      // Bit 4 is clear when no payload key was read, e.g. seen1 = 3, so the payload becomes a new
      // empty object instead of the null passed in by the deserializer.
      if((seen1 & 4) == 0) {
         payload = new JsonObject(new LinkedHashMap());
      }

      this.payload = payload;
   }

   @SyntheticDeclaration
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         // Element order here fixes the indices 0 to 2 that serialize, deserialize,
         // childSerializers and the constructor's bit positions all rely on; the true flag marks
         // payload as optional, matching its default.
         GeneratedDescriptor serialDesc = new GeneratedDescriptor("app.ralbelix.core.plugin.NativePluginEvent", INSTANCE, 3);
         serialDesc.addElement("name", false);
         serialDesc.addElement("pluginId", false);
         serialDesc.addElement("payload", true);
         descriptor = serialDesc;
      }

      private $serializer() {
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, NativePluginEvent value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         output.encodeStringElement(serialDesc, 0, value.name);
         output.encodeStringElement(serialDesc, 1, value.pluginId);
         // the payload is skipped when it is empty and defaults are not encoded
         if(output.shouldEncodeElementDefault(serialDesc, 2) || !Outlined.isEqual(new LinkedHashMap<>(), value.payload)) {
            output.encodeSerializableElement(serialDesc, 2, JsonObjectSerializer.INSTANCE, value.payload);
         }
         output.endStructure(serialDesc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (NativePluginEvent)value);
      }

      @Override
      public final NativePluginEvent deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         String name = null;
         boolean reading = true;
         int seen = 0;
         String pluginId = null;
         JsonObject payload = null;

         while(reading) {
            // -1 signals that no elements remain; indices arrive in input order, not declaration
            // order, and a repeated key assigns its field again while the bit stays set.
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               name = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               pluginId = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               payload = (JsonObject)input.decodeSerializableElement(serialDesc, 2, JsonObjectSerializer.INSTANCE, payload);
               seen |= 4;
               break;
            default:
               // Any index outside the three declared elements is rejected rather than skipped.
               throw new UnknownFieldException(index);
            }
         }

         input.endStructure(serialDesc);
         // Missing required fields are detected only here, in the constructor, from the collected
         // bits.
         return new NativePluginEvent(seen, name, pluginId, payload);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Order must match the descriptor's element indices.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE};
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return SerializerHelpers.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
