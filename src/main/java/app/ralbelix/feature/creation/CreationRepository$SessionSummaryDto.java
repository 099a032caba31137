/*
 * Carries nine values (an id, a CreationKind, a nested CardNameDto, a world name, lore and turns
 * lists, two ints and a long timestamp) and the kotlinx.serialization serializer that maps them to
 * a structure of nine optional elements. The descriptor fixes the element order 0 to 8. That order
 * is shared by childSerializers, the decode switch, the encode sequence, the Lazy serializer array
 * and the bit positions of the presence mask. Decoding fills locals and sets bit i for each
 * element i it meets; the mask constructor then puts a default into every field whose bit is
 * clear. Encoding skips any field that still equals that same default unless the encoder asks for
 * defaults, so the defaults in the constructor and in serialize have to change together.
 */
package app.ralbelix.feature.creation;

import kotlin.jvm.internal.Intrinsics;

import A1.StringHash;

import app.ralbelix.chat2.DeferredProvider;

import app.creation.flow.CreationKind;

import X0.DataClassSupport;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.IntHash;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

public final class CreationRepository$SessionSummaryDto {
    public static final Companion Companion = new Companion();

    // lazily created serializers for the kind, lore and turns elements
    public static final Lazy[] serializers = new Lazy[]{null, t2.a.c(LazyThreadSafetyMode.PUBLICATION, new DeferredProvider(7)), null, null, t2.a.c(LazyThreadSafetyMode.PUBLICATION, new DeferredProvider(8)), t2.a.c(LazyThreadSafetyMode.PUBLICATION, new DeferredProvider(9)), null, null, null};
    /**
     * Defaults to a new CardNameDto whose name is empty.
     */
    public final CreationRepository$CardNameDto card;
    public final String id;
    /**
     * Defaults to CreationKind.Character when absent from the input.
     */
    public final CreationKind kind;
    /**
     * Both list fields default to EmptyList.INSTANCE and go through the Lazy array slots 4 and 5.
     */
    public final List lore;
    /**
     * sourceCursor, sourceLength and updatedAt each default to 0 when absent.
     */
    public final int sourceCursor;
    public final int sourceLength;
    public final List turns;
    public final long updatedAt;
    public final String worldName;

