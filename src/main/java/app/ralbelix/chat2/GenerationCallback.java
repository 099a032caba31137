/*
 * Holds the twelve arguments of one chat message and, when invoked with a composer and an index,
 * renders it by passing them unchanged to ChatMessagesKt.ChatMessage. The constructor only copies
 * its arguments into final fields, so every invocation repeats the same call with the same values.
 */
package app.ralbelix.chat2;

import app.chat.ui.ChatMessagesKt;
import app.instruct.MacroContext;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.GenerationPreset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that calls {@link ChatMessagesKt#ChatMessage} with the stored arguments.
 */
public final class GenerationCallback implements Function2 {
    public final String prompt;
    public final String model;
    public final String apiKey;
    public final CharacterCard card;
    public final GenerationPreset preset;
    public final float temperature;
    public final int maxTokens;
    public final String endpoint;
    public final float topP;
    public final TavernMessageRuntime config;
    public final Function1 callback;
    public final MacroContext options;

    public GenerationCallback(String prompt, String model, String apiKey, CharacterCard card, GenerationPreset preset, float temperature, int maxTokens, String endpoint, float topP, TavernMessageRuntime config, Function1 callback, MacroContext options, int flags) {
        this.prompt = prompt;
        this.model = model;
        this.apiKey = apiKey;
        this.card = card;
        this.preset = preset;
        this.temperature = temperature;
        this.maxTokens = maxTokens;
        this.endpoint = endpoint;
        this.topP = topP;
        this.config = config;
        this.callback = callback;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        // The first argument must be an N.p_2 or the cast throws ClassCastException. The second is
        // only touched through getClass, which throws NullPointerException on null; its value is
        // otherwise ignored.
        N.p_2 currentComposer = (N.p_2) composer;
        ((Number) index).getClass();
        int changedFlags = N.d.a0(1073778689);
        // The stored values go first in field order, followed by the composer and the
        // changed-flags value.
        ChatMessagesKt.ChatMessage(this.prompt, this.model, this.apiKey, this.card, this.preset, this.temperature, this.maxTokens, this.endpoint, this.topP, this.config, this.callback, this.options, currentComposer, changedFlags);
        return Unit.INSTANCE;
    }
}
