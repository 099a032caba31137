/*
 * Carries twenty-nine public final values as one value object with field-by-field equals, hashCode
 * and toString. The full constructor stores each argument as given. The mask constructor fills
 * masked arguments with empty strings, zeros, empty collections or null. copy builds a new
 * instance that mixes chosen arguments with values kept from a source context. Because every field
 * is final, a changed context has to come from copy rather than from mutation, yet the Map, List
 * and JsonObject references are passed along shared rather than duplicated.
 */
package app.instruct;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Context for macro substitution
 */
public final class MacroContext {
    @NotNull
    public final String characterName;
    @NotNull
    public final String userName;
    @NotNull
    public final String characterDescription;
    @NotNull
    public final String characterPersonality;
    @NotNull
    public final String characterScenario;
    @NotNull
    public final String exampleMessages;
    @NotNull
    public final String firstMessage;
    @NotNull
    public final String lastMessage;
    @NotNull
    public final String groupMemberNames;
    /**
     * Token limits are plain ints with no range check in this class; the mask constructor turns a
     * masked one into 0.
     */
    public final int maxPromptTokens;
    public final int maxContextTokens;
    /**
     * Raw Map with no declared key or value types; the mask constructor always passes an empty map
     * here whatever its mask, and equals compares it through Intrinsics.areEqual.
     */
    @NotNull
    public final Map customVariables;
    @NotNull
    public final String personaDescription;
    @NotNull
    public final String modelName;
    public final int maxResponseTokens;
    @NotNull
    public final String inputText;
    @NotNull
    public final String lastUserMessage;
    @NotNull
    public final String lastCharMessage;
    /**
     * Held as a String, unlike the two int ids that follow; the mask constructor turns a masked
     * one into the empty string.
     */
    @NotNull
    public final String lastMessageId;
    /**
     * The mask constructor has no parameters for these two ids and always sets both to -1; only
     * the full constructor or copy can give other values.
     */
    public final int lastUserMessageId;
    public final int lastCharMessageId;
    @NotNull
    public final String characterId;
    /**
     * Raw List; the mask constructor substitutes Kotlin's EmptyList.INSTANCE when bit 4194304 is
     * set.
     */
    @NotNull
    public final List alternateGreetings;
    /**
     * The four JsonObject fields and variableAccess may be null. hashCode counts a null one as 0.
     */
    @Nullable
    public final JsonObject messageVariables;
    /**
     * Of the four JSON scopes, the mask constructor takes only this one and localVariables and
     * leaves messageVariables and globalVariables null, while copy does the reverse and always
     * keeps this one and localVariables from its source.
     */
    @Nullable
    public final JsonObject characterVariables;
    @Nullable
    public final JsonObject localVariables;
    @Nullable
    public final JsonObject globalVariables;
    /**
     * The mask constructor always leaves this null, so a context that needs variable access must
     * come from the full constructor or copy.
     */
    @Nullable
    public final VariableAccess variableAccess;
    /**
     * The mask constructor always sets this to false; copy takes the source value only when bit
     * 268435456 is set.
     */
    public final boolean preserveExistingLocalVariables;

