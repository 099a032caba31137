/*
 * Runs one generation for a chat message. It first decides from the message's stored version
 * metadata whether regenerateMds is set, then forwards the captured parts, role, character,
 * preset, user name, context limit and macro context to GenerationPipeline.run and returns its
 * result unchanged.
 */
package app.ralbelix.chat2;

import app.instruct.MacroContext;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.GenerationPreset;

public final class GenerationJob implements I2.a {
    public final ChatMessage message;
    public final CharacterCard character;
    public final app.ralbelix.core.model.GenerationPreset preset;
    public final String userName;
    public final int maxContext;
    public final MacroContext macroEngine;
    public final model.Parts parts;

    public GenerationJob(model.Parts parts, ChatMessage message, CharacterCard character, app.ralbelix.core.model.GenerationPreset preset,
            String userName, int maxContext, MacroContext macroEngine) {
        this.parts = parts;
        this.message = message;
        this.character = character;
        this.preset = preset;
        this.userName = userName;
        this.maxContext = maxContext;
        this.macroEngine = macroEngine;
    }

    /**
     * The versions metadata only decides regenerateMds; the text sent to the pipeline is always
     * parts.body, rendered for msg.role.
     */
    @Override
    public Object a() {
        ChatMessage msg = message;
        kotlinx.serialization.json.JsonArray versions = null;
        kotlinx.serialization.json.JsonPrimitive activeIndexElement = null;
        // Anything stored under this key that is not a JsonArray, including a missing entry, is
        // treated as no metadata.
        Object versionsObj = msg.getExtra().get("ralbelix_regex_normal_versions");
        if (versionsObj instanceof kotlinx.serialization.json.JsonArray) {
            versions = (kotlinx.serialization.json.JsonArray) versionsObj;
        }
        // msg.swipeId and the array go to u2.m_2.s0, and the result counts only when it is a
        // JsonPrimitive.
        kotlinx.serialization.json.JsonElement element = versions != null
                ? (kotlinx.serialization.json.JsonElement) u2.m_2.s0(msg.swipeId, versions) : null;
        if (element instanceof kotlinx.serialization.json.JsonPrimitive) {
            activeIndexElement = (kotlinx.serialization.json.JsonPrimitive) element;
        }
        Integer activeVersion = null;
        if (activeIndexElement != null) {
            activeVersion = i3.k_2.i(activeIndexElement);
        }
        // regenerateMds is false only when the value read is exactly 1: no metadata gives true, 1
        // gives false, and 0 or 2 give true.
        boolean regenerateMds = activeVersion == null || activeVersion.intValue() != 1;
        return GenerationPipeline.run(parts, msg.role, character, preset, userName, maxContext, regenerateMds, macroEngine);
    }
}
