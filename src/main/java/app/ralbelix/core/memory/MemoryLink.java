/*
 * Holds a link as a target id string and a type string and serializes it with
 * kotlinx.serialization. The decoder builds links through the seen-mask constructor, which
 * requires both elements; other code builds them through the direct constructor. The serializer
 * reads elements by index, sets bit 1 for targetId and bit 2 for type, and writes both elements
 * unconditionally.
 */
package app.ralbelix.core.memory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MemoryLink {
   public static final MemoryLink.Companion Companion = new MemoryLink.Companion();
   public final String targetId;
   public final String type;

   // Deserialization constructor; both fields are required.
   public MemoryLink(int seen, String targetId, String type) {
      // Example: input with only type gives seen = 2, and 2 & 3 = 2, which is not 3, so the
      // library reports targetId as missing.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, MemoryLink.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.targetId = targetId;
      this.type = type;
   }

   public MemoryLink(String targetId, String type) {
      // Only targetId is null-checked; type is stored as given.
      Intrinsics.checkNotNullParameter(targetId, "targetId");
      this.targetId = targetId;
      this.type = type;
   }

   @Override
   public String toString() {
      return "MemoryLink(targetId=" + this.targetId + ", type=" + this.type + ")";
   }

   @Override
   public int hashCode() {
      // Works out to targetId.hashCode() * 31 + type.hashCode(), over the same two fields that
      // equals compares.
      int result = 0;
      result = result * 31 + this.targetId.hashCode();
      result = result * 31 + this.type.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MemoryLink)) {
         return false;
      } else {
         MemoryLink link = (MemoryLink)other;
         // targetId is compared first, then type.
         if (!Intrinsics.areEqual(this.targetId, link.targetId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.type, link.type);
         }
      }
   }

   @t2.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final MemoryLink.$serializer INSTANCE = new MemoryLink.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.memory.MemoryLink", INSTANCE, 2);
         // Neither element is optional, matching the mask 3 that the constructor demands.
         generatedDescriptor.addElement("targetId", false);
         generatedDescriptor.addElement("type", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // One string serializer per element, in index order.
         return new KSerializer[]{stringSerializer, stringSerializer};
      }

      @Override
      public MemoryLink deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String targetId = null;
         String type = null;

         while(reading) {
            // -1 ends the structure; indices other than 0 and 1 raise UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  targetId = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  type = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // The mask carries which elements appeared, so the constructor can reject a partial link.
         return new MemoryLink(seen, targetId, type);
      }

      public void serialize(Encoder encoder, MemoryLink value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both elements are written in index order with no default check, since neither has a
         // default.
         output.encodeStringElement(descriptor, 0, value.targetId);
         output.encodeStringElement(descriptor, 1, value.type);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; a value that is not a MemoryLink fails the cast.
         serialize(encoder, (MemoryLink)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The type has no type parameters, so the array is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return MemoryLink.$serializer.INSTANCE;
      }
   }
}
