/*
 * Decodes, encodes and compares one prompt entry whose identifier is the only required field; the
 * other ten fields fall back to fixed defaults. The nested serializer accepts the eleven fields in
 * any order and records each one it sees as bit (1 << index) of a mask. The mask-taking
 * constructor then gives every absent field its default. serialize skips any field equal to that
 * same default unless the encoder asks for defaults, so skipped fields decode back unchanged. The
 * second masked constructor and copy$default reuse the same bit positions for prompts built or
 * altered in code.
 */
package app.ralbelix.core.model;

import kotlin.jvm.internal.Intrinsics;

import app.script.ScriptHelpers;

import runtime.ComposeRuntime;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import h3.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonObjectSerializer;

import java.util.LinkedHashMap;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObject;

import hashing.HashUtil3;

import t2.Deprecated;

/* A single preset prompt block with its role, content and placement settings. */
public final class PresetPrompt
{

	public static final Companion Companion = new Companion();
	public final String content;
	public final boolean enabled;
	public final int depth;
	public final boolean forbidOverrides;
	public final String identifier;
	/**
	 * Defaults to 100 when absent, whereas depth and order default to 0.
	 */
	public final int injectionOrder;
	/**
	 * Defaults to the identifier's value rather than to a fixed string.
	 */
	public final String name;
	public final int order;
	public final boolean relative;
	public final JsonObject raw;
	public final String role;

	@Deprecated
	public static final class $serializer implements GeneratedSerializer<PresetPrompt> {

		public static final $serializer INSTANCE;
		private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
public static final int $stable;

		static {
			INSTANCE = new $serializer();
			$stable = 8;
			// Of the eleven elements only identifier (index 0) is passed false, so it is the sole
			// required field; every other field may be absent from input.
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.model.PresetPrompt", INSTANCE, 11);
			pluginGeneratedSerialDescriptor.addElement("identifier", false);
			pluginGeneratedSerialDescriptor.addElement("name", true);
			pluginGeneratedSerialDescriptor.addElement("role", true);
			pluginGeneratedSerialDescriptor.addElement("content", true);
			pluginGeneratedSerialDescriptor.addElement("enabled", true);
			pluginGeneratedSerialDescriptor.addElement("relative", true);
			pluginGeneratedSerialDescriptor.addElement("depth", true);
			pluginGeneratedSerialDescriptor.addElement("order", true);
			pluginGeneratedSerialDescriptor.addElement("injectionOrder", true);
			pluginGeneratedSerialDescriptor.addElement("forbidOverrides", true);
			pluginGeneratedSerialDescriptor.addElement("raw", true);
			descriptor = pluginGeneratedSerialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final kotlinx.serialization.KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
			IntSerializer intSerializer = IntSerializer.INSTANCE;
			// Entries line up with element indices 0 to 10: four strings, two booleans, three
			// ints, one boolean, then the JSON object.
			return (kotlinx.serialization.KSerializer[]) new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, JsonObjectSerializer.INSTANCE};
		}

