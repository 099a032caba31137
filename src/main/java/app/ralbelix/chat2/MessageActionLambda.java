/*
 * Renders one chat message row when the composer invokes it. Every argument of messageItem was
 * captured in the constructor: the message, card, two files, preset, name, index and count, size
 * values, row runtime, five callbacks, macro context and two flags. invoke forwards them in the
 * same order with a fixed changed-flag value passed through BitMask.updateChangedFlags, so all
 * rows built this way recompose with the same flags.
 */
package app.ralbelix.chat2;

import app.instruct.MacroContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.BitMask;
import runtime.Composer;
import app.ralbelix.core.model.CharacterCard;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.GenerationPreset;
import p0.ChatMessagesKt;
import kotlin.Unit;

import java.io.File;

public final class MessageActionLambda implements Function2 {
    public final ChatMessage message;
    public final CharacterCard character;
    public final File cardFile;
    public final File chatFile;
    public final GenerationPreset preset;
    public final String characterName;
    /**
     * Position of this message, passed with totalCount so the row can relate itself to the whole
     * list.
     */
    public final int messageIndex;
    public final float textScale;
    public final float bubbleWidth;
    public final int totalCount;
    /**
     * Shared runtime object for message rows, passed through untouched.
     */
    public final TavernMessageRuntime rowState;
    public final Function1 onSend;
    public final Function0 onCancel;
    public final Function0 onRetry;
    public final boolean isEditing;
    public final Function0 onCopy;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final MacroContext macroContext;
    public final boolean isRegenerating;

    /**
     * Arguments map one-to-one onto fields in declaration order. The trailing int parameter is not
     * stored.
     */
    public MessageActionLambda(ChatMessage chatMessage, CharacterCard characterCard, File file, File file2, GenerationPreset generationPreset, String str, int i, float f, float f2, int i2, TavernMessageRuntime messageRowState, Function1 transform, Function0 callback, Function0 callback2, boolean z, Function0 callback3, Function0 callback4, Function0 callback5, MacroContext macroContext, boolean z2, int i3) {
        this.message = chatMessage;
        this.character = characterCard;
        this.cardFile = file;
        this.chatFile = file2;
        this.preset = generationPreset;
        this.characterName = str;
        this.messageIndex = i;
        this.textScale = f;
        this.bubbleWidth = f2;
        this.totalCount = i2;
        this.rowState = messageRowState;
        this.onSend = transform;
        this.onCancel = callback;
        this.onRetry = callback2;
        this.isEditing = z;
        this.onCopy = callback3;
        this.onEdit = callback4;
        this.onDelete = callback5;
        this.macroContext = macroContext;
        this.isRegenerating = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags value does not depend on the integer argument, which is only unboxed.
        int changed = BitMask.updateChangedFlags(32841);
        ChatMessage chatMessage = this.message;
        CharacterCard characterCard = this.character;
        File file = this.cardFile;
        File file2 = this.chatFile;
        GenerationPreset generationPreset = this.preset;
        String str = this.characterName;
        int i = this.messageIndex;
        float f = this.textScale;
        float f2 = this.bubbleWidth;
        int i2 = this.totalCount;
        TavernMessageRuntime messageRowState = this.rowState;
        Function1 transform = this.onSend;
        Function0 callback = this.onCancel;
        Function0 callback2 = this.onRetry;
        boolean z = this.isEditing;
        Function0 callback3 = this.onCopy;
        Function0 callback4 = this.onEdit;
        Function0 callback5 = this.onDelete;
        MacroContext macroContext = this.macroContext;
        boolean z2 = this.isRegenerating;
        // The argument order must match messageItem exactly. Swapping two of the Function0
        // callbacks would still compile but would wire the wrong action.
        ChatMessagesKt.messageItem(chatMessage, characterCard, file, file2, generationPreset, str, i, f, f2, i2, messageRowState, transform, callback, callback2, z, callback3, callback4, callback5, macroContext, z2, composer, changed);
        return Unit.INSTANCE;
    }
}
