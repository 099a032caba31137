/*
 * Groups a master enabled flag with nested background-music and ambient settings, serialized as a
 * structure whose three elements are all optional. deserialize hands the nested elements to the
 * Bgm and Ambient serializers and records which elements were read. The seen-bits constructor then
 * fills any absent element with a newly built default. serialize compares each nested object by
 * value against a freshly built default, so whether an element is omitted depends on the nested
 * types' equals. copy can replace any of the three fields, each one guarded by its own mask bit.
 */
package app.ralbelix.core.extension;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import h3.O_2;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The audio configuration.
 *
 * Unlike flat settings types, this one is a real tree —
 * it has nested child objects (`bgm`, `ambient`).
 *
 * [bgm] and [ambient] default to their own defaults when omitted.
 */
public final class TavernHelperAudioSettings {

    public final boolean enabled;
    public final TavernHelperBgmSettings bgm;
    public final TavernHelperAmbientSettings ambient;

    public TavernHelperAudioSettings() {
        // Each call builds new nested instances. Because the nested types compare by value, two
        // default audio settings are still equal.
        this(true, new TavernHelperBgmSettings(), new TavernHelperAmbientSettings());
    }

    public TavernHelperAudioSettings(boolean enabled, TavernHelperBgmSettings bgm, TavernHelperAmbientSettings ambient) {
        this.enabled = enabled;
        this.bgm = bgm;
        this.ambient = ambient;
    }

