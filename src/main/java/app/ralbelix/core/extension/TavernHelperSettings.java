/*
 * Holds five nested groups of settings (audio, listener, macro, optimize, render) as an immutable
 * value and converts it to and from kotlinx.serialization formats. The nested $serializer marks
 * all five elements optional and decodes them in whatever order the input gives. It records which
 * ones it read in a bitmask and hands the mask and values to the mask constructor, which builds a
 * fresh default for each absent group. Encoding walks the same five indices and writes a group
 * only when it differs from that default or the format demands defaults. DEFAULT, the mask
 * constructor and serialize all use the same default per group, with the macro group built as
 * TavernHelperMacroSettings(true).
 */
package app.ralbelix.core.extension;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import internal.PluginHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import util.DataClassHelpers;

public final class TavernHelperSettings {

	/**
	 * Singleton serializer: Companion.serializer() returns INSTANCE, and the descriptor built once
	 * in the static block fixes the element names and indices 0 to 4 that both deserialize and
	 * serialize switch on.
	 */
	@stdlib.Deprecated
	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();

		private static final SerialDescriptor descriptor;

		static {
			// The order of the addElement calls defines the indices, and bit 1 << index of the
			// mask follows them, so reordering these lines would shift every case below and every
			// mask test in the constructor.
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.TavernHelperSettings", INSTANCE, 5);
			// The true flag marks each element optional, so input lacking any of them still
			// decodes instead of failing.
			serialDescriptor.addElement("audio", true);
			serialDescriptor.addElement("listener", true);
			serialDescriptor.addElement("macro", true);
			serialDescriptor.addElement("optimize", true);
			serialDescriptor.addElement("render", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			// Array positions match the descriptor indices 0 to 4, each entry being the nested
			// group's own serializer singleton.
			return new KSerializer[]{TavernHelperAudioSettings.$serializer.INSTANCE, TavernHelperListenerSettings.$serializer.INSTANCE, TavernHelperMacroSettings.$serializer.INSTANCE, TavernHelperOptimizeSettings.$serializer.INSTANCE, TavernHelperRenderSettings.$serializer.INSTANCE};
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public final TavernHelperSettings deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = TavernHelperSettings.$serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			// Bit i is set once element i has been read; for example, input holding only macro and
			// render ends with 4 | 16 = 20.
			int mask = 0;
			TavernHelperAudioSettings audioSettings = null;
			TavernHelperListenerSettings tavernHelperListenerSettings = null;
			TavernHelperMacroSettings tavernHelperMacroSettings = null;
			TavernHelperOptimizeSettings tavernHelperOptimizeSettings = null;
			TavernHelperRenderSettings tavernHelperRenderSettings = null;
			boolean reading = true;
			while (reading) {
				// A result of -1 ends the loop; any index outside 0 to 4 reaches the default
				// branch and throws UnknownFieldException.
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						// The value decoded so far is passed back as the previous value, so a key
						// that appears twice is decoded a second time with the first result
						// supplied.
						audioSettings = (TavernHelperAudioSettings) input.decodeSerializableElement(descriptor, 0, TavernHelperAudioSettings.$serializer.INSTANCE, audioSettings);
						mask |= 1;
						break;
					case 1:
						tavernHelperListenerSettings = (TavernHelperListenerSettings) input.decodeSerializableElement(descriptor, 1, TavernHelperListenerSettings.$serializer.INSTANCE, tavernHelperListenerSettings);
						mask |= 2;
						break;
					case 2:
						tavernHelperMacroSettings = (TavernHelperMacroSettings) input.decodeSerializableElement(descriptor, 2, TavernHelperMacroSettings.$serializer.INSTANCE, tavernHelperMacroSettings);
						mask |= 4;
						break;
					case 3:
						tavernHelperOptimizeSettings = (TavernHelperOptimizeSettings) input.decodeSerializableElement(descriptor, 3, TavernHelperOptimizeSettings.$serializer.INSTANCE, tavernHelperOptimizeSettings);
						mask |= 8;
						break;
					case 4:
						tavernHelperRenderSettings = (TavernHelperRenderSettings) input.decodeSerializableElement(descriptor, 4, TavernHelperRenderSettings.$serializer.INSTANCE, tavernHelperRenderSettings);
						mask |= 16;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			input.endStructure(descriptor);
			// With mask 20 from the example above, the constructor gives audio, listener and
			// optimize new default instances and keeps the decoded macro and render.
			return new TavernHelperSettings(mask, audioSettings, tavernHelperListenerSettings, tavernHelperMacroSettings, tavernHelperOptimizeSettings, tavernHelperRenderSettings);
		}

		public final void serialize(Encoder encoder, TavernHelperSettings value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = TavernHelperSettings.$serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			Companion companion = TavernHelperSettings.Companion;
			// Fields equal to their defaults are skipped unless the format asks for them
			if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(value.audio, new TavernHelperAudioSettings())) {
				output.encodeSerializableElement(descriptor, 0, TavernHelperAudioSettings.$serializer.INSTANCE, value.audio);
			}
			if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.listener, new TavernHelperListenerSettings())) {
				output.encodeSerializableElement(descriptor, 1, TavernHelperListenerSettings.$serializer.INSTANCE, value.listener);
			}
			// The macro default is built with true, matching DEFAULT and the mask constructor; if
			// these disagreed, a decoded default would not compare equal here and would be written
			// out.
			if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.macro, new TavernHelperMacroSettings(true))) {
				output.encodeSerializableElement(descriptor, 2, TavernHelperMacroSettings.$serializer.INSTANCE, value.macro);
			}
			if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.optimize, new TavernHelperOptimizeSettings())) {
				output.encodeSerializableElement(descriptor, 3, TavernHelperOptimizeSettings.$serializer.INSTANCE, value.optimize);
			}
			if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(value.render, new TavernHelperRenderSettings())) {
				output.encodeSerializableElement(descriptor, 4, TavernHelperRenderSettings.$serializer.INSTANCE, value.render);
			}
			output.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (TavernHelperSettings) value);
		}
	}

	public static final class Companion {
		/**
		 * Gives Java callers the shared serializer singleton, the same one used to build the
		 * descriptor.
		 */
		public final KSerializer serializer() {
			return TavernHelperSettings.$serializer.INSTANCE;
		}
	}

	public static final Companion Companion = new Companion();

	/**
	 * Built from the same defaults the mask constructor substitutes for absent fields and that
	 * serialize compares against.
	 */
	public static final TavernHelperSettings DEFAULT = new TavernHelperSettings(new TavernHelperAudioSettings(), new TavernHelperListenerSettings(), new TavernHelperMacroSettings(true), new TavernHelperOptimizeSettings(), new TavernHelperRenderSettings());

	public final TavernHelperAudioSettings audio;

	public final TavernHelperListenerSettings listener;

	public final TavernHelperMacroSettings macro;

	public final TavernHelperOptimizeSettings optimize;

	public final TavernHelperRenderSettings render;

	// Bits of mask mark the fields read from the input; the others take their defaults.
	public TavernHelperSettings(int mask, TavernHelperAudioSettings tavernHelperAudioSettings, TavernHelperListenerSettings tavernHelperListenerSettings, TavernHelperMacroSettings tavernHelperMacroSettings, TavernHelperOptimizeSettings tavernHelperOptimizeSettings, TavernHelperRenderSettings tavernHelperRenderSettings) {
		// Each absent group gets a newly constructed instance rather than sharing the one held by
		// DEFAULT.
		if ((mask & 1) == 0) {
			this.audio = new TavernHelperAudioSettings();
		} else {
			this.audio = tavernHelperAudioSettings;
		}
		if ((mask & 2) == 0) {
			this.listener = new TavernHelperListenerSettings();
		} else {
			this.listener = tavernHelperListenerSettings;
		}
		if ((mask & 4) == 0) {
			this.macro = new TavernHelperMacroSettings(true);
		} else {
			this.macro = tavernHelperMacroSettings;
		}
		if ((mask & 8) == 0) {
			this.optimize = new TavernHelperOptimizeSettings();
		} else {
			this.optimize = tavernHelperOptimizeSettings;
		}
		if ((mask & 16) == 0) {
			this.render = new TavernHelperRenderSettings();
		} else {
			this.render = tavernHelperRenderSettings;
		}
	}

	/**
	 * Stores the arguments exactly as given with no null checks; copy performs those checks itself
	 * before calling this.
	 */
	public TavernHelperSettings(TavernHelperAudioSettings audio, TavernHelperListenerSettings listener, TavernHelperMacroSettings macro, TavernHelperOptimizeSettings optimize, TavernHelperRenderSettings render) {
		this.audio = audio;
		this.listener = listener;
		this.macro = macro;
		this.optimize = optimize;
		this.render = render;
	}

	// Set bits of mask keep the value of tavernHelperSettings; the listener is always kept.
	public static TavernHelperSettings copy(TavernHelperSettings tavernHelperSettings, TavernHelperAudioSettings audio, TavernHelperMacroSettings macro, TavernHelperOptimizeSettings optimize, TavernHelperRenderSettings render, int mask) {
		// Bit 2, the listener's bit, is never tested because copy takes no listener argument; for
		// example, mask 17 keeps audio and render from the source and uses the macro and optimize
		// arguments.
		if ((mask & 1) != 0) {
			audio = tavernHelperSettings.audio;
		}
		TavernHelperListenerSettings listener = tavernHelperSettings.listener;
		if ((mask & 4) != 0) {
			macro = tavernHelperSettings.macro;
		}
		if ((mask & 8) != 0) {
			optimize = tavernHelperSettings.optimize;
		}
		if ((mask & 16) != 0) {
			render = tavernHelperSettings.render;
		}
		tavernHelperSettings.getClass();
		// The null checks run only after the mask is applied, so a null argument passes when its
		// bit is set, because the source value has already replaced it.
		Intrinsics.checkNotNullParameter(audio, "audio");
		Intrinsics.checkNotNullParameter(listener, "listener");
		Intrinsics.checkNotNullParameter(macro, "macro");
		Intrinsics.checkNotNullParameter(optimize, "optimize");
		Intrinsics.checkNotNullParameter(render, "render");
		return new TavernHelperSettings(audio, listener, macro, optimize, render);
	}

	@Override
	public final boolean equals(Object other) {
		// Groups are compared in field order with areEqual, returning false at the first one that
		// differs.
		if (this == other) {
			return true;
		}
		if (!(other instanceof TavernHelperSettings)) {
			return false;
		}
		TavernHelperSettings tavernHelperSettings = (TavernHelperSettings)other;
		if (!Intrinsics.areEqual(this.audio, tavernHelperSettings.audio)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.listener, tavernHelperSettings.listener)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.macro, tavernHelperSettings.macro)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.optimize, tavernHelperSettings.optimize)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.render, tavernHelperSettings.render)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies the running hash by 31 before adding the next group's contribution,
		// in field order.
		int hashCode = this.audio.hashCode() * 31;
		// Unlike the other groups, macro contributes only its enabled flag, passed to
		// DataClassHelpers.hashBoolean, rather than its own hashCode.
		int withMacro = DataClassHelpers.hashBoolean((this.listener.hashCode() + hashCode) * 31, 31, this.macro.enabled);
		int withOptimize = (this.optimize.hashCode() + withMacro) * 31;
		return this.render.hashCode() + withOptimize;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("TavernHelperSettings(audio=");
		stringBuilder.append(this.audio);
		stringBuilder.append(", listener=");
		stringBuilder.append(this.listener);
		stringBuilder.append(", macro=");
		stringBuilder.append(this.macro);
		stringBuilder.append(", optimize=");
		stringBuilder.append(this.optimize);
		stringBuilder.append(", render=");
		stringBuilder.append(this.render);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
