/*
 * Holds one memory entry as an immutable value, together with its JSON mapping. Three text
 * elements are required and every other element has a fixed default. The nested $serializer reads
 * elements into locals and records which ones arrived in a bit mask, then passes both to the mask
 * constructor, which fills each absent optional field with its default. serialize skips any
 * optional field equal to that same default. copy and the flag constructor build changed or new
 * records from code.
 */
package app.ralbelix.core.memory;

import app.script.ScriptHelpers;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import h3.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import h3.IntSerializer;
import h3.LongSerializer;
import h3.O_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.StringSerializer;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n.i_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import u2.EmptyList;

public final class MemoryRecord {

	public static final Companion Companion = new Companion();

	/**
	 * One slot per serial element index. Only the five list elements (indices 4 to 7 and 12) have
	 * an entry, built on first getValue; the null slots belong to elements read with primitive
	 * serializers. Under PUBLICATION mode, racing threads may each build a serializer, but all of
	 * them keep the first value published.
	 */
	public static final Lazy[] lazySerializers;

	public final String recordId;
	public final String kind;
	public final String text;
	public final String subject;
	public final List tags;
	/**
	 * Elements are MemoryLink values, per the element 5 serializer.
	 */
	public final List links;
	public final List supersedes;
	public final List sourceIds;
	public final int importance;
	public final long createdAtMillis;
	public final boolean active;
	public final boolean manual;
	/**
	 * Holds floats, per the element 12 serializer.
	 */
	public final List vector;

