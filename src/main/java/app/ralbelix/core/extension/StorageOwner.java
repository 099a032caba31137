/*
 * Holds an owner category and id as an immutable value, together with a kotlinx.serialization
 * serializer that writes both fields as strings. On reading, deserialize takes the elements in
 * whatever order the decoder reports them and records each one in a bit mask. It then passes the
 * mask and the values to the seen-bits constructor, which refuses input that lacks either field.
 * Equality, hashing and toString all cover both fields, so two owners with the same kind and id
 * are interchangeable as map keys.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import h3.O_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Identifies the owner of some stored data.
 *
 * @property kind Owner category; the public constructor always uses "chat".
 * @property id The owner's id (the chat's id for the "chat" kind).
 */
public final class StorageOwner {

    /**
     * Set to "chat" by the one-argument constructor, so only the serializer path can give it any
     * other value.
     */
    public final String kind;
    public final String id;

    public StorageOwner(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.kind = "chat";
        this.id = id;
    }

	// Used by the serializer; each bit of seen marks a field that was read, and both are required.
	public StorageOwner(int seen, String kind, String id) {
		// Mask 3 is bits 1 and 2 together. With seen=1 (only kind read) the test 3 != 1 holds and
		// construction fails, while seen=3 passes. If the call below returns, throw null raises a
		// NullPointerException, so no half-filled owner is built.
		if (3 != (seen & 3)) {
			O_2.g(seen, 3, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.kind = kind;
		this.id = id;
	}

	public static final Companion Companion = new Companion();

	@t2.c_2
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		public static final int $stable;
		private static final SerialDescriptor descriptor;

		static {
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			$stable = 8;
			// The order of addElement calls fixes the indices 0 for kind and 1 for id, which
			// deserialize and serialize use. The false flag marks neither element as optional.
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.StorageOwner", serializer, 2);
			pluginDescriptor.addElement("kind", false);
			pluginDescriptor.addElement("id", false);
			descriptor = pluginDescriptor;
		}

		private $serializer() {
		}

		public StorageOwner deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(descriptor2);
			String kind = null;
			String id = null;
			int reading = 1;
			int seen = 0;
			// The loop ends when decodeElementIndex returns -1, the library's done marker. Any
			// index other than 0 or 1 is rejected with UnknownFieldException.
			while (reading != 0) {
				int index = composite.decodeElementIndex(descriptor2);
				if (index != -1) {
					if (index == 0) {
						kind = composite.decodeStringElement(descriptor2, 0);
						seen |= 1;
					} else if (index != 1) {
						throw new UnknownFieldException(index);
					} else {
						id = composite.decodeStringElement(descriptor2, 1);
						seen |= 2;
					}
				} else {
					reading = 0;
				}
			}
			// endStructure runs before the constructor checks the mask, so a missing field is
			// reported only after the whole structure has been consumed.
			composite.endStructure(descriptor2);
			return new StorageOwner(seen, kind, id);
		}

		public void serialize(Encoder encoder, StorageOwner storageOwner) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(storageOwner, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(descriptor2);
			// Both fields are written every time, in descriptor order, because neither has a
			// default that could be skipped.
			composite.encodeStringElement(descriptor2, 0, storageOwner.kind);
			composite.encodeStringElement(descriptor2, 1, storageOwner.id);
			composite.endStructure(descriptor2);
		}

		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (StorageOwner) obj);
		}

		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public KSerializer[] typeParametersSerializers() {
			return O_2.b;
		}

		public KSerializer[] childSerializers() {
			return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
		}
	}

	public static final class Companion {
		public KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
	public String toString() {
		return "StorageOwner(kind=" + this.kind + ", id=" + this.id + ")";
	}

	public int hashCode() {
		// Uses the usual multiplier-31 combination of kind's hash followed by id's hash, which
		// matches equals comparing the same two fields.
		return (this.kind.hashCode() * 31) + this.id.hashCode();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof StorageOwner)) {
			return false;
		}
		StorageOwner storageOwner = (StorageOwner) obj;
		if (!Intrinsics.areEqual(this.kind, storageOwner.kind)) {
			return false;
		}
		return Intrinsics.areEqual(this.id, storageOwner.id);
	}
}
