/*
 * Holds an immutable description of an extension (id, name, loaded flag, version, capability set
 * and capability token) together with its kotlinx.serialization support. The public constructor
 * always sets loaded to true. The bit-set constructor used by $serializer instead takes loaded
 * from the input and fills omitted optional elements with defaults. $serializer reads and writes
 * six elements whose order is fixed by its static descriptor, and it takes the capability set
 * serializer from the shared lazySerializers array. Equality, hashing and toString cover all six
 * fields.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import app.script.ScriptHelpers;
import script.SetSerializerProvider;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import runtime.ComposeRuntime;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptySet;

public final class ExtensionHandle {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only slot 4 (capabilities) holds a serializer built on first
     * use; the other elements use fixed singletons, so their slots stay null. PUBLICATION mode
     * lets several concurrent first callers each compute the value, and one result is then
     * published to all of them.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetSerializerProvider(1)), null};
    public final String id;
    public final String name;
    public final boolean loaded;
    public final String version;
    public final Set capabilities;
    public final String capabilityToken;

    /**
     * There is no loaded parameter, so every handle built here reports loaded as true. id, name
     * and version must be non-null or checkNotNullParameter throws; capabilities and
     * capabilityToken are stored as given.
     */
    public ExtensionHandle(String id, String name, String version, Set capabilities, String capabilityToken) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(version, "version");
        this.id = id;
        this.name = name;
        this.loaded = true;
        this.version = version;
        this.capabilities = capabilities;
        this.capabilityToken = capabilityToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExtensionHandle) || !Intrinsics.areEqual(this.id, ((ExtensionHandle)other).id) || !Intrinsics.areEqual(this.name, ((ExtensionHandle)other).name) || this.loaded != ((ExtensionHandle)other).loaded || !Intrinsics.areEqual(this.version, ((ExtensionHandle)other).version) || !Intrinsics.areEqual(this.capabilities, ((ExtensionHandle)other).capabilities) || !Intrinsics.areEqual(this.capabilityToken, ((ExtensionHandle)other).capabilityToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, loaded and version through the 31-multiplier helpers, adds the
        // capability set hash and then mixes in the token, so every field that equals compares
        // also feeds the hash.
        return (this.capabilities.hashCode() + ScriptHelpers.combineStringHash(ComposeRuntime.combineBooleanHash(ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name), 31, this.loaded), 31, this.version)) * 31 + this.capabilityToken.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtensionHandle(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", loaded=");
        sb.append(this.loaded);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", capabilities=");
        sb.append(this.capabilities);
        sb.append(", capabilityToken=");
        return ComposeRuntime.appendToString(sb, this.capabilityToken, ")");
    }


    /** Used by the serializer; seen holds one bit per decoded field. */
    public ExtensionHandle(int seen, String id, String name, boolean loaded, String version, Set capabilities, String capabilityToken) {
        // The low three bits (id, name and loaded) are all required. Example: seen 3 lacks bit 4,
        // so 3 & 7 = 3, which differs from 7, and throwMissingFieldException reports loaded as
        // missing. The throw that follows ends the branch so the final fields need no assignment
        // there.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.loaded = loaded;
        // Unset optional bits restore the defaults. Example: seen 23 (1+2+4+16) keeps the decoded
        // capabilities but sets version and capabilityToken to the empty string; without bit 16,
        // capabilities becomes EmptySet.INSTANCE.
        if ((seen & 8) == 0)
            this.version = "";
        else
            this.version = version;
        if ((seen & 16) == 0)
            this.capabilities = EmptySet.INSTANCE;
        else
            this.capabilities = capabilities;
        if ((seen & 32) == 0)
            this.capabilityToken = "";
        else
            this.capabilityToken = capabilityToken;
    }

    @kotlin.Deprecated(message = "Generated serializer")
    public static final class $serializer implements GeneratedSerializer {
        private $serializer() {
        }

        /**
         * The order matches the descriptor, and reading slot 4 builds the lazy set serializer on
         * the first call.
         */
        @Override public final KSerializer[] childSerializers() {
            Lazy[] serializers = ExtensionHandle.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, (KSerializer) serializers[4].getValue(), stringSerializer};
        }

        @Override public final ExtensionHandle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = ExtensionHandle.lazySerializers;
            int reading = 1;
            String id = null;
            String name = null;
            String version = null;
            Set capabilities = null;
            String capabilityToken = null;
            int seen = 0;
            boolean loaded = false;
            // Loops until decodeElementIndex returns -1 and records bit 1 << index for each
            // element read, so indices 0 to 5 map to bits 1 to 32; any other index throws
            // UnknownFieldException. loaded starts as false, but if its element never arrives the
            // constructor rejects the data anyway.
            while (reading != 0) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = 0;
                }
                else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
                else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
                else if (index == 2) {
                    loaded = input.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                }
                else if (index == 3) {
                    version = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
                else if (index == 4) {
                    // The set serializer comes from the same lazy slot that childSerializers and
                    // serialize use. The previous capabilities value is handed to the decoder in
                    // case the element appears twice.
                    capabilities = (Set) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer)serializers[4].getValue(), capabilities);
                    seen |= 16;
                }
                else if (index != 5) {
                    throw new UnknownFieldException(index);
                }
                else {
                    capabilityToken = input.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                }
            }
            input.endStructure(serialDescriptor);
            // Required elements are checked and defaults are filled in by the constructor, after
            // endStructure has closed the structure.
            return new ExtensionHandle(seen, id, name, loaded, version, capabilities, capabilityToken);
        }

        @Override public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ExtensionHandle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // id, name and loaded are always written, since decoding requires them.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            output.encodeBooleanElement(serialDescriptor, 2, value.loaded);
            // Each optional element is skipped when it equals its default and the format does not
            // ask for defaults; the defaults are an empty version, EmptySet capabilities and an
            // empty token. Decoding restores those same defaults, so omitted values round-trip.
            // Capabilities are compared with set equality, so any empty set also counts as the
            // default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.version, ""))
                output.encodeStringElement(serialDescriptor, 3, value.version);
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.capabilities, EmptySet.INSTANCE))
                output.encodeSerializableElement(serialDescriptor, 4, (KSerializer)ExtensionHandle.lazySerializers[4].getValue(), value.capabilities);
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(value.capabilityToken, ""))
                output.encodeStringElement(serialDescriptor, 5, value.capabilityToken);
            output.endStructure(serialDescriptor);
        }

        /**
         * Untyped entry point from the serializer interface; a value that is not an
         * ExtensionHandle fails the cast with ClassCastException.
         */
        @Override public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExtensionHandle) value);
        }

        @Override public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            // Declares six elements whose order fixes the indices and seen bits. The first three
            // are marked required and the last three optional, which matches the 7 mask checked by
            // the bit-set constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.ExtensionHandle", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("loaded", false);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            pluginGeneratedSerialDescriptor.addElement("capabilities", true);
            pluginGeneratedSerialDescriptor.addElement("capabilityToken", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance for use with a Json or other format.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
