/*
 * Holds ambient-sound playback settings (an enabled flag, a mode string, a muted flag and a
 * volume) as an immutable value with a kotlinx.serialization serializer. All four elements are
 * optional. serialize leaves out any field that equals its default unless the encoder asks for
 * defaults. deserialize marks each field it reads in a bit mask, so the seen-bits constructor can
 * fill the rest with the same defaults. The defaults true, "play_one_and_stop", false and 50 are
 * written out separately in the no-arg constructor, the seen-bits constructor and serialize, so
 * changing one without the others breaks round trips. copy can replace only enabled and muted.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import h3.O_2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TavernHelperAmbientSettings {

    public final boolean enabled;
    public final String mode;
    public final boolean muted;
    public final int volume;

    public TavernHelperAmbientSettings() {
        // Arguments run volume, mode, enabled, muted, which is not the field declaration order, so
        // swapping the two booleans by mistake compiles silently.
        this(50, "play_one_and_stop", true, false);
    }

    public TavernHelperAmbientSettings(int volume, String mode, boolean enabled, boolean muted) {
        this.enabled = enabled;
        this.mode = mode;
        this.muted = muted;
        this.volume = volume;
    }

	// Used by the serializer; each bit of seen marks a field that was read, the others get their defaults.
	public TavernHelperAmbientSettings(int seen, int volume, String mode, boolean enabled, boolean muted) {
		// Bits follow the descriptor indices: 1 for enabled, 2 for mode, 4 for muted and 8 for
		// volume. For example, seen=10 (mode and volume read) keeps those two values and sets
		// enabled to true and muted to false.
		this.enabled = (seen & 1) == 0 ? true : enabled;
		if ((seen & 2) == 0) {
			this.mode = "play_one_and_stop";
		} else {
			this.mode = mode;
		}
		if ((seen & 4) == 0) {
			this.muted = false;
		} else {
			this.muted = muted;
		}
		if ((seen & 8) == 0) {
			this.volume = 50;
		} else {
			this.volume = volume;
		}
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
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperAmbientSettings", serializer, 4);
			pluginDescriptor.addElement("enabled", true);
			pluginDescriptor.addElement("mode", true);
			pluginDescriptor.addElement("muted", true);
			pluginDescriptor.addElement("volume", true);
			descriptor = pluginDescriptor;
		}

		private $serializer() {
		}

		public TavernHelperAmbientSettings deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(descriptor2);
			int seen = 0;
			String mode = null;
			// These starting values are placeholders. A field whose bit stays clear gets its
			// default in the constructor, so the zero, false or null here never reaches the
			// object.
			boolean enabled = false;
			boolean muted = false;
			int volume = 0;
			int reading = 1;
			while (reading != 0) {
				// Elements may arrive in any order. Each branch decodes by its own index and sets
				// the matching bit, and -1 ends the loop.
				int index = composite.decodeElementIndex(descriptor2);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								muted = composite.decodeBooleanElement(descriptor2, 2);
								seen |= 4;
							} else if (index != 3) {
								// Only indices 0 to 3 exist in the descriptor, so any other
								// reported index is rejected.
								throw new UnknownFieldException(index);
							} else {
								volume = composite.decodeIntElement(descriptor2, 3);
								seen |= 8;
							}
						} else {
							mode = composite.decodeStringElement(descriptor2, 1);
							seen |= 2;
						}
					} else {
						enabled = composite.decodeBooleanElement(descriptor2, 0);
						seen |= 1;
					}
				} else {
					reading = 0;
				}
			}
			composite.endStructure(descriptor2);
			return new TavernHelperAmbientSettings(seen, volume, mode, enabled, muted);
		}

		public void serialize(Encoder encoder, TavernHelperAmbientSettings tavernHelperAmbientSettings) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(tavernHelperAmbientSettings, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(descriptor2);
			// An element is written when the encoder asks for defaults or when its value differs
			// from the default. With default encoding off, a fresh default instance therefore
			// encodes as an empty structure.
			if (composite.shouldEncodeElementDefault(descriptor2, 0) || !tavernHelperAmbientSettings.enabled) {
				composite.encodeBooleanElement(descriptor2, 0, tavernHelperAmbientSettings.enabled);
			}
			// Mode is compared by value with Intrinsics.areEqual, so a mode set to the same text
			// as the default is omitted too.
			if (composite.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(tavernHelperAmbientSettings.mode, "play_one_and_stop")) {
				composite.encodeStringElement(descriptor2, 1, tavernHelperAmbientSettings.mode);
			}
			if (composite.shouldEncodeElementDefault(descriptor2, 2) || tavernHelperAmbientSettings.muted) {
				composite.encodeBooleanElement(descriptor2, 2, tavernHelperAmbientSettings.muted);
			}
			if (composite.shouldEncodeElementDefault(descriptor2, 3) || tavernHelperAmbientSettings.volume != 50) {
				composite.encodeIntElement(descriptor2, 3, tavernHelperAmbientSettings.volume);
			}
			composite.endStructure(descriptor2);
		}

		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (TavernHelperAmbientSettings) obj);
		}

		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public KSerializer[] typeParametersSerializers() {
			return O_2.b;
		}

		public KSerializer[] childSerializers() {
			return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
		}
	}

	public static final class Companion {
		public KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
	// Copy with new enabled/muted values; a set bit in mask keeps the current value instead.
	public static TavernHelperAmbientSettings copy(TavernHelperAmbientSettings tavernHelperAmbientSettings, boolean enabled, boolean muted, int mask) {
		// Mask bit 1 keeps enabled and bit 4 keeps muted. Bits 2 and 8 are never tested because
		// mode and volume are always copied from the source. With mask=5 the result equals the
		// source.
		if ((mask & 1) != 0) {
			enabled = tavernHelperAmbientSettings.enabled;
		}
		String mode = tavernHelperAmbientSettings.mode;
		if ((mask & 4) != 0) {
			muted = tavernHelperAmbientSettings.muted;
		}
		int volume = tavernHelperAmbientSettings.volume;
		tavernHelperAmbientSettings.getClass();
		Intrinsics.checkNotNullParameter(mode, "mode");
		return new TavernHelperAmbientSettings(volume, mode, enabled, muted);
	}

	public String toString() {
		return "TavernHelperAmbientSettings(enabled=" + this.enabled + ", mode=" + this.mode + ", muted=" + this.muted + ", volume=" + this.volume + ")";
	}

	public int hashCode() {
		// Combines enabled, mode, muted and volume in that order with multiplier 31, using 1231
		// and 1237 for the booleans as Boolean.hashCode does, so instances that are equal hash
		// alike.
		return (Integer.hashCode(this.volume) + ((((this.enabled ? 1231 : 1237) * 31 + this.mode.hashCode()) * 31 + (this.muted ? 1231 : 1237)) * 31));
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TavernHelperAmbientSettings)) {
			return false;
		}
		TavernHelperAmbientSettings tavernHelperAmbientSettings = (TavernHelperAmbientSettings) obj;
		// Compares all four fields, the same set that hashCode and serialize cover.
		if (this.enabled != tavernHelperAmbientSettings.enabled) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mode, tavernHelperAmbientSettings.mode)) {
			return false;
		}
		if (this.muted != tavernHelperAmbientSettings.muted) {
			return false;
		}
		return this.volume == tavernHelperAmbientSettings.volume;
	}
}
