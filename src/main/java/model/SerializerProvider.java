/*
 * Supplies lazily built values for Kotlin Lazy holders such as MessageRole's serializer, chosen by
 * an integer fixed at construction. Each call to invoke runs the switch again and builds a new
 * object. The enum-backed cases pair each constant with a serial name, and most other cases pass
 * another serializer or b0_2.a to h3.c_2 or F_2. One case returns a random number rather than a
 * serializer.
 */
package model;

import app.ralbelix.core.model.Attachment;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.GenerationPreset;
import app.ralbelix.core.model.GroupChat;
import app.ralbelix.core.model.PresetKey;
import app.ralbelix.core.model.PresetPrompt;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.core.model.WorldBookEntry;
import app.ralbelix.core.plugin.NativePluginManifest;
import app.ralbelix.core.prompt.PromptBuildRequest;
import app.ralbelix.core.prompt.PromptBuildResult;
import app.ralbelix.core.prompt.PromptDiagnostics;
import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.core.provider.GenerateRequest;
import app.ralbelix.core.provider.OpenAiCompatibilitySettings;
import app.ralbelix.core.provider.ProviderConfig;
import app.ralbelix.core.provider.ProviderModel;
import app.ralbelix.core.storage.GeneratedImage;

import app.script.Capability;

import h3.F_2;
import h3.O_2;
import h3.b0_2;

import i3.m_2;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import app.ralbelix.core.provider.ProviderCapability;

