/*
 * Holds an id, name, optional avatar path and tag list as an immutable value, and converts it to
 * and from kotlinx.serialization formats through the nested $serializer. Encoding writes the
 * fields by element index and skips tags when it equals the empty default. Decoding reads indices
 * in any order and records each one in a bit mask. It then hands that mask to the mask-taking
 * constructor, which requires the first three fields and defaults tags. Both directions share the
 * lazily built tags serializer held in the class-level childSerializers array.
 */
package app.ralbelix.core.model;

import app.script.ScriptHelpers;
import script.TagsSerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import g3.b_2;

import h3.O_2;
import h3.Q_2;
import h3.b0_2;
import h3.y_2;

import d3.e_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import t2.c_2;
import t2.f_2;
import t2.g_2;

import kotlin.collections.EmptyList;

public final class CharacterSummary {
    public static final Companion Companion = new Companion();
    // Only the tags element (index 3) has a lazily created serializer.
    public static final f_2[] childSerializers = {null, null, null, t2.a.c(g_2.PUBLICATION, new TagsSerializerProvider(23))};
    public final String id;
    public final String name;
    public final String avatarRelativePath;
    public final List<String> tags;

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public CharacterSummary(int seen, String id, String name, String avatarRelativePath, List tags) {
        // Bits 1, 2 and 4 stand for id, name and avatarRelativePath, so all three must have been
        // read, even though the avatar value itself may be null. For example, seen = 3 (id and
        // name only) gives 3 & 7 = 3 and fails, while seen = 7 or 15 passes.
        if (7 != (seen & 7)) {
            O_2.g(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Execution never continues from here into the field assignments below.
            throw null;
        }
        this.id = id;
        this.name = name;
        this.avatarRelativePath = avatarRelativePath;
        // Bit 8 marks tags. When it is absent, tags falls back to the same EmptyList.INSTANCE value that
        // serialize compares against, so omitting the field and reading it back gives an equal
        // object.
        if ((seen & 8) == 0) {
            this.tags = EmptyList.INSTANCE;
        } else {
            this.tags = tags;
        }
    }

    /**
     * For direct construction, id, name and tags must be non-null, while avatarRelativePath may be
     * null.
     */
    public CharacterSummary(String id, String name, String avatarRelativePath, List tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.name = name;
        this.avatarRelativePath = avatarRelativePath;
        this.tags = tags;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterSummary)) {
            return false;
        }
        CharacterSummary characterSummary = (CharacterSummary) obj;
        // Compares all four fields with null-tolerant equality, which matters because
        // avatarRelativePath may be null.
        if (!Intrinsics.areEqual(this.id, characterSummary.id) || !Intrinsics.areEqual(this.name, characterSummary.name) || !Intrinsics.areEqual(this.avatarRelativePath, characterSummary.avatarRelativePath) || !Intrinsics.areEqual(this.tags, characterSummary.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order id, name, avatar, tags with multiplier 31. A null avatar
        // contributes 0 instead of throwing, which keeps hashing consistent with equals.
        int combineStringHash = ScriptHelpers.combineStringHash(this.id.hashCode() * 31, 31, this.name);
        String str = this.avatarRelativePath;
        return this.tags.hashCode() + ((combineStringHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "CharacterSummary(id=" + this.id + ", name=" + this.name + ", avatarRelativePath=" + this.avatarRelativePath + ", tags=" + this.tags + ")";
    }

    @c_2
    public static final class $serializer implements y_2 {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            $stable = 8;
            // The element names and positions registered here fix indices 0 to 3, which
            // deserialize, serialize and childSerializers all rely on. Only tags is registered
            // with true, matching the one field that has a default.
            Q_2 pluginGeneratedSerialDescriptor = new Q_2("app.ralbelix.core.model.CharacterSummary", $serializer, 4);
            pluginGeneratedSerialDescriptor.m("id", false);
            pluginGeneratedSerialDescriptor.m("name", false);
            pluginGeneratedSerialDescriptor.m("avatarRelativePath", false);
            pluginGeneratedSerialDescriptor.m("tags", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            f_2[] lazyArr = CharacterSummary.childSerializers;
            b0_2 stringSerializer = b0_2.a;
            // The array order must follow the descriptor indices. The avatar's string serializer
            // is wrapped, unlike id and name, and tags reuses the shared lazy entry.
            return new KSerializer[]{stringSerializer, stringSerializer, U1.k_2.l0(stringSerializer), (KSerializer) lazyArr[3].getValue()};
        }

        @Override
        public final CharacterSummary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            g3.a beginStructure = new g3.a(decoder.beginStructure(serialDescriptor));
            f_2[] lazyArr = CharacterSummary.childSerializers;
            String id = null;
            String name = null;
            String avatarRelativePath = null;
            List tags = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // The loop runs until the index is -1, so fields may arrive in any order. Each
                // recognised index sets its bit in seen, and any other index ends decoding with an
                // exception.
                int index = beginStructure.w(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = beginStructure.o(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = beginStructure.o(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // The local value read so far is passed along with the call, both here and for
                    // tags below.
                    avatarRelativePath = (String) beginStructure.d(serialDescriptor, 2, b0_2.a, avatarRelativePath);
                    seen |= 4;
                } else if (index == 3) {
                    tags = (List) beginStructure.l(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), tags);
                    seen |= 8;
                } else {
                    throw new e_2(index);
                }
            }
            // Ends the structure only after the loop has consumed every element, and before the
            // constructor checks the mask.
            beginStructure.c(serialDescriptor);
            // Example: input with id, name and avatarRelativePath gives seen = 7, so tags is still
            // null here and the constructor substitutes the empty list.
            return new CharacterSummary(seen, id, name, avatarRelativePath, tags);
        }

        public final void serialize(Encoder encoder, CharacterSummary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            b_2 beginStructure = new b_2(encoder.beginStructure(serialDescriptor));
            f_2[] lazyArr = CharacterSummary.childSerializers;
            // Fields are written in index order. id and name go through the plain string calls,
            // while the avatar is written with the same b0_2.a serializer that deserialize reads
            // it with.
            beginStructure.B(serialDescriptor, 0, value.id);
            beginStructure.B(serialDescriptor, 1, value.name);
            beginStructure.C(serialDescriptor, 2, b0_2.a, value.avatarRelativePath);
            // tags is written only when it differs from the empty default, unless defaults are always encoded
            if (beginStructure.x(serialDescriptor) || !Intrinsics.areEqual(value.tags, EmptyList.INSTANCE)) {
                beginStructure.s(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), value.tags);
            }
            beginStructure.c(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a CharacterSummary
            // fails at the cast.
            serialize(encoder, (CharacterSummary) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared $serializer instance instead of creating a new one.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