    /**
     * Stores every argument by reference without copying or checking, so a later change to the
     * passed Map or List shows through this context and its hashCode.
     */
    public MacroContext(@NotNull String characterName, @NotNull String userName, @NotNull String characterDescription,
                        @NotNull String characterPersonality, @NotNull String characterScenario,
                        @NotNull String exampleMessages, @NotNull String firstMessage, @NotNull String lastMessage,
                        @NotNull String groupMemberNames, int maxPromptTokens, int maxContextTokens,
                        @NotNull Map customVariables, @NotNull String personaDescription,
                        @NotNull String modelName, int maxResponseTokens, @NotNull String inputText,
                        @NotNull String lastUserMessage, @NotNull String lastCharMessage,
                        @NotNull String lastMessageId, int lastUserMessageId, int lastCharMessageId,
                        @NotNull String characterId, @NotNull List alternateGreetings,
                        @Nullable JsonObject messageVariables, @Nullable JsonObject characterVariables,
                        @Nullable JsonObject localVariables, @Nullable JsonObject globalVariables,
                        @Nullable VariableAccess variableAccess, boolean preserveExistingLocalVariables) {
        this.characterName = characterName;
        this.userName = userName;
        this.characterDescription = characterDescription;
        this.characterPersonality = characterPersonality;
        this.characterScenario = characterScenario;
        this.exampleMessages = exampleMessages;
        this.firstMessage = firstMessage;
        this.lastMessage = lastMessage;
        this.groupMemberNames = groupMemberNames;
        this.maxPromptTokens = maxPromptTokens;
        this.maxContextTokens = maxContextTokens;
        this.customVariables = customVariables;
        this.personaDescription = personaDescription;
        this.modelName = modelName;
        this.maxResponseTokens = maxResponseTokens;
        this.inputText = inputText;
        this.lastUserMessage = lastUserMessage;
        this.lastCharMessage = lastCharMessage;
        this.lastMessageId = lastMessageId;
        this.lastUserMessageId = lastUserMessageId;
        this.lastCharMessageId = lastCharMessageId;
        this.characterId = characterId;
        this.alternateGreetings = alternateGreetings;
        this.messageVariables = messageVariables;
        this.characterVariables = characterVariables;
        this.localVariables = localVariables;
        this.globalVariables = globalVariables;
        this.variableAccess = variableAccess;
        this.preserveExistingLocalVariables = preserveExistingLocalVariables;
    }

    // Each set mask bit replaces the matching argument with its default value.
    public MacroContext(@NotNull String characterName, @NotNull String userName, @NotNull String characterDescription, @NotNull String characterPersonality, @NotNull String characterScenario, @NotNull String exampleMessages, @NotNull String firstMessage, @NotNull String lastMessage, @NotNull String groupMemberNames, int maxPromptTokens, int maxContextTokens, @NotNull String personaDescription, @NotNull String modelName, int maxResponseTokens, @NotNull String inputText, @NotNull String lastUserMessage, @NotNull String lastCharMessage, @NotNull String lastMessageId, @NotNull String characterId, @NotNull List alternateGreetings, @Nullable JsonObject characterVariables, @Nullable JsonObject localVariables, int mask) {
        // Bit n of the mask stands for the n-th parameter of the full constructor, counted from 0.
        // Bit 2048 (customVariables) and bits 524288 and 1048576 (the two int ids) test nothing
        // here. Example: mask 3 empties characterName and userName, 512 zeroes maxPromptTokens,
        // and 16777216 nulls characterVariables even when one is passed; with mask 0 every given
        // argument is kept. messageVariables, globalVariables and variableAccess are always null,
        // and preserveExistingLocalVariables is always false.
        this((mask & 1) != 0 ? "" : characterName, (mask & 2) != 0 ? "" : userName,
            (mask & 4) != 0 ? "" : characterDescription, (mask & 8) != 0 ? "" : characterPersonality,
            (mask & 16) != 0 ? "" : characterScenario, (mask & 32) != 0 ? "" : exampleMessages,
            (mask & 64) != 0 ? "" : firstMessage, (mask & 128) != 0 ? "" : lastMessage,
            (mask & 256) != 0 ? "" : groupMemberNames, (mask & 512) != 0 ? 0 : maxPromptTokens,
            (mask & 1024) != 0 ? 0 : maxContextTokens, kotlin.collections.MapsKt.emptyMap(),
            (mask & 4096) != 0 ? "" : personaDescription, (mask & 8192) != 0 ? "" : modelName,
            (mask & 16384) != 0 ? 0 : maxResponseTokens, (mask & 32768) != 0 ? "" : inputText,
            (mask & 65536) != 0 ? "" : lastUserMessage, (mask & 131072) != 0 ? "" : lastCharMessage,
            (mask & 262144) != 0 ? "" : lastMessageId, -1, -1,
            (mask & 2097152) != 0 ? "" : characterId, (mask & 4194304) != 0 ? EmptyList.INSTANCE : alternateGreetings,
            null, (mask & 16777216) != 0 ? null : characterVariables, (mask & 33554432) != 0 ? null : localVariables,
            null, null, false);
    }

