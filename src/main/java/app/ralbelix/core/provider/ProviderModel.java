/*
 * Describes one model offered by a provider: a required id, a display name, a capability set and
 * JSON metadata, with a kotlinx.serialization serializer. Decoding records each element it reads
 * as bit 1 << index, and the bitmask constructor fills the gaps. It defaults displayName to the
 * id, capabilities to an empty set and metadata to an empty JsonObject. Encoding skips each
 * optional field that equals that default unless the format asks for defaults, so a display name
 * matching the id is not written.
 */
package app.ralbelix.core.provider;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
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
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

import model.SerializerProvider;

public final class ProviderModel {
    public static final Companion Companion = new Companion();
    /**
     * Only capabilities (index 2) uses a lazily built serializer. PUBLICATION mode lets concurrent
     * first calls race but keeps one instance.
     */
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(28)), null};
    public final Set capabilities;
    public final String displayName;
    public final String id;
    public final JsonObject metadata;

    // Deserialization constructor: each bit of seen marks a field read from the input.
    public ProviderModel(int seen, String id, String displayName, Set capabilities, JsonObject metadata) {
        // Only bit 1, the id, is required; input without an id throws the missing-field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // The display name falls back to the id read above; for example, {"id":"x"} yields
        // displayName "x".
        if ((seen & 2) == 0) {
            this.displayName = id;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 4) == 0) {
            this.capabilities = SetsKt.emptySet();
        } else {
            this.capabilities = capabilities;
        }
        if ((seen & 8) == 0) {
            this.metadata = new JsonObject(new LinkedHashMap<>());
        } else {
            this.metadata = metadata;
        }
    }

    /**
     * hashCode dereferences id, displayName, capabilities and metadata, so all four must be
     * non-null.
     */
    public ProviderModel(String id, String displayName, Set capabilities, JsonObject metadata) {
        super();
        this.id = id;
        this.displayName = displayName;
        this.capabilities = capabilities;
        this.metadata = metadata;
    }

    // Bit 2 of mask uses the id as display name.
    public ProviderModel(String id, String displayName, Set capabilities, int mask) {
        // Example: mask 2 with id "m1" and displayName "Other" stores displayName "m1". Metadata
        // is always a new empty JsonObject here.
        this(id, (mask & 2) != 0 ? id : displayName, capabilities, new JsonObject(new LinkedHashMap<>()));
    }

    @Override
    public final String toString() {
        return "ProviderModel(id=" + this.id + ", displayName=" + this.displayName + ", capabilities=" + this.capabilities + ", metadata=" + this.metadata + ")";
    }

    @Override
    public final int hashCode() {
        // Uses the same field order as equals with multiplier 31, which keeps hashes consistent
        // with equality.
        return (((this.id.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.capabilities.hashCode()) * 31) + this.metadata.hashCode();
    }

    @Override
    public final boolean equals(Object a) {
        if (this == a) {
            return true;
        }
        if (!(a instanceof ProviderModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((ProviderModel)a).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, ((ProviderModel)a).displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capabilities, ((ProviderModel)a).capabilities)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, ((ProviderModel)a).metadata)) {
            return false;
        }
        return true;
    }

    public static final class Companion {

        public Companion() {
            super();
        }

        public final KSerializer serializer() {
            return ProviderModel.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final ProviderModel.$serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Element indices 0 to 3 here must match the seen bits, the switch cases and the
            // encode calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.provider.ProviderModel", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("displayName", true);
            pluginGeneratedSerialDescriptor.addElement("capabilities", true);
            pluginGeneratedSerialDescriptor.addElement("metadata", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = ProviderModel.$childSerializers;
            // displayName uses the plain, non-nullable string serializer, unlike an optional field
            // that allows null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazies[2].getValue(), JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final ProviderModel deserialize(Decoder decoder) {
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = ProviderModel.$childSerializers;
            // str holds displayName (index 1) and str2 holds the id (index 0); both stay null
            // until they are read.
            String str = null;
            String str2 = null;
            JsonObject json = null;
            Set set = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int idx = dec.decodeElementIndex(descriptor);
                switch (idx) {
                    case 0:
                        str2 = dec.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str = dec.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // Capabilities come through the lazy serializer, which is created on its
                        // first use.
                        set = (Set) dec.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), set);
                        i |= 4;
                        break;
                    case 3:
                        json = (JsonObject) dec.decodeSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, json);
                        i |= 8;
                        break;
                    case -1:
                        z = false;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            dec.endStructure(descriptor);
            // Arguments follow the constructor order: seen bits, id, display name, capabilities,
            // metadata.
            return new ProviderModel(i, str2, str, set, json);
        }

        public final void serialize(Encoder encoder, ProviderModel value) {
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = value.id;
            output.encodeStringElement(descriptor, 0, id);
            boolean encodeDisplayName = output.shouldEncodeElementDefault(descriptor, 1);
            String displayName = value.displayName;
            // Comparing against the id mirrors the decode default. {"id":"x","displayName":"x"}
            // encodes back to {"id":"x"} and still decodes to an equal object.
            if (encodeDisplayName || !Intrinsics.areEqual(displayName, id)) {
                output.encodeStringElement(descriptor, 1, displayName);
            }
            boolean encodeCapabilities = output.shouldEncodeElementDefault(descriptor, 2);
            Set capabilities = value.capabilities;
            // The comparison uses set equality, so any empty set is omitted.
            if (encodeCapabilities || !Intrinsics.areEqual(capabilities, SetsKt.emptySet())) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) ProviderModel.$childSerializers[2].getValue(), capabilities);
            }
            boolean encodeMetadata = output.shouldEncodeElementDefault(descriptor, 3);
            JsonObject metadata = value.metadata;
            if (encodeMetadata || !Intrinsics.areEqual(metadata, new JsonObject(new LinkedHashMap<>()))) {
                output.encodeSerializableElement(descriptor, 3, JsonObjectSerializer.INSTANCE, metadata);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; any other type fails the cast.
            serialize(encoder, (ProviderModel) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
