/*
 * Holds a response made of an integer status, a string-to-string header map and a string body, and
 * converts it to and from any kotlinx.serialization format. The nested $serializer reads elements
 * by index into locals and records in a bit mask which ones appeared. It then hands both to the
 * mask constructor, which requires status and fills in an empty map for headers and an empty
 * string for body. Writing mirrors this by skipping headers and body when they equal those
 * defaults, unless the encoder asks for defaults, so a round trip returns an equal object.
 * Companion.serializer() returns the single serializer instance.
 */
package app.ralbelix.core.extension;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class VirtualApiResponse {
   public static final VirtualApiResponse.Companion Companion = new VirtualApiResponse.Companion();
   /**
    * One slot per element index; only index 1 (headers) needs a built serializer, which is created
    * on first use. PUBLICATION mode lets racing threads each run the factory, but all of them then
    * read the same published value.
    */
   public static final Lazy[] serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, VirtualApiResponse::createHeadersSerializer), null};
   public final int status;
   public final Map headers;
   public final String body;

   // Deserialization constructor; the bits of seen mark the fields present in the input.
   public VirtualApiResponse(int seen, int status, Map headers, String body) {
      // Bit 1 is status. Example: input holding only body gives seen = 4, so seen & 1 is 0 and the
      // library reports status as missing against the required mask 1.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, VirtualApiResponse.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.status = status;
      // Example: input with only status gives seen = 1, so headers becomes the empty map here and
      // body the empty string below.
      if ((seen & 2) == 0) {
         this.headers = MapsKt.emptyMap();
      } else {
         this.headers = headers;
      }
      if ((seen & 4) == 0) {
         this.body = "";
         return;
      }
      this.body = body;
   }

   /**
    * Only body is null-checked here; headers is stored as given.
    */
   public VirtualApiResponse(int status, Map headers, String body) {
      Intrinsics.checkNotNullParameter(body, "body");
      this.status = status;
      this.headers = headers;
      this.body = body;
   }

   /**
    * Builds a response without headers, the same as passing an empty map.
    */
   public VirtualApiResponse(int status, String body) {
      this(status, MapsKt.emptyMap(), body);
   }

   @Override
   public String toString() {
      return "VirtualApiResponse(status=" + this.status + ", headers=" + this.headers + ", body=" + this.body + ")";
   }

   @Override
   public int hashCode() {
      int statusHash = Integer.hashCode(this.status);
      // Combines status, headers and body with the multiplier 31, in the same field order that
      // equals compares, so equal responses hash alike.
      int result = (statusHash * 31 + this.headers.hashCode()) * 31 + this.body.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VirtualApiResponse)) {
         return false;
      } else {
         VirtualApiResponse response = (VirtualApiResponse)other;
         if (this.status != response.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.headers, response.headers)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.body, response.body);
         }
      }
   }

   /**
    * Factory behind serializers[1]; keys and values are both plain strings, decoded into an
    * insertion-ordered map.
    */
   private static KSerializer createHeadersSerializer() {
      return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
   }

   /**
    * Stateless singleton serializer; in every method below, element indices 0, 1 and 2 mean
    * status, headers and body, and they must match the descriptor order.
    */
   @t2.c_2
   public static final class $serializer implements GeneratedSerializer {
      public static final VirtualApiResponse.$serializer INSTANCE = new VirtualApiResponse.$serializer();
      public static final int $stable;
      private static final SerialDescriptor descriptor;

      static {
         $stable = 8;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.VirtualApiResponse", INSTANCE, 3);
         // The boolean marks whether the element is optional; only status is required, matching
         // the mask check in the constructor.
         generatedDescriptor.addElement("status", false);
         generatedDescriptor.addElement("headers", true);
         generatedDescriptor.addElement("body", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer[] childSerializers() {
         Lazy[] lazySerializers = VirtualApiResponse.serializers;
         // Array order follows the element indices; headers reuses the lazily built map
         // serializer.
         KSerializer[] result = new KSerializer[]{IntSerializer.INSTANCE, (KSerializer)lazySerializers[1].getValue(), StringSerializer.INSTANCE};
         return result;
      }

      @Override
      public VirtualApiResponse deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         Lazy[] lazySerializers = VirtualApiResponse.serializers;
         boolean reading = true;
         int seen = 0;
         Map headers = null;
         int status = 0;
         String body = null;

         while(reading) {
            // The format decides the order of elements; -1 ends the structure, and an index
            // outside 0..2 raises UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  status = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
                  break;
               case 1:
                  // The map read so far is passed as the previous value, and bit 2 records that
                  // headers appeared.
                  headers = (Map)input.decodeSerializableElement(descriptor, 1, (KSerializer)lazySerializers[1].getValue(), headers);
                  seen |= 2;
                  break;
               case 2:
                  body = input.decodeStringElement(descriptor, 2);
                  seen |= 4;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(descriptor);
         // Locals for absent elements still hold 0 or null here; the mask constructor replaces
         // them with defaults or fails on a missing status.
         return new VirtualApiResponse(seen, status, headers, body);
      }

      public void serialize(Encoder encoder, VirtualApiResponse value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeIntElement(descriptor, 0, value.status);
         // Skipped when equal to the default empty map unless the encoder asks for defaults; the
         // decoder restores the same default, so the value survives the round trip.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.headers, MapsKt.emptyMap())) {
            output.encodeSerializableElement(descriptor, 1, (KSerializer)VirtualApiResponse.serializers[1].getValue(), value.headers);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.body, "")) {
            output.encodeStringElement(descriptor, 2, value.body);
         }

         output.endStructure(descriptor);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         // Bridge from the untyped interface method; a value of another type fails the cast with
         // ClassCastException.
         serialize(encoder, (VirtualApiResponse)value);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The type has no type parameters, so there are no serializers to supply.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public final KSerializer serializer() {
         return VirtualApiResponse.$serializer.INSTANCE;
      }
   }
}