		@Override
		public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final PresetPrompt deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
			kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
			kotlinx.serialization.encoding.CompositeDecoder presetPrompt = decoder.beginStructure(serialDescriptor);
			// Absent fields keep these placeholder values; the constructor ignores them and
			// substitutes defaults wherever the matching seen bit is clear.
			JsonObject raw = null;
			String identifier = null;
			String name = null;
			String role = null;
			String content = null;
			boolean running = true;
			int seen = 0;
			boolean enabled = false;
			boolean relative = false;
			int depth = 0;
			int order = 0;
			int injectionOrder = 0;
			boolean forbidOverrides = false;
			while (running) {
				int index = presetPrompt.decodeElementIndex(serialDescriptor);
				// -1 ends the loop and any index above 10 throws UnknownFieldException. If the
				// same field arrives twice, the later value overwrites the earlier one.
				switch (index) {
					case -1:
						running = false;
						break;
					case 0:
						identifier = presetPrompt.decodeStringElement(serialDescriptor, 0);
						seen |= 1;
						break;
					case 1:
						name = presetPrompt.decodeStringElement(serialDescriptor, 1);
						seen |= 2;
						break;
					case 2:
						role = presetPrompt.decodeStringElement(serialDescriptor, 2);
						seen |= 4;
						break;
					case 3:
						content = presetPrompt.decodeStringElement(serialDescriptor, 3);
						seen |= 8;
						break;
					case 4:
						enabled = presetPrompt.decodeBooleanElement(serialDescriptor, 4);
						seen |= 16;
						break;
					case 5:
						relative = presetPrompt.decodeBooleanElement(serialDescriptor, 5);
						seen |= 32;
						break;
					case 6:
						depth = presetPrompt.decodeIntElement(serialDescriptor, 6);
						seen |= 64;
						break;
					case 7:
						order = presetPrompt.decodeIntElement(serialDescriptor, 7);
						seen |= 128;
						break;
					case 8:
						injectionOrder = presetPrompt.decodeIntElement(serialDescriptor, 8);
						seen |= 256;
						break;
					case 9:
						forbidOverrides = presetPrompt.decodeBooleanElement(serialDescriptor, 9);
						seen |= 512;
						break;
					case 10:
						raw = (JsonObject) presetPrompt.decodeSerializableElement(serialDescriptor, 10, JsonObjectSerializer.INSTANCE, raw);
						seen |= 1024;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			presetPrompt.endStructure(serialDescriptor);
			return new PresetPrompt(seen, identifier, name, role, content, enabled, relative, depth, order, injectionOrder, forbidOverrides, raw);
		}

		@Override
		public final void serialize(kotlinx.serialization.encoding.Encoder encoder, PresetPrompt value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
			CompositeEncoder presetPrompt = encoder.beginStructure(serialDescriptor);
			String identifier = value.identifier;
			presetPrompt.encodeStringElement(serialDescriptor, 0, identifier);
			// Each optional field is written only when shouldEncodeElementDefault asks for it or
			// its value differs from the default the constructor would restore. For name the
			// comparison is against identifier: identifier "main" with name "main" writes no name,
			// and decoding copies identifier back into it.
			boolean forceName = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 1);
			String name = value.name;
			if (forceName || !Intrinsics.areEqual(name, identifier)) {
				presetPrompt.encodeStringElement(serialDescriptor, 1, name);
			}
			boolean forceRole = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 2);
			String role = value.role;
			if (forceRole || !Intrinsics.areEqual(role, "system")) {
				presetPrompt.encodeStringElement(serialDescriptor, 2, role);
			}
			boolean forceContent = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 3);
			String content = value.content;
			if (forceContent || !Intrinsics.areEqual(content, "")) {
				presetPrompt.encodeStringElement(serialDescriptor, 3, content);
			}
			boolean forceEnabled = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 4);
			if (forceEnabled || !value.enabled) {
				presetPrompt.encodeBooleanElement(serialDescriptor, 4, value.enabled);
			}
			boolean forceRelative = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 5);
			if (forceRelative || value.relative) {
				presetPrompt.encodeBooleanElement(serialDescriptor, 5, value.relative);
			}
			boolean forceDepth = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 6);
			if (forceDepth || value.depth != 0) {
				presetPrompt.encodeIntElement(serialDescriptor, 6, value.depth);
			}
			boolean forceOrder = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 7);
			if (forceOrder || value.order != 0) {
				presetPrompt.encodeIntElement(serialDescriptor, 7, value.order);
			}
			boolean forceInjectionOrder = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 8);
			// injectionOrder's default is 100, so a value of 100 is omitted while 0 is written.
			if (forceInjectionOrder || value.injectionOrder != 100) {
				presetPrompt.encodeIntElement(serialDescriptor, 8, value.injectionOrder);
			}
			boolean forceForbidOverrides = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 9);
			if (forceForbidOverrides || value.forbidOverrides) {
				presetPrompt.encodeBooleanElement(serialDescriptor, 9, value.forbidOverrides);
			}
			boolean forceRaw = presetPrompt.shouldEncodeElementDefault(serialDescriptor, 10);
			// raw is skipped when ScriptHelpers.mapEquals reports it equal to a fresh empty map,
			// which mirrors the empty JsonObject default.
			if (forceRaw || !ScriptHelpers.mapEquals(new LinkedHashMap<>(), value.raw)) {
				presetPrompt.encodeSerializableElement(serialDescriptor, 10, JsonObjectSerializer.INSTANCE, value.raw);
			}
			presetPrompt.endStructure(serialDescriptor);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
		}
	}

	public static final class Companion {

		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	public PresetPrompt(int seen, String identifier, String name, String role, String content, boolean enabled, boolean relative, int depth, int order, int injectionOrder, boolean forbidOverrides, JsonObject raw) {
		// Only identifier is mandatory, so bit 1 alone is checked; without it the missing-field
		// exception is raised.
		if (1 != (seen & 1)) {
			PluginHelpers.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.identifier = identifier;
		// Each remaining bit chooses between the decoded value and its default. For example, seen
		// = 0x81 (identifier and order) gives name = identifier, role "system", content "",
		// enabled true, injectionOrder 100 and the decoded order.
		if ((seen & 2) == 0) {
			this.name = identifier;
		} else {
			this.name = name;
		}
		if ((seen & 4) == 0) {
			this.role = "system";
		} else {
			this.role = role;
		}
		if ((seen & 8) == 0) {
			this.content = "";
		} else {
			this.content = content;
		}
		if ((seen & 0x10) == 0) {
			this.enabled = true;
		} else {
			this.enabled = enabled;
		}
		if ((seen & 0x20) == 0) {
			this.relative = false;
		} else {
			this.relative = relative;
		}
		if ((seen & 0x40) == 0) {
			this.depth = 0;
		} else {
			this.depth = depth;
		}
		if ((seen & 0x80) == 0) {
			this.order = 0;
		} else {
			this.order = order;
		}
		if ((seen & 0x100) == 0) {
			this.injectionOrder = 100;
		} else {
			this.injectionOrder = injectionOrder;
		}
		if ((seen & 0x200) == 0) {
			this.forbidOverrides = false;
		} else {
			this.forbidOverrides = forbidOverrides;
		}
		if ((seen & 0x400) == 0) {
			// Each defaulted instance builds its own empty map rather than sharing one.
			LinkedHashMap map = new LinkedHashMap<>();
			this.raw = new JsonObject(map);
		} else {
			this.raw = raw;
		}
	}

	public PresetPrompt(String identifier, String name, String role, String content, boolean enabled, boolean relative, int depth, int order, int injectionOrder, boolean forbidOverrides, JsonObject raw) {
        // Only the reference fields are null-checked; primitives cannot be null.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role, "role");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.identifier = identifier;
        this.name = name;
        this.role = role;
        this.content = content;
        this.enabled = enabled;
        this.relative = relative;
        this.depth = depth;
        this.order = order;
        this.injectionOrder = injectionOrder;
        this.forbidOverrides = forbidOverrides;
        this.raw = raw;
    }

	/* Bits set in mask select the default for the matching argument. */
	public PresetPrompt(String identifier, String name, String role, String content, int order, JsonObject raw, int mask) {
		// mask supplies defaults only for name, role, content and raw, using bits 2, 4, 8 and
		// 0x400 as in deserialization. enabled, relative, depth, injectionOrder and
		// forbidOverrides are always fixed to true, false, 0, 100 and false, and order always
		// comes from the argument. For example, mask = 0x402 gives name = identifier and an empty
		// raw, while role and content come from the arguments.
		this(identifier,
				(mask & 2) != 0 ? identifier : name,
				(mask & 4) != 0 ? "system" : role,
				(mask & 8) != 0 ? "" : content,
				true, false, 0, order, 100, false,
				(mask & 0x400) != 0 ? new JsonObject(new LinkedHashMap<>()) : raw);
	}

	/**
	 * Copies a prompt, replacing role, content, enabled, relative, depth and order with the
	 * arguments. When a field's mask bit (4, 8, 16, 32, 64 or 128) is set, the source value is
	 * kept instead. identifier, name, injectionOrder, forbidOverrides and raw always come from the
	 * source. For example, mask = 0xC0 keeps depth and order and takes the other four from the
	 * arguments.
	 */
	public static PresetPrompt copy$default(PresetPrompt presetPrompt, String role, String content, boolean enabled, boolean relative, int depth, int order, int mask) {
		String identifier = presetPrompt.identifier;
		String name = presetPrompt.name;
		String role2 = role;
		if ((mask & 4) != 0) {
			role2 = presetPrompt.role;
		}
		String content2 = content;
		if ((mask & 8) != 0) {
			content2 = presetPrompt.content;
		}
		boolean enabled2 = enabled;
		if ((mask & 16) != 0) {
			enabled2 = presetPrompt.enabled;
		}
		boolean relative2 = relative;
		if ((mask & 32) != 0) {
			relative2 = presetPrompt.relative;
		}
		int depth2 = depth;
		if ((mask & 64) != 0) {
			depth2 = presetPrompt.depth;
		}
		int order2 = order;
		if ((mask & 128) != 0) {
			order2 = presetPrompt.order;
		}
		int injectionOrder = presetPrompt.injectionOrder;
		boolean forbidOverrides = presetPrompt.forbidOverrides;
		JsonObject raw = presetPrompt.raw;
        // role and content can come from the arguments, so these checks catch a null passed
        // without its mask bit set.
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(role2, "role");
        Intrinsics.checkNotNullParameter(content2, "content");
        Intrinsics.checkNotNullParameter(raw, "raw");
        return new PresetPrompt(identifier, name, role2, content2, enabled2, relative2, depth2, order2, injectionOrder, forbidOverrides, raw);
	}

	@Override
	public final String toString() {
		return "PresetPrompt(identifier=" + this.identifier + ", name=" + this.name + ", role=" + this.role + ", content=" + this.content + ", enabled=" + this.enabled + ", relative=" + this.relative + ", depth=" + this.depth + ", order=" + this.order + ", injectionOrder=" + this.injectionOrder + ", forbidOverrides=" + this.forbidOverrides + ", raw=" + this.raw + ")";
	}

	@Override
	public final int hashCode() {
		// Every field that equals compares feeds into the hash, with raw's hash added last, so
		// prompts that compare equal also hash alike.
		return this.raw.hashCode() + ComposeRuntime.combineBooleanHash(HashUtil3.combineIntHash(this.injectionOrder, HashUtil3.combineIntHash(this.order, HashUtil3.combineIntHash(this.depth, ComposeRuntime.combineBooleanHash(ComposeRuntime.combineBooleanHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(ScriptHelpers.combineStringHash(this.identifier.hashCode() * 31, 31, this.name), 31, this.role), 31, this.content), 31, this.enabled), 31, this.relative), 31), 31), 31), 31, this.forbidOverrides);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
            return true;
        }
		if (!(other instanceof PresetPrompt)) {
            return false;
        }
		PresetPrompt prompt = (PresetPrompt) other;
		// Fields are compared in declaration order and the first difference returns false; raw
		// uses JsonObject equality.
		if (!Intrinsics.areEqual(this.identifier, prompt.identifier)) {
            return false;
        }
		if (!Intrinsics.areEqual(this.name, prompt.name)) {
            return false;
        }
		if (!Intrinsics.areEqual(this.role, prompt.role)) {
            return false;
        }
		if (!Intrinsics.areEqual(this.content, prompt.content)) {
            return false;
        }
		if (this.enabled != prompt.enabled) {
            return false;
        }
		if (this.relative != prompt.relative) {
            return false;
        }
		if (this.depth != prompt.depth) {
            return false;
        }
		if (this.order != prompt.order) {
            return false;
        }
		if (this.injectionOrder != prompt.injectionOrder) {
            return false;
        }
		if (this.forbidOverrides != prompt.forbidOverrides) {
            return false;
        }
		if (!Intrinsics.areEqual(this.raw, prompt.raw)) {
            return false;
        }
		return true;
	}
}