    // Copies the context; each field whose mask bit is set is taken from the source.
    public static MacroContext copy(MacroContext source, String characterName, String characterDescription, String characterPersonality, String characterScenario, String exampleMessages, String firstMessage, String lastMessage, int maxPromptTokens, int maxContextTokens, Map customVariables, String modelName, int maxResponseTokens, String inputText, String lastUserMessage, String lastCharMessage, String lastMessageId, int lastUserMessageId, int lastCharMessageId, JsonObject messageVariables, JsonObject globalVariables, VariableAccess variableAccess, boolean preserveExistingLocalVariables, int mask) {
        // A set bit keeps the source's value and a clear bit takes the argument, which is the
        // reverse of the mask constructor, where a set bit means the default; bit n again matches
        // the n-th field of the full constructor. userName, groupMemberNames, personaDescription,
        // characterId, alternateGreetings, characterVariables and localVariables have no parameter
        // and always come from source. Example: mask 2049 (1 + 2048) keeps source.characterName
        // and source.customVariables and uses every other argument as passed. source must be
        // non-null, since source.userName is read whatever the mask.
        return new MacroContext((mask & 1) != 0 ? source.characterName : characterName, source.userName,
            (mask & 4) != 0 ? source.characterDescription : characterDescription,
            (mask & 8) != 0 ? source.characterPersonality : characterPersonality,
            (mask & 16) != 0 ? source.characterScenario : characterScenario,
            (mask & 32) != 0 ? source.exampleMessages : exampleMessages,
            (mask & 64) != 0 ? source.firstMessage : firstMessage,
            (mask & 128) != 0 ? source.lastMessage : lastMessage,
            source.groupMemberNames,
            (mask & 512) != 0 ? source.maxPromptTokens : maxPromptTokens,
            (mask & 1024) != 0 ? source.maxContextTokens : maxContextTokens,
            (mask & 2048) != 0 ? source.customVariables : customVariables,
            source.personaDescription,
            (mask & 8192) != 0 ? source.modelName : modelName,
            (mask & 16384) != 0 ? source.maxResponseTokens : maxResponseTokens,
            (mask & 32768) != 0 ? source.inputText : inputText,
            (mask & 65536) != 0 ? source.lastUserMessage : lastUserMessage,
            (mask & 131072) != 0 ? source.lastCharMessage : lastCharMessage,
            (mask & 262144) != 0 ? source.lastMessageId : lastMessageId,
            (mask & 524288) != 0 ? source.lastUserMessageId : lastUserMessageId,
            (mask & 1048576) != 0 ? source.lastCharMessageId : lastCharMessageId,
            source.characterId, source.alternateGreetings,
            (mask & 8388608) != 0 ? source.messageVariables : messageVariables,
            source.characterVariables, source.localVariables,
            (mask & 67108864) != 0 ? source.globalVariables : globalVariables,
            (mask & 134217728) != 0 ? source.variableAccess : variableAccess,
            (mask & 268435456) != 0 ? source.preserveExistingLocalVariables : preserveExistingLocalVariables);
    }

    @Override
    @NotNull
    public String toString() {
        // Concatenates every field in declaration order. Nullable fields print as the word null,
        // and the Map, List and JsonObject fields print through their own toString, so whole
        // descriptions and messages appear in the result.
        return "MacroContext(characterName=" + characterName + ", userName=" + userName + ", characterDescription="
            + characterDescription + ", characterPersonality=" + characterPersonality + ", characterScenario="
            + characterScenario + ", exampleMessages=" + exampleMessages + ", firstMessage=" + firstMessage
            + ", lastMessage=" + lastMessage + ", groupMemberNames=" + groupMemberNames + ", maxPromptTokens="
            + maxPromptTokens + ", maxContextTokens=" + maxContextTokens + ", customVariables=" + customVariables
            + ", personaDescription=" + personaDescription + ", modelName=" + modelName + ", maxResponseTokens="
            + maxResponseTokens + ", inputText=" + inputText + ", lastUserMessage=" + lastUserMessage
            + ", lastCharMessage=" + lastCharMessage + ", lastMessageId=" + lastMessageId
            + ", lastUserMessageId=" + lastUserMessageId + ", lastCharMessageId=" + lastCharMessageId
            + ", characterId=" + characterId + ", alternateGreetings=" + alternateGreetings
            + ", messageVariables=" + messageVariables + ", characterVariables=" + characterVariables
            + ", localVariables=" + localVariables + ", globalVariables=" + globalVariables
            + ", variableAccess=" + variableAccess + ", preserveExistingLocalVariables="
            + preserveExistingLocalVariables + ")";
    }

