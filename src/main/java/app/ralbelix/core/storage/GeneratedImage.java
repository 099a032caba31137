/*
 * Holds one generated image record and converts it to and from kotlinx.serialization formats.
 * Writing goes through $serializer.serialize, which always emits the four required elements in
 * descriptor order and leaves out the three optional ones while they hold their defaults. Reading
 * goes through $serializer.deserialize, which accepts elements in any order, records each one in a
 * bit mask and hands everything to the mask-taking constructor. That constructor rejects input
 * missing a required element and fills defaults for absent optional ones, so omitted optional
 * fields read back with the values they were written with. Callers reach the serializer through
 * Companion.serializer().
 */
package app.ralbelix.core.storage;

import model.SerializerProvider;

import kotlin.jvm.internal.Intrinsics;

import app.ralbelix.core.model.ChatMessage;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import t2.a;
import t2.c_2;

/**
 * Stored record of one generated image: its id, creation time, attachments,
 * prompts, engine and an optional legacy chat message.
 */
public final class GeneratedImage {
    /**
     * Gives callers serializer() so they reach the single $serializer instance without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion();
    /** Lazily created serializers per element; only the attachment list needs one. */
    public static final Lazy[] lazyChildSerializers = {null, null, a.c(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(29)), null, null, null, null};
    /**
     * Required element 0; if it, createdAtMillis, attachments or prompt is missing from serialized
     * input, construction fails.
     */
    public final String id;
    /**
     * Required element 1, read and written as a primitive long.
     */
    public final long createdAtMillis;
    /**
     * Required element 2, a raw List handled in both directions by the serializer held at index 2
     * of lazyChildSerializers.
     */
    public final List attachments;
    public final String prompt;
    /**
     * Optional element 4; an absent element and a default-valued field end up holding the same
     * value, so serialize may omit it without changing what is read back.
     */
    public final String negativePrompt;
    /**
     * Optional element 5, following the same default rule as negativePrompt.
     */
    public final String engine;
    /**
     * Optional element 6 and the only field that may be null; null is its default, stored whenever
     * bit 0x40 is clear.
     */
    public final ChatMessage legacyMessage;

    /**
     * Used by the serializer; bits in {@code seen} mark which elements were present.
     * The first four elements are required, the rest fall back to their defaults.
     */
    public GeneratedImage(int seen, String id, long createdAtMillis, List attachments, String prompt,
            String negativePrompt, String engine, ChatMessage legacyMessage) {
        // The low four bits stand for the required elements: 1 id, 2 createdAtMillis, 4
        // attachments, 8 prompt. A record with only id, createdAtMillis and attachments gives seen
        // = 7, and 7 & 0xf = 7 is not 15, so construction stops with an exception instead of
        // returning a partial object.
        if (15 != (seen & 0xf)) {
            O_2.g(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.createdAtMillis = createdAtMillis;
        this.attachments = attachments;
        this.prompt = prompt;
        // Bit 0x10 is set only when the decoder delivered negativePrompt; otherwise the default is
        // stored, the same value that serialize leaves out of its output.
        if ((seen & 0x10) == 0) {
            this.negativePrompt = "";
        } else {
            this.negativePrompt = negativePrompt;
        }
        // Bit 0x20 plays the same role for engine.
        if ((seen & 0x20) == 0) {
            this.engine = "";
        } else {
            this.engine = engine;
        }
        // Bit 0x40 marks legacyMessage. With seen = 15, where only the required elements arrived,
        // all three optional fields take their defaults and this branch returns early with null.
        if ((seen & 0x40) == 0) {
            this.legacyMessage = null;
            return;
        }
        this.legacyMessage = legacyMessage;
    }

    /**
     * Convenience constructor for records with no legacy message; it delegates with legacyMessage
     * null, so the null checks of the full constructor still run.
     */
    public GeneratedImage(String id, long createdAtMillis, List attachments, String prompt, String negativePrompt,
            String engine) {
        this(id, createdAtMillis, attachments, prompt, negativePrompt, engine, null);
    }

    /**
     * Rejects null for every field except legacyMessage, which stays nullable to match its
     * optional serialized element.
     */
    public GeneratedImage(String id, long createdAtMillis, List attachments, String prompt, String negativePrompt,
            String engine, ChatMessage legacyMessage) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(prompt, "prompt");
        Intrinsics.checkNotNullParameter(negativePrompt, "negativePrompt");
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.id = id;
        this.createdAtMillis = createdAtMillis;
        this.attachments = attachments;
        this.prompt = prompt;
        this.negativePrompt = negativePrompt;
        this.engine = engine;
        this.legacyMessage = legacyMessage;
    }

    /**
     * Compares all seven fields, using null-tolerant equality for the reference fields, so two
     * records are equal only when every serialized element matches.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeneratedImage)) {
            return false;
        }
        GeneratedImage image = (GeneratedImage) o;
        String id = image.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        // Timestamps are compared as primitive longs.
        if (createdAtMillis != image.createdAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, image.attachments)) {
            return false;
        }
        if (!Intrinsics.areEqual(prompt, image.prompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(negativePrompt, image.negativePrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(engine, image.engine)) {
            return false;
        }
        if (!Intrinsics.areEqual(legacyMessage, image.legacyMessage)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, starting from the hash of id. A
     * null legacyMessage adds 0, so records that are equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        int withCreatedAt = X0.a.c(createdAtMillis, result, 31);
        int withEngine = A1.a.a(A1.a.a(A1.a.a(X0.a.d(attachments, withCreatedAt, 31), 31, prompt), 31, negativePrompt), 31, engine);
        ChatMessage message = legacyMessage;
        return withEngine + (message == null ? 0 : message.hashCode());
    }

    /**
     * Lists every field in declaration order; attachments and legacyMessage print through their
     * own toString.
     */
    @Override
    public final String toString() {
        return "GeneratedImage(id=" + id + ", createdAtMillis=" + createdAtMillis + ", attachments=" + attachments
                + ", prompt=" + prompt + ", negativePrompt=" + negativePrompt + ", engine=" + engine
                + ", legacyMessage=" + legacyMessage + ")";
    }

    /**
     * Serializer for the record. Companion.serializer() returns its one shared INSTANCE, and the
     * mask-taking constructor passes its descriptor along when required elements are missing.
     */
    @c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // Descriptor with seven elements, whose indexes match the decode switch and the mask
            // bits: index n sets bit 1 << n. The second argument of each addElement marks whether
            // that element is optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.ralbelix.core.storage.GeneratedImage", INSTANCE, 7);
            generated.addElement("id", false);
            generated.addElement("createdAtMillis", false);
            generated.addElement("attachments", false);
            generated.addElement("prompt", false);
            // Elements 4 to 6 are optional, matching the defaults filled in by the mask-taking
            // constructor.
            generated.addElement("negativePrompt", true);
            generated.addElement("engine", true);
            generated.addElement("legacyMessage", true);
            descriptor = generated;
        }

