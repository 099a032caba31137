/*
 * Holds a route as a method string and a path string and serializes it with kotlinx.serialization.
 * Both elements are required: the decode loop sets one bit per element read, and the only
 * constructor throws a missing-field error unless both bits are set. Writing always emits both
 * strings in index order.
 */
package app.ralbelix.core.extension;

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

public final class VirtualApiRoute {
   public static final VirtualApiRoute.Companion Companion = new VirtualApiRoute.Companion();
   public final String method;
   public final String path;

   // Deserialization constructor; both fields are required.
   public VirtualApiRoute(int seen, String method, String path) {
      // Mask 3 covers bit 1 for method and bit 2 for path. Example: input with only method gives
      // seen = 1, and 1 & 3 = 1, which is not 3, so path is reported missing.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, VirtualApiRoute.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.method = method;
      this.path = path;
   }

   @Override
   public String toString() {
      return "VirtualApiRoute(method=" + this.method + ", path=" + this.path + ")";
   }

   @Override
   public int hashCode() {
      // Starting at 0 makes the result method.hashCode() * 31 + path.hashCode(); for method "A"
      // (65) and path "B" (66) that is 65 * 31 + 66 = 2081.
      int result = 0;
      result = result * 31 + this.method.hashCode();
      result = result * 31 + this.path.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VirtualApiRoute)) {
         return false;
      } else {
         VirtualApiRoute route = (VirtualApiRoute)other;
         // Compares method before path, the same two fields that hashCode combines.
         if (!Intrinsics.areEqual(this.method, route.method)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.path, route.path);
         }
      }
   }

   @t2.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final VirtualApiRoute.$serializer INSTANCE = new VirtualApiRoute.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.VirtualApiRoute", INSTANCE, 2);
         // Both elements are marked non-optional, which is why the constructor needs both bits.
         generatedDescriptor.addElement("method", false);
         generatedDescriptor.addElement("path", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
      }

      @Override
      public VirtualApiRoute deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading = true;
         int seen = 0;
         String method = null;
         String path = null;

         while(reading) {
            // -1 ends the loop; any index other than 0 or 1 raises UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  method = input.decodeStringElement(descriptor, 0);
                  // The bit values 1 and 2 must line up with the mask 3 checked in the
                  // constructor.
                  seen |= 1;
                  break;
               case 1:
                  path = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // A missing element leaves its local null, and the constructor throws before storing it.
         return new VirtualApiRoute(seen, method, path);
      }

      public void serialize(Encoder encoder, VirtualApiRoute value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // No element is skipped here because neither one has a default.
         output.encodeStringElement(descriptor, 0, value.method);
         output.encodeStringElement(descriptor, 1, value.path);
         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Untyped bridge; a value that is not a route fails the cast.
         serialize(encoder, (VirtualApiRoute)value);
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
      public final KSerializer serializer() {
         return VirtualApiRoute.$serializer.INSTANCE;
      }
   }
}
