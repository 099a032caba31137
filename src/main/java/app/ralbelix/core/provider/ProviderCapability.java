package app.ralbelix.core.provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import model.SerializerProvider;

/**
 * What a provider can do. SerializerProvider selector 26 serializes it by the constant names, and
 * the local API (api/JsonArrayWriter kind 1) lists them by name(). The first commit names the
 * switches of OpenAiCompatibilitySettings (model listing, top-k, tools, reasoning, vision) and
 * Images (NovelAiImageProvider); Chat marks the text back ends.
 */
public enum ProviderCapability {
    Chat,
    ModelListing,
    TopK,
    Tools,
    Reasoning,
    Vision,
    Images;

    public static final Companion Companion = new Companion();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(26));

    public static final class Companion {
        /** The enum serializer built by SerializerProvider(26), shared after first use. */
        public final KSerializer serializer() {
            return (KSerializer) lazySerializer.getValue();
        }
    }
}
