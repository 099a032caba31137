/*
 * Models a request as a method, a path, a headers map and an optional body, and converts it to and
 * from kotlinx.serialization formats. The $serializer treats method and path as required, while
 * headers default to an empty map and body defaults to null. Decoding collects the elements into a
 * bitmask, which the mask constructor checks before it fills the defaults. Encoding always writes
 * method and path and leaves out headers and body while they hold their defaults, unless the
 * format asks for them. The headers serializer comes from a lazy entry in _childSerializers that
 * childSerializers, deserialize and serialize all read.
 */
package app.ralbelix.core.extension;

import app.debug.ModalSheetHost;
import app.script.LazyInitializer;
import app.script.ScriptHelpers;

import collections.EmptyMap;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import internal.PluginHelpers;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import stdlib.Lazies;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class VirtualApiRequest {

	@stdlib.Deprecated
	public static final class $serializer implements GeneratedSerializer {

		public static final $serializer INSTANCE = new $serializer();

		private static final SerialDescriptor descriptor;

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.ralbelix.core.extension.VirtualApiRequest", INSTANCE, 4);
			// The false flag makes method and path required; the mask constructor enforces this
			// through the low two bits.
			serialDescriptor.addElement("method", false);
			serialDescriptor.addElement("path", false);
			// Headers and body are optional and take the empty map and null when absent.
			serialDescriptor.addElement("headers", true);
			serialDescriptor.addElement("body", true);
			descriptor = serialDescriptor;
		}

		private $serializer() {
		}

		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			// Index 3 wraps the string serializer with ModalSheetHost.nullable, matching the
			// nullable decode and encode used for body.
			return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer)VirtualApiRequest._childSerializers[2].getValue(), ModalSheetHost.nullable(stringSerializer)};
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
		public final VirtualApiRequest deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = VirtualApiRequest.$serializer.descriptor;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			// This is the same lazy array that childSerializers and serialize read, so index 2
			// resolves to one shared headers serializer entry.
			Lazy[] childSerializers = VirtualApiRequest._childSerializers;
			int mask = 0;
			String method = null;
			String path = null;
			Map headers = null;
			String body = null;
			boolean reading = true;
			while (reading) {
				int index = input.decodeElementIndex(descriptor);
				switch (index) {
					case -1:
						reading = false;
						break;
					case 0:
						// Method and path are decoded as plain strings; whether both are present
						// is checked only after the loop, in the constructor.
						method = input.decodeStringElement(descriptor, 0);
						mask |= 1;
						break;
					case 1:
						path = input.decodeStringElement(descriptor, 1);
						mask |= 2;
						break;
					case 2:
						headers = (Map)input.decodeSerializableElement(descriptor, 2, (KSerializer)childSerializers[2].getValue(), headers);
						mask |= 4;
						break;
					case 3:
						// The nullable decode lets an explicit null body set bit 8 just as a
						// present string does.
						body = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, body);
						mask |= 8;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
			input.endStructure(descriptor);
			// For example, input with method, path and body only yields 1 | 2 | 8 = 11, so headers
			// becomes the empty map.
			return new VirtualApiRequest(mask, method, path, headers, body);
		}

		public final void serialize(Encoder encoder, VirtualApiRequest value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = VirtualApiRequest.$serializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			output.encodeStringElement(descriptor, 0, value.method);
			output.encodeStringElement(descriptor, 1, value.path);
			// Headers equal to the empty map are skipped and body is skipped when null, so a
			// request with neither encodes as method and path alone.
			if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.headers, EmptyMap.INSTANCE)) {
				output.encodeSerializableElement(descriptor, 2, (KSerializer)VirtualApiRequest._childSerializers[2].getValue(), value.headers);
			}
			if (output.shouldEncodeElementDefault(descriptor, 3) || value.body != null) {
				output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.body);
			}
			output.endStructure(descriptor);
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (VirtualApiRequest) value);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return VirtualApiRequest.$serializer.INSTANCE;
		}
	}

	public static final Companion Companion = new Companion();

	// Only the headers entry needs its own serializer; it is built lazily.
	public static final Lazy[] _childSerializers = new Lazy[]{null, null, Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(9)), null};

	public final String body;

	public final Map headers;

	public final String method;

	public final String path;

	// Bits of mask mark the fields read from the input; method and path must be present.
	public VirtualApiRequest(int mask, String method, String path, Map headers, String body) {
		// Both bits 1 and 2 must be set: mask 11 passes, while mask 9, where path is missing, goes
		// to throwMissingFieldException.
		if (3 != (mask & 3)) {
			PluginHelpers.throwMissingFieldException(mask, 3, VirtualApiRequest.$serializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.method = method;
		this.path = path;
		if ((mask & 4) == 0) {
			this.headers = EmptyMap.INSTANCE;
		} else {
			this.headers = headers;
		}
		if ((mask & 8) == 0) {
			this.body = null;
		} else {
			this.body = body;
		}
	}

	/**
	 * Only headers is null-checked here; body may legitimately be null.
	 */
	public VirtualApiRequest(String method, String path, Map headers, String body) {
		Intrinsics.checkNotNullParameter(headers, "headers");
		this.method = method;
		this.path = path;
		this.headers = headers;
		this.body = body;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof VirtualApiRequest)) {
			return false;
		}
		VirtualApiRequest virtualApiRequest = (VirtualApiRequest)other;
		if (!Intrinsics.areEqual(this.method, virtualApiRequest.method)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.path, virtualApiRequest.path)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.headers, virtualApiRequest.headers)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.body, virtualApiRequest.body)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Method, path and headers are chained with factor 31 through the ScriptHelpers helpers; a
		// null body then adds nothing to the result.
		int hash = ScriptHelpers.hashObject(ScriptHelpers.hashString(this.method.hashCode() * 31, 31, this.path), 31, this.headers);
		String body = this.body;
		if (body == null) {
			return hash;
		}
		return body.hashCode() + hash;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder("VirtualApiRequest(method=");
		stringBuilder.append(this.method);
		stringBuilder.append(", path=");
		stringBuilder.append(this.path);
		stringBuilder.append(", headers=");
		stringBuilder.append(this.headers);
		stringBuilder.append(", body=");
		stringBuilder.append(this.body);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
