/*
 * Serializable world book model holding an id, a name, a list of WorldBookEntry values and a raw
 * JSON object. The entries serializer is created lazily and kept in the static serializers array
 * at its descriptor position. childSerializers, deserialize and serialize all read it from that
 * array. Deserialization collects the fields it sees into a presence mask. id, name and entries
 * are required, and raw defaults to an empty object. serialize leaves raw out when it is empty,
 * unless the format asks for defaults.
 */
package app.ralbelix.core.model;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import app.script.ScriptHelpers;

import runtime.ComposeRuntime;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialinternal.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import stdlib.ResultKt;
import stdlib.SynthesizedApi;

import kotlin.collections.EmptyList;

/**
 * 世界书
 */
public final class WorldBook {
    public static final Companion Companion = new Companion();
    /**
     * Only slot 2, for entries, holds a serializer. PUBLICATION mode allows concurrent first calls
     * to each build a value, but only one value is published and kept.
     */
    public static final Lazy[] serializers = {null, null, ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(10)), null};
    public final String id;
    public final String name;
    public final List<WorldBookEntry> entries;
    /**
     * Raw JSON object. The mask constructor and the two-argument constructor give it a new empty
     * object when none is supplied.
     */
    public final JsonObject raw;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @SynthesizedApi
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order fixes indices 0 to 3. Only raw is marked optional, so id, name and
            // entries must appear in the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.WorldBook", serializer, 4);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("entries", false);
            generatedDescriptor.addElement("raw", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = WorldBook.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Reading slot 2 here creates the lazy entries serializer on first use.
            return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) lazySerializers[2].getValue(), JsonObjectSerializer.INSTANCE};
        }

        @Override
        public final WorldBook deserialize(Decoder decoder) {
            Lazy[] lazySerializers;
            lazySerializers = WorldBook.serializers;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int mask = 0;
            String id = null;
            String name = null;
            List entries = null;
            JsonObject raw = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    // entries is decoded with the serializer from the shared lazy slot, and the
                    // earlier value is passed as the previous value.
                    entries = (List) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), entries);
                    mask |= 4;
                } else if (index == 3) {
                    raw = (JsonObject) composite.decodeSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, raw);
                    mask |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            return new WorldBook(mask, id, name, entries, raw);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, WorldBook worldBook) {
            Lazy[] lazySerializers;
            lazySerializers = WorldBook.serializers;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(worldBook, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, worldBook.id);
            composite.encodeStringElement(serialDescriptor, 1, worldBook.name);
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), worldBook.entries);
            boolean encodeRaw = composite.shouldEncodeElementDefault(serialDescriptor, 3);
            JsonObject raw = worldBook.raw;
            // raw is written when defaults are requested or when it differs from an empty map. For
            // example, {} is omitted and {"k":1} is written.
            if (encodeRaw || !ScriptHelpers.mapEquals(new LinkedHashMap(), raw)) {
                composite.encodeSerializableElement(serialDescriptor, 3, JsonObjectSerializer.INSTANCE, raw);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WorldBook) value);
        }
    }

    /**
     * id and name are checked for null, and entries and raw are stored as given.
     */
    public WorldBook(String id, String name, List entries, JsonObject raw) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.entries = entries;
        this.raw = raw;
    }

    // Used by the serializer: each bit of mask marks a field that was present in the input.
    public WorldBook(int mask, String id, String name, List entries, JsonObject raw) {
        // Bits 1, 2 and 4 stand for id, name and entries. A mask of 3, with entries missing, gives
        // 3 & 7 = 3 rather than 7, so the missing-field exception is raised.
        if (7 != (mask & 7)) {
            PluginHelpers.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.entries = entries;
        // Bit 8 clear means raw was missing, so a new empty JsonObject is stored.
        if ((mask & 8) == 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.raw = new JsonObject(linkedHashMap);
        } else {
            this.raw = raw;
        }
    }

    /**
     * Bits 1, 2 and 4 of mask choose which of id, name and entries are taken from the existing
     * book instead of the arguments, and raw is always taken from it. With mask 3, id and name
     * come from the book and entries from arrayList.
     */
    public static WorldBook copy$default(WorldBook worldBook, String id, String name, ArrayList arrayList, int mask) {
        if ((mask & 1) != 0) {
            id = worldBook.id;
        }
        String newId = id;
        if ((mask & 2) != 0) {
            name = worldBook.name;
        }
        String newName = name;
        List list = arrayList;
        if ((mask & 4) != 0) {
            list = worldBook.entries;
        }
        List newEntries = list;
        JsonObject raw = worldBook.raw;
        worldBook.getClass();
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        // All four values are checked for null, so entries must be non-null once the mask has been
        // applied.
        Intrinsics.checkNotNullParameter(newEntries, "entries");
        Intrinsics.checkNotNullParameter(raw, "raw");
        return new WorldBook(newId, newName, newEntries, raw);
    }

    public final String getId() {
        return this.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorldBook)) {
            return false;
        }
        WorldBook worldBook = (WorldBook) obj;
        if (!Intrinsics.areEqual(this.id, worldBook.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, worldBook.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, worldBook.entries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, worldBook.raw)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int combineStringHash = ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name);
        // Folds id, name and entries with the factor 31, then adds the hash of raw. These are the
        // same four fields that equals compares.
        return this.raw.hashCode() + ComposeRuntime.combineListHash(this.entries, combineStringHash, 31);
    }

    public final String toString() {
        return "WorldBook(id=" + this.id + ", name=" + this.name + ", entries=" + this.entries + ", raw=" + this.raw + ")";
    }

    /**
     * Builds a new book with no entries and an empty raw object.
     */
    public WorldBook(String id, String name) {
        this(id, name, EmptyList.INSTANCE, new JsonObject(new LinkedHashMap()));
    }
}