    @t2.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 9 must equal the number of addElement calls below, the length of
            // childSerializers and the length of the serializers array.
            PluginGeneratedSerialDescriptor mapping = new PluginGeneratedSerialDescriptor("app.ralbelix.feature.creation.CreationRepository.SessionSummaryDto", serializer, 9);
            // Every element is optional (true), and the order of these calls sets each element's
            // index and so its bit 1 << index in the presence mask: id is bit 0 (1) and updatedAt
            // is bit 8 (256).
            mapping.addElement("id", true);
            mapping.addElement("kind", true);
            mapping.addElement("card", true);
            mapping.addElement("worldName", true);
            mapping.addElement("lore", true);
            mapping.addElement("turns", true);
            mapping.addElement("sourceCursor", true);
            mapping.addElement("sourceLength", true);
            mapping.addElement("updatedAt", true);
            descriptor = mapping;
        }

        private $serializer() {
        }

        @Override // h3.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = CreationRepository$SessionSummaryDto.serializers;
            // Built in element order; slots 1, 4 and 5 force their Lazy values here, so the first
            // call runs those providers.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), CreationRepository$CardNameDto.$serializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[4].getValue(), (KSerializer) serializers[5].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // h3.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }

        @Override
        public final CreationRepository$SessionSummaryDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Lazy[] serializers = CreationRepository$SessionSummaryDto.serializers;
            // index is the presence mask, not a position: bit i is set once element i has been
            // read.
            int index = 0;
            int sourceCursor = 0;
            int sourceLength = 0;
            boolean hasNextKept = true;
            String id = null;
            CreationKind kind = null;
            CreationRepository$CardNameDto card = null;
            String worldName = null;
            List lore = null;
            List turns = null;
            long updatedAt = 0;
            while (hasNextKept) {
                int v = input.decodeElementIndex(descriptor2);
                switch (v) {
                    case -1:
                        hasNextKept = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor2, 0);
                        // Bits are OR-ed in, so the order in which elements arrive does not
                        // matter.
                        index |= 1;
                        break;
                    case 1:
                        // The current kind is passed as the previous value, so a repeated element
                        // hands the decoder what was read before.
                        kind = (CreationKind) input.decodeSerializableElement(descriptor2, 1, (KSerializer) serializers[1].getValue(), kind);
                        index |= 2;
                        break;
                    case 2:
                        // The nested card goes through CardNameDto's own serializer, which applies
                        // its empty-name default.
                        card = (CreationRepository$CardNameDto) input.decodeSerializableElement(descriptor2, 2, CreationRepository$CardNameDto.$serializer.INSTANCE, card);
                        index |= 4;
                        break;
                    case 3:
                        worldName = input.decodeStringElement(descriptor2, 3);
                        index |= 8;
                        break;
                    case 4:
                        lore = (List) input.decodeSerializableElement(descriptor2, 4, (KSerializer) serializers[4].getValue(), lore);
                        index |= 16;
                        break;
                    case 5:
                        turns = (List) input.decodeSerializableElement(descriptor2, 5, (KSerializer) serializers[5].getValue(), turns);
                        index |= 32;
                        break;
                    case 6:
                        sourceCursor = input.decodeIntElement(descriptor2, 6);
                        index |= 64;
                        break;
                    case 7:
                        sourceLength = input.decodeIntElement(descriptor2, 7);
                        index |= 128;
                        break;
                    case 8:
                        long updatedAt2 = input.decodeLongElement(descriptor2, 8);
                        index |= 256;
                        updatedAt = updatedAt2;
                        break;
                    default:
                        // Any index outside 0..8 is rejected.
                        throw new UnknownFieldException(v);
                }
            }
            input.endStructure(descriptor2);
            // Example: input holding only id and updatedAt leaves the mask at 1 | 256 = 257, so
            // the constructor keeps those two and defaults the other seven.
            return new CreationRepository$SessionSummaryDto(index, id, kind, card, worldName, lore, turns, sourceCursor, sourceLength, updatedAt);
        }

        public final void serialize(Encoder encoder, CreationRepository$SessionSummaryDto existing) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(existing, "value");
            SerialDescriptor serialDesc = descriptor;
            // Elements are written in index order 0 to 8, each guarded by the same kind of default
            // check.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = CreationRepository$SessionSummaryDto.Companion;
            // each element is skipped while it holds its default, unless the encoder asks for defaults
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual((Object) existing.id, (Object) "")) {
                output.encodeStringElement(serialDesc, 0, existing.id);
            }
            // kind is an enum, so identity against Character is enough to spot the default.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || existing.kind != CreationKind.Character) {
                output.encodeSerializableElement(serialDesc, 1, (KSerializer) CreationRepository$SessionSummaryDto.serializers[1].getValue(), existing.kind);
            }
            // The card is compared with a fresh default card through CardNameDto.equals, that is
            // by name, so any card with an empty name is left out.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual((Object) existing.card, (Object) new CreationRepository$CardNameDto())) {
                output.encodeSerializableElement(serialDesc, 2, CreationRepository$CardNameDto.$serializer.INSTANCE, existing.card);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual((Object) existing.worldName, (Object) "")) {
                output.encodeStringElement(serialDesc, 3, existing.worldName);
            }
            // Under the List equality contract any empty list equals EmptyList.INSTANCE, so an
            // empty lore of any list class is left out as well.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual((Object) existing.lore, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 4, (KSerializer) CreationRepository$SessionSummaryDto.serializers[4].getValue(), existing.lore);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual((Object) existing.turns, (Object) EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 5, (KSerializer) CreationRepository$SessionSummaryDto.serializers[5].getValue(), existing.turns);
            }
            // The two ints and updatedAt are left out when zero, mirroring the 0 defaults in the
            // constructor.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || existing.sourceCursor != 0) {
                output.encodeIntElement(serialDesc, 6, existing.sourceCursor);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || existing.sourceLength != 0) {
                output.encodeIntElement(serialDesc, 7, existing.sourceLength);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || existing.updatedAt != 0) {
                output.encodeLongElement(serialDesc, 8, existing.updatedAt);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreationRepository$SessionSummaryDto) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // each bit of seen tells whether the matching element was present in the input
    public CreationRepository$SessionSummaryDto(int seen, String id2, CreationKind kind2, CreationRepository$CardNameDto card2, String worldName2, List lore2, List turns2, int sourceCursor2, int sourceLength2, long updatedAt2) {
        // Example: seen = 5 (bits 0 and 2) keeps id and card from the arguments; every other field
        // takes its default and its argument is ignored.
        if ((seen & 1) == 0) {
            this.id = "";
        } else {
            this.id = id2;
        }
        if ((seen & 2) == 0) {
            this.kind = CreationKind.Character;
        } else {
            this.kind = kind2;
        }
        if ((seen & 4) == 0) {
            this.card = new CreationRepository$CardNameDto();
        } else {
            this.card = card2;
        }
        if ((seen & 8) == 0) {
            this.worldName = "";
        } else {
            this.worldName = worldName2;
        }
        if ((seen & 16) == 0) {
            this.lore = EmptyList.INSTANCE;
        } else {
            this.lore = lore2;
        }
        if ((seen & 32) == 0) {
            this.turns = EmptyList.INSTANCE;
        } else {
            this.turns = turns2;
        }
        if ((seen & 64) == 0) {
            this.sourceCursor = 0;
        } else {
            this.sourceCursor = sourceCursor2;
        }
        if ((seen & 128) == 0) {
            this.sourceLength = 0;
        } else {
            this.sourceLength = sourceLength2;
        }
        if ((seen & 256) == 0) {
            this.updatedAt = 0;
        } else {
            this.updatedAt = updatedAt2;
        }
    }

    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CreationRepository$SessionSummaryDto)) {
            return false;
        }
        CreationRepository$SessionSummaryDto other = (CreationRepository$SessionSummaryDto) that;
        // All nine fields must match; kind is compared by identity as an enum.
        if (!Intrinsics.areEqual((Object) this.id, (Object) other.id) || this.kind != other.kind || !Intrinsics.areEqual((Object) this.card, (Object) other.card) || !Intrinsics.areEqual((Object) this.worldName, (Object) other.worldName) || !Intrinsics.areEqual((Object) this.lore, (Object) other.lore) || !Intrinsics.areEqual((Object) this.turns, (Object) other.turns) || this.sourceCursor != other.sourceCursor || this.sourceLength != other.sourceLength || this.updatedAt != other.updatedAt) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in element order with multiplier 31, starting from id * 31 + kind. The
        // card enters through its name, the one field CardNameDto.equals compares, so equal
        // summaries hash alike.
        int hash = StringHash.combine(StringHash.combine((this.kind.hashCode() + (this.id.hashCode() * 31)) * 31, 31, this.card.name), 31, this.worldName);
        hash = DataClassSupport.combineListHash(this.lore, hash, 31);
        hash = DataClassSupport.combineListHash(this.turns, hash, 31);
        hash = IntHash.combine(this.sourceCursor, hash, 31);
        hash = IntHash.combine(this.sourceLength, hash, 31);
        // The timestamp is added last through Long.hashCode, which folds its high and low 32 bits
        // together.
        return Long.hashCode(this.updatedAt) + hash;
    }

    /**
     * Prints all nine fields in element order, the card through its own toString.
     */
    public String toString() {
        String str = this.id;
        CreationKind creationKind = this.kind;
        CreationRepository$CardNameDto cardNameDto = this.card;
        String str2 = this.worldName;
        List list = this.lore;
        List list2 = this.turns;
        int i = this.sourceCursor;
        int i2 = this.sourceLength;
        long j = this.updatedAt;
        StringBuilder sb = new StringBuilder("SessionSummaryDto(id=");
        sb.append(str);
        sb.append(", kind=");
        sb.append(creationKind);
        sb.append(", card=");
        sb.append(cardNameDto);
        sb.append(", worldName=");
        sb.append(str2);
        sb.append(", lore=");
        sb.append(list);
        sb.append(", turns=");
        sb.append(list2);
        sb.append(", sourceCursor=");
        sb.append(i);
        sb.append(", sourceLength=");
        sb.append(i2);
        sb.append(", updatedAt=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
