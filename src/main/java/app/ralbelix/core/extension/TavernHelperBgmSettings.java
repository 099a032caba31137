/*
 * Holds background-music playback settings (an enabled flag, a mode string, a muted flag and a
 * volume) as an immutable value with a kotlinx.serialization serializer whose four elements are
 * all optional. deserialize collects whichever elements the decoder reports into a bit mask. The
 * seen-bits constructor then replaces the unread fields with the defaults true, "repeat_all",
 * false and 50. serialize skips any field that still holds one of those defaults unless the
 * encoder asks for defaults, so the three places must keep the same values. copy changes only
 * enabled and muted.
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

public final class TavernHelperBgmSettings {

    public final boolean enabled;
    public final String mode;
    public final boolean muted;
    public final int volume;

    public TavernHelperBgmSettings() {
        // Parameter order is volume, mode, enabled, muted. The default mode "repeat_all" is what
        // separates this type's defaults from the ambient ones.
        this(50, "repeat_all", true, false);
    }

    public TavernHelperBgmSettings(int volume, String mode, boolean enabled, boolean muted) {
        this.enabled = enabled;
        this.mode = mode;
        this.muted = muted;
        this.volume = volume;
    }

	// Used by the serializer; each bit of seen marks a field that was read, the others get their defaults.
	public TavernHelperBgmSettings(int seen, int volume, String mode, boolean enabled, boolean muted) {
		// Bit 1 is enabled, 2 is mode, 4 is muted and 8 is volume. For example, seen=5 keeps the
		// decoded enabled and muted values, while mode becomes "repeat_all" and volume becomes 50.
		this.enabled = (seen & 1) == 0 ? true : enabled;
		if ((seen & 2) == 0) {
			this.mode = "repeat_all";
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
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperBgmSettings", serializer, 4);
			pluginDescriptor.addElement("enabled", true);
			pluginDescriptor.addElement("mode", true);
			pluginDescriptor.addElement("muted", true);
			pluginDescriptor.addElement("volume", true);
			descriptor = pluginDescriptor;
		}

		private $serializer() {
		}

		public TavernHelperBgmSettings deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(descriptor2);
			int seen = 0;
			// These placeholders never reach the object for a field that was not read, because its
			// clear bit makes the constructor use the default instead.
			String mode = null;
			boolean enabled = false;
			boolean muted = false;
			int volume = 0;
			int reading = 1;
			while (reading != 0) {
				int index = composite.decodeElementIndex(descriptor2);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								muted = composite.decodeBooleanElement(descriptor2, 2);
								seen |= 4;
							} else if (index != 3) {
								// Indices outside 0 to 3 are not in the descriptor and are
								// rejected.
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
			return new TavernHelperBgmSettings(seen, volume, mode, enabled, muted);
		}

		public void serialize(Encoder encoder, TavernHelperBgmSettings tavernHelperBgmSettings) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(tavernHelperBgmSettings, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(descriptor2);
			// A field is written when the encoder asks for defaults or its value differs from the
			// default. For example, muted=true is written, while muted=false is left out.
			if (composite.shouldEncodeElementDefault(descriptor2, 0) || !tavernHelperBgmSettings.enabled) {
				composite.encodeBooleanElement(descriptor2, 0, tavernHelperBgmSettings.enabled);
			}
			// Mode is compared as text, so only a mode other than "repeat_all" is written when
			// defaults are not requested.
			if (composite.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(tavernHelperBgmSettings.mode, "repeat_all")) {
				composite.encodeStringElement(descriptor2, 1, tavernHelperBgmSettings.mode);
			}
			if (composite.shouldEncodeElementDefault(descriptor2, 2) || tavernHelperBgmSettings.muted) {
				composite.encodeBooleanElement(descriptor2, 2, tavernHelperBgmSettings.muted);
			}
			// Volume is written only when it is not 50. A stored 50 and an absent volume decode to
			// the same object.
			if (composite.shouldEncodeElementDefault(descriptor2, 3) || tavernHelperBgmSettings.volume != 50) {
				composite.encodeIntElement(descriptor2, 3, tavernHelperBgmSettings.volume);
			}
			composite.endStructure(descriptor2);
		}

		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (TavernHelperBgmSettings) obj);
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
	public static TavernHelperBgmSettings copy(TavernHelperBgmSettings tavernHelperBgmSettings, boolean enabled, boolean muted, int mask) {
		// Bit 1 keeps enabled and bit 4 keeps muted. Mode and volume are always taken from the
		// source, so bits 2 and 8 have no effect.
		if ((mask & 1) != 0) {
			enabled = tavernHelperBgmSettings.enabled;
		}
		String mode = tavernHelperBgmSettings.mode;
		if ((mask & 4) != 0) {
			muted = tavernHelperBgmSettings.muted;
		}
		int volume = tavernHelperBgmSettings.volume;
		tavernHelperBgmSettings.getClass();
		Intrinsics.checkNotNullParameter(mode, "mode");
		return new TavernHelperBgmSettings(volume, mode, enabled, muted);
	}

	public String toString() {
		return "TavernHelperBgmSettings(enabled=" + this.enabled + ", mode=" + this.mode + ", muted=" + this.muted + ", volume=" + this.volume + ")";
	}

	public int hashCode() {
		// Combines enabled, mode, muted and volume with multiplier 31, in the same field order
		// that equals compares.
		return (Integer.hashCode(this.volume) + ((((this.enabled ? 1231 : 1237) * 31 + this.mode.hashCode()) * 31 + (this.muted ? 1231 : 1237)) * 31));
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TavernHelperBgmSettings)) {
			return false;
		}
		TavernHelperBgmSettings tavernHelperBgmSettings = (TavernHelperBgmSettings) obj;
		// Checks the fields in declaration order and returns false at the first difference.
		if (this.enabled != tavernHelperBgmSettings.enabled) {
			return false;
		}
		if (!Intrinsics.areEqual(this.mode, tavernHelperBgmSettings.mode)) {
			return false;
		}
		if (this.muted != tavernHelperBgmSettings.muted) {
			return false;
		}
		return this.volume == tavernHelperBgmSettings.volume;
	}
}