    @Override
    public int hashCode() {
        // Mixes the fields with factor 31 in declaration order. The four JsonObject fields contribute the
        // hash of their d field, or 0 when null. A field added to or removed from equals must
        // change here too, or equal contexts could hash differently.
        int result = characterName.hashCode();
        // Worked example: if characterName is "a" (hash 97) and userName is "b" (hash 98), result
        // here becomes 97 * 31 + 98 = 3105; later steps overflow and wrap silently.
        result = result * 31 + userName.hashCode();
        result = result * 31 + characterDescription.hashCode();
        result = result * 31 + characterPersonality.hashCode();
        result = result * 31 + characterScenario.hashCode();
        result = result * 31 + exampleMessages.hashCode();
        result = result * 31 + firstMessage.hashCode();
        result = result * 31 + lastMessage.hashCode();
        result = result * 31 + groupMemberNames.hashCode();
        result = result * 31 + maxPromptTokens;
        result = result * 31 + maxContextTokens;
        result = result * 31 + customVariables.hashCode();
        result = result * 31 + personaDescription.hashCode();
        result = result * 31 + modelName.hashCode();
        result = result * 31 + maxResponseTokens;
        result = result * 31 + inputText.hashCode();
        result = result * 31 + lastUserMessage.hashCode();
        result = result * 31 + lastCharMessage.hashCode();
        result = result * 31 + lastMessageId.hashCode();
        result = result * 31 + lastUserMessageId;
        result = result * 31 + lastCharMessageId;
        result = result * 31 + characterId.hashCode();
        result = result * 31 + alternateGreetings.hashCode();
        result = result * 31 + (messageVariables != null ? messageVariables.hashCode() : 0);
        result = result * 31 + (characterVariables != null ? characterVariables.hashCode() : 0);
        result = result * 31 + (localVariables != null ? localVariables.hashCode() : 0);
        result = result * 31 + (globalVariables != null ? globalVariables.hashCode() : 0);
        result = result * 31 + (variableAccess != null ? variableAccess.hashCode() : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping only this flag
        // always changes the hash.
        return result * 31 + Boolean.hashCode(preserveExistingLocalVariables);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof MacroContext)) return false;
        MacroContext that = (MacroContext) other;
        // Checks all twenty-nine fields in declaration order and stops at the first mismatch. The
        // Strings and alternateGreetings use equals, and the ints and the boolean use ==.
        // customVariables, the four JSON scopes and variableAccess go through Intrinsics.areEqual,
        // where two nulls are equal and null against non-null is not. A VariableAccess without its
        // own equals makes two contexts equal only when they share that instance.
        return characterName.equals((that).characterName) && userName.equals((that).userName) && characterDescription.equals((that).characterDescription) && characterPersonality.equals((that).characterPersonality) && characterScenario.equals((that).characterScenario) && exampleMessages.equals((that).exampleMessages) && firstMessage.equals((that).firstMessage) && lastMessage.equals((that).lastMessage) && groupMemberNames.equals((that).groupMemberNames) && maxPromptTokens == (that).maxPromptTokens && maxContextTokens == (that).maxContextTokens && Intrinsics.areEqual(customVariables, (that).customVariables) && personaDescription.equals((that).personaDescription) && modelName.equals((that).modelName) && maxResponseTokens == (that).maxResponseTokens && inputText.equals((that).inputText) && lastUserMessage.equals((that).lastUserMessage) && lastCharMessage.equals((that).lastCharMessage) && lastMessageId.equals((that).lastMessageId) && lastUserMessageId == (that).lastUserMessageId && lastCharMessageId == (that).lastCharMessageId && characterId.equals((that).characterId) && alternateGreetings.equals((that).alternateGreetings) && Intrinsics.areEqual(messageVariables, (that).messageVariables) && Intrinsics.areEqual(characterVariables, (that).characterVariables) && Intrinsics.areEqual(localVariables, (that).localVariables) && Intrinsics.areEqual(globalVariables, (that).globalVariables) && Intrinsics.areEqual(variableAccess, (that).variableAccess) && preserveExistingLocalVariables == (that).preserveExistingLocalVariables;
    }
}