// Lazy initializer that returns the serializer (or value) picked by the selector.
public final class SerializerProvider implements Function0 {
    /**
     * Fixed per instance. Values 0 to 28 pick their own branch, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int selector;

    public SerializerProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Each braced block reads a model type's Companion into a local before returning.
        // Selectors 3 and 4 build identical values, as do 5, 6, 11, 12 and 19 to 21, yet each call
        // makes a new instance.
        switch (selector) {
            case 0:
                {
                    ChatMessage.Companion companion = ChatMessage.Companion;
                    // Selectors 0 and 1 differ: 0 gives m_2.a to h3.c_2, while 1 gives
                    // ChatMessage's serializer. Both use 0 as the second argument.
                    return new h3.c_2(m_2.a, 0);
                }
            case 1:
                {
                    ChatSession.Companion companion = ChatSession.Companion;
                    return new h3.c_2(ChatMessage.Companion.serializer(), 0);
                }
            case 2:
                {
                    GenerationPreset.Companion companion = GenerationPreset.Companion;
                    // Selectors 2 and 9 return BackendType's companion serializer directly, with
                    // no wrapper.
                    return BackendType.Companion.serializer();
                }
            case 3:
                {
                    GenerationPreset.Companion companion = GenerationPreset.Companion;
                    return new h3.c_2(PresetPrompt.$serializer.INSTANCE, 0);
                }
            case 4:
                {
                    GenerationPreset.Companion companion = GenerationPreset.Companion;
                    return new h3.c_2(PresetPrompt.$serializer.INSTANCE, 0);
                }
            case 5:
                {
                    GenerationPreset.Companion companion = GenerationPreset.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 6:
                {
                    GroupChat.Companion companion = GroupChat.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 7:
                // The serial names must stay in MessageRole's declaration order, one per constant,
                // each with a matching null annotation slot. values()[0] System becomes "system",
                // and so on through values()[4] Tool, which becomes "tool". Reordering the enum
                // without this array would swap the encoded roles.
                return O_2.d("app.ralbelix.core.model.MessageRole", MessageRole.values(),
                        new String[]{"system", "user", "character", "assistant", "tool"},
                        new Annotation[][]{null, null, null, null, null});
            case 8:
                // Registers BackendType under the serial name PresetCategory with four names,
                // openai, textgen, kobold and novelai, matched by position to
                // BackendType.values(). The arrays need one entry per constant, in that order.
                return O_2.d("app.ralbelix.core.model.PresetCategory", BackendType.values(),
                        new String[]{"openai", "textgen", "kobold", "novelai"},
                        new Annotation[][]{null, null, null, null});
            case 9:
                {
                    PresetKey.Companion companion = PresetKey.Companion;
                    return BackendType.Companion.serializer();
                }
            case 10:
                {
                    WorldBook.Companion companion = WorldBook.Companion;
                    return new h3.c_2(WorldBookEntry.$serializer.INSTANCE, 0);
                }
            case 11:
                {
                    WorldBookEntry.Companion companion = WorldBookEntry.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 12:
                {
                    WorldBookEntry.Companion companion = WorldBookEntry.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 13:
                {
                    NativePluginManifest.Companion companion = NativePluginManifest.Companion;
                    // Selectors 13 and 28 are the only ones that pass 1 as the second argument to
                    // h3.c_2; the rest pass 0.
                    return new h3.c_2(Capability.Companion.serializer(), 1);
                }
            case 14:
                {
                    PromptBuildRequest.Companion companion = PromptBuildRequest.Companion;
                    // Selectors 14 and 17 build the same value from ChatMessage's serializer, as
                    // selector 1 does.
                    return new h3.c_2(ChatMessage.Companion.serializer(), 0);
                }
            case 15:
                {
                    PromptBuildRequest.Companion companion = PromptBuildRequest.Companion;
                    return new h3.c_2(WorldBook.$serializer.INSTANCE, 0);
                }
            case 16:
                {
                    PromptBuildRequest.Companion companion = PromptBuildRequest.Companion;
                    return new h3.c_2(CharacterCard.$serializer.INSTANCE, 0);
                }
            case 17:
                {
                    PromptBuildRequest.Companion companion = PromptBuildRequest.Companion;
                    return new h3.c_2(ChatMessage.Companion.serializer(), 0);
                }
            case 18:
                {
                    PromptBuildResult.Companion companion = PromptBuildResult.Companion;
                    return new h3.c_2(PromptMessage.$serializer.INSTANCE, 0);
                }
            case 19:
                {
                    PromptBuildResult.Companion companion = PromptBuildResult.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 20:
                {
                    PromptDiagnostics.Companion companion = PromptDiagnostics.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 21:
                {
                    PromptDiagnostics.Companion companion = PromptDiagnostics.Companion;
                    return new h3.c_2(b0_2.a, 0);
                }
            case 22:
                {
                    PromptMessage.Companion companion = PromptMessage.Companion;
                    // Selector 22 returns MessageRole's companion serializer unwrapped.
                    return MessageRole.Companion.serializer();
                }
            case 23:
                // Selector 23 returns a new random Double in [0, 1) on every call, not a
                // serializer. Under PUBLICATION mode a racing first access could compute several
                // of these, though only one is published.
                return Double.valueOf(Math.random());
            case 24:
                {
                    GenerateRequest.Companion companion = GenerateRequest.Companion;
                    return new h3.c_2(Attachment.Companion.serializer(), 0);
                }
            case 25:
                {
                    OpenAiCompatibilitySettings.Companion companion = OpenAiCompatibilitySettings.Companion;
                    // Selectors 25 and 27 both give b0_2.a to F_2 instead of to h3.c_2.
                    return new F_2(b0_2.a);
                }
            case 26:
                // Unlike selectors 7 and 8, this builds the ProviderCapability serializer from the
                // serial name and the values alone, with no custom names or annotations.
                return O_2.e("app.ralbelix.core.provider.ProviderCapability", ProviderCapability.values());
            case 27:
                {
                    ProviderConfig.Companion companion = ProviderConfig.Companion;
                    return new F_2(b0_2.a);
                }
            case 28:
                {
                    ProviderModel.Companion companion = ProviderModel.Companion;
                    return new h3.c_2(ProviderCapability.Companion.serializer(), 1);
                }
            // Reached for 29 and for any other unlisted selector. It wraps Attachment's serializer
            // exactly as selector 24 does.
            default:
                {
                    GeneratedImage.Companion companion = GeneratedImage.Companion;
                    return new h3.c_2(Attachment.Companion.serializer(), 0);
                }
        }
    }
}