        @Override
        public final GeneratedImage deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] serializers = GeneratedImage.lazyChildSerializers;
            ChatMessage message = null;
            int seen = 0;
            String id = null;
            List attachments = null;
            String prompt = null;
            String negativePrompt = null;
            String engine = null;
            // These placeholder values remain for any element that never arrives, and the
            // constructor ignores them when the matching bit is clear.
            long createdAtMillis = 0L;
            int running = 1;
            while (running != 0) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's end-of-structure signal; clearing running ends the loop
                    // before another index is requested.
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        createdAtMillis = composite.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // The list decoded so far is passed back as the previous value, so a
                        // repeated element gives the format the earlier list.
                        attachments = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), attachments);
                        seen |= 4;
                        continue;
                    case 3:
                        prompt = composite.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        negativePrompt = composite.decodeStringElement(descriptor, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        engine = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        // legacyMessage is decoded as nullable, so an explicit null in the input
                        // sets bit 0x40 and still stores null.
                        message = (ChatMessage) composite.decodeNullableSerializableElement(descriptor, 6, ChatMessage.Companion.serializer(), message);
                        seen |= 0x40;
                        continue;
                    // An index outside 0 to 6 means the format produced an element that the
                    // descriptor does not list.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the beginStructure call above and must run before the object is
            // built.
            composite.endStructure(descriptor);
            return new GeneratedImage(seen, id, createdAtMillis, attachments, prompt, negativePrompt, engine, message);
        }

        /**
         * Writes the four required elements unconditionally in index order, then each optional one
         * only when it differs from its default or the encoder asks for defaults. A record with
         * default negativePrompt and engine and a null message therefore produces four elements.
         */
        public final void serialize(Encoder encoder, GeneratedImage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            composite.encodeStringElement(descriptor, 0, value.id);
            composite.encodeLongElement(descriptor, 1, value.createdAtMillis);
            // Uses the same list serializer as deserialize, so both directions treat attachments
            // alike.
            composite.encodeSerializableElement(descriptor, 2, (KSerializer) GeneratedImage.lazyChildSerializers[2].getValue(), value.attachments);
            composite.encodeStringElement(descriptor, 3, value.prompt);
            // Defaulted elements are only written when they differ from the default or defaults are forced.
            boolean forceNegativePrompt = composite.shouldEncodeElementDefault(descriptor, 4);
            String negativePrompt = value.negativePrompt;
            if (forceNegativePrompt || !Intrinsics.areEqual(negativePrompt, "")) {
                composite.encodeStringElement(descriptor, 4, negativePrompt);
            }
            boolean forceEngine = composite.shouldEncodeElementDefault(descriptor, 5);
            String engine = value.engine;
            if (forceEngine || !Intrinsics.areEqual(engine, "")) {
                composite.encodeStringElement(descriptor, 5, engine);
            }
            boolean forceLegacyMessage = composite.shouldEncodeElementDefault(descriptor, 6);
            ChatMessage message = value.legacyMessage;
            // A null message is written only when defaults are forced, and then as an explicit
            // null.
            if (forceLegacyMessage || message != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, ChatMessage.Companion.serializer(), message);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (GeneratedImage) o);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = GeneratedImage.lazyChildSerializers;
            Object[] children = new KSerializer[7];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[0] = stringSerializer;
            children[1] = LongSerializer.INSTANCE;
            children[2] = serializers[2].getValue();
            children[3] = stringSerializer;
            children[4] = stringSerializer;
            children[5] = stringSerializer;
            children[6] = U1.k_2.l0(ChatMessage.Companion.serializer());
            return (KSerializer[]) children;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return O_2.b;
        }
    }

    /**
     * Holder for serializer(); the static Companion field holds the only instance shown.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