	// Used by the serializer; each bit of seen marks a field that was read, the others get their defaults.
	public TavernHelperAudioSettings(int seen, boolean enabled, TavernHelperBgmSettings bgm, TavernHelperAmbientSettings ambient) {
		// Bit 1 is enabled, 2 is bgm and 4 is ambient. For example, seen=2 keeps the decoded bgm,
		// sets enabled to true and builds a default ambient.
		this.enabled = (seen & 1) == 0 ? true : enabled;
		if ((seen & 2) == 0) {
			this.bgm = new TavernHelperBgmSettings();
		} else {
			this.bgm = bgm;
		}
		if ((seen & 4) == 0) {
			this.ambient = new TavernHelperAmbientSettings();
		} else {
			this.ambient = ambient;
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
			PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperAudioSettings", serializer, 3);
			pluginDescriptor.addElement("enabled", true);
			pluginDescriptor.addElement("bgm", true);
			pluginDescriptor.addElement("ambient", true);
			descriptor = pluginDescriptor;
		}

		private $serializer() {
		}

		public TavernHelperAudioSettings deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeDecoder composite = decoder.beginStructure(descriptor2);
			boolean enabled = false;
			int seen = 0;
			// Starts as null. The current value is passed back to decodeSerializableElement as the
			// previous value if the same element index is reported again.
			TavernHelperBgmSettings tavernHelperBgmSettings = null;
			TavernHelperAmbientSettings tavernHelperAmbientSettings = null;
			int reading = 1;
			while (reading != 0) {
				int index = composite.decodeElementIndex(descriptor2);
				if (index != -1) {
					if (index != 0) {
						if (index != 1) {
							if (index == 2) {
								tavernHelperAmbientSettings = (TavernHelperAmbientSettings) composite.decodeSerializableElement(descriptor2, 2, TavernHelperAmbientSettings.$serializer.INSTANCE, tavernHelperAmbientSettings);
								seen |= 4;
							} else {
								// The descriptor has only indices 0 to 2, so index 3 and above end
								// decoding with an exception.
								throw new UnknownFieldException(index);
							}
						} else {
							tavernHelperBgmSettings = (TavernHelperBgmSettings) composite.decodeSerializableElement(descriptor2, 1, TavernHelperBgmSettings.$serializer.INSTANCE, tavernHelperBgmSettings);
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
			return new TavernHelperAudioSettings(seen, enabled, tavernHelperBgmSettings, tavernHelperAmbientSettings);
		}

		public void serialize(Encoder encoder, TavernHelperAudioSettings tavernHelperAudioSettings) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(tavernHelperAudioSettings, "value");
			SerialDescriptor descriptor2 = getDescriptor();
			CompositeEncoder composite = encoder.beginStructure(descriptor2);
			if (composite.shouldEncodeElementDefault(descriptor2, 0) || !tavernHelperAudioSettings.enabled) {
				composite.encodeBooleanElement(descriptor2, 0, tavernHelperAudioSettings.enabled);
			}
			// Each check builds a new default TavernHelperBgmSettings and relies on its field-wise
			// equals. A bgm that differs only in volume, say 60, is written through the nested
			// serializer, which in turn skips its own fields that still hold defaults.
			if (composite.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(tavernHelperAudioSettings.bgm, new TavernHelperBgmSettings())) {
				composite.encodeSerializableElement(descriptor2, 1, TavernHelperBgmSettings.$serializer.INSTANCE, tavernHelperAudioSettings.bgm);
			}
			// Ambient follows the same rule as bgm, so a nested object equal to its default is
			// omitted unless the encoder asks for defaults.
			if (composite.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(tavernHelperAudioSettings.ambient, new TavernHelperAmbientSettings())) {
				composite.encodeSerializableElement(descriptor2, 2, TavernHelperAmbientSettings.$serializer.INSTANCE, tavernHelperAudioSettings.ambient);
			}
			composite.endStructure(descriptor2);
		}

		public void serialize(Encoder encoder, Object obj) {
			serialize(encoder, (TavernHelperAudioSettings) obj);
		}

		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		public KSerializer[] typeParametersSerializers() {
			return O_2.b;
		}

		public KSerializer[] childSerializers() {
			return new KSerializer[]{BooleanSerializer.INSTANCE, TavernHelperBgmSettings.$serializer.INSTANCE, TavernHelperAmbientSettings.$serializer.INSTANCE};
		}
	}

	public static final class Companion {
		public KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}
	// Copy with new values; a set bit in mask keeps the current value of that field instead.
	public static TavernHelperAudioSettings copy(TavernHelperAudioSettings tavernHelperAudioSettings, boolean enabled, TavernHelperBgmSettings tavernHelperBgmSettings, TavernHelperAmbientSettings tavernHelperAmbientSettings, int mask) {
		// Bits 1, 2 and 4 keep enabled, bgm and ambient respectively. For example, mask=6 replaces
		// only enabled.
		if ((mask & 1) != 0) {
			enabled = tavernHelperAudioSettings.enabled;
		}
		if ((mask & 2) != 0) {
			tavernHelperBgmSettings = tavernHelperAudioSettings.bgm;
		}
		if ((mask & 4) != 0) {
			tavernHelperAmbientSettings = tavernHelperAudioSettings.ambient;
		}
		tavernHelperAudioSettings.getClass();
		// The null checks run after the mask is applied, so a null argument is accepted when its
		// bit keeps the current value.
		Intrinsics.checkNotNullParameter(tavernHelperBgmSettings, "bgm");
		Intrinsics.checkNotNullParameter(tavernHelperAmbientSettings, "ambient");
		return new TavernHelperAudioSettings(enabled, tavernHelperBgmSettings, tavernHelperAmbientSettings);
	}

	public String toString() {
		return "TavernHelperAudioSettings(enabled=" + this.enabled + ", bgm=" + this.bgm + ", ambient=" + this.ambient + ")";
	}

	public int hashCode() {
		// Combines enabled, bgm and ambient in declaration order with multiplier 31, delegating to
		// the nested hashCode methods so that it agrees with equals.
		return (this.ambient.hashCode() + ((this.bgm.hashCode() + ((this.enabled ? 1231 : 1237) * 31)) * 31));
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TavernHelperAudioSettings)) {
			return false;
		}
		TavernHelperAudioSettings tavernHelperAudioSettings = (TavernHelperAudioSettings) obj;
		if (this.enabled != tavernHelperAudioSettings.enabled) {
			return false;
		}
		// Nested settings are compared by their own equals, not by identity.
		if (!Intrinsics.areEqual(this.bgm, tavernHelperAudioSettings.bgm)) {
			return false;
		}
		return Intrinsics.areEqual(this.ambient, tavernHelperAudioSettings.ambient);
	}
}
