package model;

import app.ralbelix.core.model.PresetCategory$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The preset category: which back-end family a generation preset belongs to, and so which preset
 * folder it is filed in ("OpenAI Settings", "TextGen Settings", "KoboldAI Settings", "NovelAI
 * Settings"). The same enum is named PresetCategory in its serial name and companion
 * (app.ralbelix.core.model.PresetCategory$Companion) and G1.PresetFormat / presets.PresetCategory
 * in a few callers; this is the one declaration.
 *
 * Serialized as "openai", "textgen", "kobold", "novelai": SerializerProvider selector 8 pairs those
 * names with values() by position, so the declaration order is fixed.
 *
 * Back-end ids map onto it as in SessionTask kind 2 and BackendKindResolver: ollama, llama-cpp,
 * textgen-webui give TextGen; kobold, koboldcpp, horde give Kobold; novelai gives NovelAi; any other
 * id gives OpenAi.
 */
public enum BackendType {
    OpenAi,
    TextGen,
    Kobold,
    NovelAi;

    public static final PresetCategory$Companion Companion = new PresetCategory$Companion();
    /** The enum serializer with the lower-case serial names, built once by SerializerProvider(8). */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider(8));
}