	static {
		LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
		lazySerializers = new Lazy[]{null, null, null, null, kotlin.LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)), kotlin.LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(MemoryLink.$serializer.INSTANCE)), kotlin.LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)), kotlin.LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)), null, null, null, null, kotlin.LazyKt.lazy(mode, () -> new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.FloatSerializer.INSTANCE))};
	}

	// Used by the serializer: each bit of seenFields marks a property that was present in the input.
	public MemoryRecord(int seenFields, String recordId, String kind, String text, String subject, List tags, List links, List supersedes, List sourceIds, int importance, long createdAtMillis, boolean active, boolean manual, List vector) {
		// Bits 1, 2 and 4 stand for id, kind and text, the only elements the descriptor declares
		// non-optional. For example, input with only id and text gives 5, and 5 & 7 = 5 ≠ 7, so
		// O_2.g is called and execution never continues past the throw that follows.
		if (7 != (seenFields & 7)) {
			O_2.g(seenFields, 7, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.recordId = recordId;
		this.kind = kind;
		this.text = text;
		if ((seenFields & 8) == 0) {
			this.subject = "";
		} else {
			this.subject = subject;
		}
		// Each optional field whose bit is clear takes the same default that serialize treats as
		// omittable, so a field skipped on write is restored on read.
		List empty = EmptyList.d;
		if ((seenFields & 0x10) == 0) {
			this.tags = empty;
		} else {
			this.tags = tags;
		}
		if ((seenFields & 0x20) == 0) {
			this.links = empty;
		} else {
			this.links = links;
		}
		if ((seenFields & 0x40) == 0) {
			this.supersedes = empty;
		} else {
			this.supersedes = supersedes;
		}
		if ((seenFields & 0x80) == 0) {
			this.sourceIds = empty;
		} else {
			this.sourceIds = sourceIds;
		}
		if ((seenFields & 0x100) == 0) {
			this.importance = 3;
		} else {
			this.importance = importance;
		}
		if ((seenFields & 0x200) == 0) {
			// An absent creation time becomes the clock reading at decode time rather than a
			// stored value, so two decodes of the same input can differ.
			this.createdAtMillis = System.currentTimeMillis();
		} else {
			this.createdAtMillis = createdAtMillis;
		}
		if ((seenFields & 0x400) == 0) {
			this.active = true;
		} else {
			this.active = active;
		}
		this.manual = (seenFields & 0x800) == 0 ? false : manual;
		if ((seenFields & 0x1000) == 0) {
			this.vector = empty;
			return;
		}
		this.vector = vector;
	}

	/**
	 * Applies no defaults. kind, subject, tags, supersedes and sourceIds are null-checked, while
	 * recordId, text, links and vector are stored without a check.
	 */
	public MemoryRecord(String recordId, String kind, String text, String subject, List tags, List links, List supersedes, List sourceIds, int importance, long createdAtMillis, boolean active, boolean manual, List vector) {
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(subject, "subject");
		Intrinsics.checkNotNullParameter(tags, "tags");
		Intrinsics.checkNotNullParameter(supersedes, "supersedes");
		Intrinsics.checkNotNullParameter(sourceIds, "sourceIds");
		this.recordId = recordId;
		this.kind = kind;
		this.text = text;
		this.subject = subject;
		this.tags = tags;
		this.links = links;
		this.supersedes = supersedes;
		this.sourceIds = sourceIds;
		this.importance = importance;
		this.createdAtMillis = createdAtMillis;
		this.active = active;
		this.manual = manual;
		this.vector = vector;
	}

	/**
	 * Bits 8, 16, 64 and 256 replace subject, tags, supersedes and importance with "",
	 * EmptyList.d, EmptyList.d and 3. sourceIds has no flag and is always taken as passed. links
	 * and vector start as EmptyList.d, createdAtMillis is the current time, active is true and
	 * manual is false. For example, flags 264 (8|256) keep the given tags and supersedes but set
	 * subject to "" and importance to 3.
	 */
	public MemoryRecord(String recordId, String kind, String text, String subject, List tags, List supersedes, List sourceIds, int importance, int flags) {
		this(recordId, kind, text, (flags & 8) != 0 ? "" : subject, (flags & 16) != 0 ? EmptyList.d : tags, EmptyList.d, (flags & 64) != 0 ? EmptyList.d : supersedes, sourceIds, (flags & 256) != 0 ? 3 : importance, System.currentTimeMillis(), true, false, EmptyList.d);
	}

	// A set bit in mask keeps the record's own value; a clear bit takes the argument or the fixed value.
	public static MemoryRecord copy(MemoryRecord record, String text, ArrayList links, List vector, int mask) {
		List empty = EmptyList.d;
		// Fields that have no mask bit (id, kind, subject, tags, supersedes, importance and
		// createdAtMillis) are always copied from record.
		String recordId = record.recordId;
		String kind = record.kind;
		String newText;
		if ((mask & 4) != 0) {
			newText = record.text;
		} else {
			newText = text;
		}
		String subject = record.subject;
		List tags = record.tags;
		List newLinks;
		if ((mask & 0x20) != 0) {
			newLinks = record.links;
		} else {
			newLinks = links;
		}
		List supersedes = record.supersedes;
		// Not every clear bit takes an argument: sourceIds becomes EmptyList.d, active becomes
		// false and manual becomes true. For example, mask 0xC84 (4|0x80|0x400|0x800) keeps text,
		// sourceIds, active and manual, and takes links and vector from the arguments.
		List sourceIds = (mask & 0x80) != 0 ? record.sourceIds : empty;
		int importance = record.importance;
		long createdAtMillis = record.createdAtMillis;
		boolean active = (mask & 0x400) != 0 ? record.active : false;
		boolean manual = (mask & 0x800) != 0 ? record.manual : true;
		List newVector;
		if ((mask & 0x1000) != 0) {
			newVector = record.vector;
		} else {
			newVector = vector;
		}
		// The checks run after the choices, so a null text, links or vector argument fails only
		// when its bit is clear and the argument is actually used.
		Intrinsics.checkNotNullParameter(recordId, "id");
		Intrinsics.checkNotNullParameter(kind, "kind");
		Intrinsics.checkNotNullParameter(newText, "text");
		Intrinsics.checkNotNullParameter(subject, "subject");
		Intrinsics.checkNotNullParameter(tags, "tags");
		Intrinsics.checkNotNullParameter(newLinks, "links");
		Intrinsics.checkNotNullParameter(supersedes, "supersedes");
		Intrinsics.checkNotNullParameter(sourceIds, "sourceIds");
		Intrinsics.checkNotNullParameter(newVector, "vector");
		return new MemoryRecord(recordId, kind, newText, subject, tags, newLinks, supersedes, sourceIds, importance, createdAtMillis, active, manual, newVector);
	}

	public final String getRecordId() {
		return this.recordId;
	}

	public final boolean getManual() {
		return this.manual;
	}

	public final List getSupersedes() {
		return this.supersedes;
	}

	public final String getText() {
		return this.text;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof MemoryRecord)) {
			return false;
		}
		MemoryRecord memoryRecord = (MemoryRecord) other;
		if (!Intrinsics.areEqual(this.recordId, memoryRecord.recordId) || !Intrinsics.areEqual(this.kind, memoryRecord.kind) || !Intrinsics.areEqual(this.text, memoryRecord.text) || !Intrinsics.areEqual(this.subject, memoryRecord.subject) || !Intrinsics.areEqual(this.tags, memoryRecord.tags) || !Intrinsics.areEqual(this.links, memoryRecord.links) || !Intrinsics.areEqual(this.supersedes, memoryRecord.supersedes) || !Intrinsics.areEqual(this.sourceIds, memoryRecord.sourceIds) || this.importance != memoryRecord.importance || this.createdAtMillis != memoryRecord.createdAtMillis || this.active != memoryRecord.active || this.manual != memoryRecord.manual || !Intrinsics.areEqual(this.vector, memoryRecord.vector)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Reads the same thirteen fields that equals compares; a field added to one must be added
		// to the other, or equal records could hash differently.
		int c = ScriptHelpers.a(ScriptHelpers.a(ScriptHelpers.a(this.recordId.hashCode() * 31, 31, this.kind), 31, this.text), 31, this.subject);
		return this.vector.hashCode() + X0.a.b(X0.a.b(X0.a.c(this.createdAtMillis, i_2.a(this.importance, X0.a.d(this.sourceIds, X0.a.d(this.supersedes, X0.a.d(this.links, X0.a.d(this.tags, c, 31), 31), 31), 31), 31), 31), 31, this.active), 31, this.manual);
	}

	@Override
	public final String toString() {
		return "MemoryRecord(id=" + this.recordId + ", kind=" + this.kind + ", text=" + this.text + ", subject=" + this.subject + ", tags=" + this.tags + ", links=" + this.links + ", supersedes=" + this.supersedes + ", sourceIds=" + this.sourceIds + ", importance=" + this.importance + ", createdAtMillis=" + this.createdAtMillis + ", active=" + this.active + ", manual=" + this.manual + ", vector=" + this.vector + ")";
	}

	@t2.c_2
	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();

		public static final int $stable = 8;
		private static final SerialDescriptor descriptor;

		private $serializer() {
		}

		static {
			// The second argument of addElement marks an element optional, so only id, kind and
			// text must appear in the input. The order here fixes the indices used by
			// childSerializers, deserialize, serialize and lazySerializers.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.memory.MemoryRecord", INSTANCE, 13);
			// The recordId field is stored under the JSON key "id".
			pluginGeneratedSerialDescriptor.addElement("id", false);
			pluginGeneratedSerialDescriptor.addElement("kind", false);
			pluginGeneratedSerialDescriptor.addElement("text", false);
			pluginGeneratedSerialDescriptor.addElement("subject", true);
			pluginGeneratedSerialDescriptor.addElement("tags", true);
			pluginGeneratedSerialDescriptor.addElement("links", true);
			pluginGeneratedSerialDescriptor.addElement("supersedes", true);
			pluginGeneratedSerialDescriptor.addElement("sourceIds", true);
			pluginGeneratedSerialDescriptor.addElement("importance", true);
			pluginGeneratedSerialDescriptor.addElement("createdAtMillis", true);
			pluginGeneratedSerialDescriptor.addElement("active", true);
			pluginGeneratedSerialDescriptor.addElement("manual", true);
			pluginGeneratedSerialDescriptor.addElement("vector", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Array positions must match descriptor indices. List slots come from lazySerializers;
			// the other slots reuse primitive serializers shared by several elements.
			Lazy[] lazySerializers = MemoryRecord.lazySerializers;
			Object[] serializers = new KSerializer[13];
			StringSerializer stringSerializer = StringSerializer.a;
			serializers[0] = stringSerializer;
			serializers[1] = stringSerializer;
			serializers[2] = stringSerializer;
			serializers[3] = stringSerializer;
			serializers[4] = lazySerializers[4].getValue();
			serializers[5] = lazySerializers[5].getValue();
			serializers[6] = lazySerializers[6].getValue();
			serializers[7] = lazySerializers[7].getValue();
			serializers[8] = IntSerializer.a;
			serializers[9] = LongSerializer.a;
			BooleanSerializer booleanSerializer = BooleanSerializer.a;
			serializers[10] = booleanSerializer;
			serializers[11] = booleanSerializer;
			serializers[12] = lazySerializers[12].getValue();
			return (KSerializer[]) serializers;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final MemoryRecord deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDescriptor = descriptor;
			CompositeDecoder input = decoder.beginStructure(serialDescriptor);
			Lazy[] lazySerializers = MemoryRecord.lazySerializers;
			List supersedes = null;
			String recordId = null;
			String kind = null;
			String text = null;
			String subject = null;
			List tags = null;
			List links = null;
			long createdAtMillis = 0L;
			// Becomes 0 only on index -1, the decoder's end-of-structure signal.
			int reading = 1;
			int seenFields = 0;
			int importance = 0;
			boolean active = false;
			boolean manual = false;
			List sourceIds = null;
			List vector = null;
			while (reading != 0) {
				int index = input.decodeElementIndex(serialDescriptor);
				switch (index) {
					case -1:
						reading = 0;
						continue;
					case 0:
						recordId = input.decodeStringElement(serialDescriptor, 0);
						// Each case sets bit 1 << index. For example, after id, kind, text and
						// tags the mask is 1|2|4|0x10 = 0x17, which passes the constructor's check
						// because 0x17 & 7 = 7.
						seenFields |= 1;
						continue;
					case 1:
						kind = input.decodeStringElement(serialDescriptor, 1);
						seenFields |= 2;
						continue;
					case 2:
						text = input.decodeStringElement(serialDescriptor, 2);
						seenFields |= 4;
						continue;
					case 3:
						subject = input.decodeStringElement(serialDescriptor, 3);
						seenFields |= 8;
						continue;
					case 4:
						// If a key repeats, the later value wins; for list elements the earlier
						// list is passed to decodeSerializableElement as the previous value.
						tags = (List) input.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), tags);
						seenFields |= 0x10;
						continue;
					case 5:
						links = (List) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), links);
						seenFields |= 0x20;
						continue;
					case 6:
						supersedes = (List) input.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), supersedes);
						seenFields |= 0x40;
						continue;
					case 7:
						sourceIds = (List) input.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializers[7].getValue(), sourceIds);
						seenFields |= 0x80;
						continue;
					case 8:
						importance = input.decodeIntElement(serialDescriptor, 8);
						seenFields |= 0x100;
						continue;
					case 9:
						createdAtMillis = input.decodeLongElement(serialDescriptor, 9);
						seenFields |= 0x200;
						continue;
					case 10:
						active = input.decodeBooleanElement(serialDescriptor, 10);
						seenFields |= 0x400;
						continue;
					case 11:
						manual = input.decodeBooleanElement(serialDescriptor, 11);
						seenFields |= 0x800;
						continue;
					case 12:
						vector = (List) input.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazySerializers[12].getValue(), vector);
						seenFields |= 0x1000;
						continue;
					default:
						// Any index outside 0 to 12 aborts decoding.
						throw new UnknownFieldException(index);
				}
			}
			input.endStructure(serialDescriptor);
			// Locals for absent elements are still null, 0 or false at this point; the mask
			// constructor replaces them with defaults.
			return new MemoryRecord(seenFields, recordId, kind, text, subject, tags, links, supersedes, sourceIds, importance, createdAtMillis, active, manual, vector);
		}

		public final void serialize(Encoder encoder, MemoryRecord memoryRecord) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(memoryRecord, "value");
			SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder output = encoder.beginStructure(serialDescriptor);
			output.encodeStringElement(serialDescriptor, 0, memoryRecord.recordId);
			output.encodeStringElement(serialDescriptor, 1, memoryRecord.kind);
			output.encodeStringElement(serialDescriptor, 2, memoryRecord.text);
			// Each optional element is written only when the encoder asks for defaults or the
			// value differs from the mask constructor's default. Empty lists, importance 3, active
			// true and manual false are therefore normally left out.
			if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(memoryRecord.subject, "")) {
				output.encodeStringElement(serialDescriptor, 3, memoryRecord.subject);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(memoryRecord.tags, EmptyList.d)) {
				output.encodeSerializableElement(serialDescriptor, 4, (KSerializer) MemoryRecord.lazySerializers[4].getValue(), memoryRecord.tags);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(memoryRecord.links, EmptyList.d)) {
				output.encodeSerializableElement(serialDescriptor, 5, (KSerializer) MemoryRecord.lazySerializers[5].getValue(), memoryRecord.links);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(memoryRecord.supersedes, EmptyList.d)) {
				output.encodeSerializableElement(serialDescriptor, 6, (KSerializer) MemoryRecord.lazySerializers[6].getValue(), memoryRecord.supersedes);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(memoryRecord.sourceIds, EmptyList.d)) {
				output.encodeSerializableElement(serialDescriptor, 7, (KSerializer) MemoryRecord.lazySerializers[7].getValue(), memoryRecord.sourceIds);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 8) || memoryRecord.importance != 3) {
				output.encodeIntElement(serialDescriptor, 8, memoryRecord.importance);
			}
			// The default for this element is the current clock, so the value is compared with the
			// time at encoding and is written unless it equals that instant.
			if (output.shouldEncodeElementDefault(serialDescriptor, 9) || memoryRecord.createdAtMillis != System.currentTimeMillis()) {
				output.encodeLongElement(serialDescriptor, 9, memoryRecord.createdAtMillis);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !memoryRecord.active) {
				output.encodeBooleanElement(serialDescriptor, 10, memoryRecord.active);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 11) || memoryRecord.manual) {
				output.encodeBooleanElement(serialDescriptor, 11, memoryRecord.manual);
			}
			if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(memoryRecord.vector, EmptyList.d)) {
				output.encodeSerializableElement(serialDescriptor, 12, (KSerializer) MemoryRecord.lazySerializers[12].getValue(), memoryRecord.vector);
			}
			output.endStructure(serialDescriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// Bridge for the untyped interface method; a value that is not a MemoryRecord fails
			// the cast with ClassCastException.
			serialize(encoder, (MemoryRecord) value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return O_2.b;
		}
	}

	public static final class Companion {
		/**
		 * Always returns the shared INSTANCE, so every caller uses the same descriptor.
		 */
		public final KSerializer serializer() {
			return MemoryRecord.$serializer.INSTANCE;
		}
	}
}
