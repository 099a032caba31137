/*
 * Declares access to string variables at message, character, user, local and global scope; each
 * getter may return null. Only local and global variables have has and set methods, and only local
 * ones can be removed or cleared.
 */
package app.instruct;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VariableAccess {

    @Nullable
    String getMessageVariable(@NotNull String name);

    @Nullable
    String getCharacterVariable(@NotNull String name);

    @Nullable
    String getUserVariable(@NotNull String name);

    @Nullable
    String getLocalVariable(@NotNull String name);

    @Nullable
    String getGlobalVariable(@NotNull String name);

    @Nullable
    String resolveVariable(@NotNull String name);

    boolean hasLocalVariable(@NotNull String name);

    boolean hasGlobalVariable(@NotNull String name);

    void setLocalVariable(@NotNull String name, @Nullable String value);

    void setGlobalVariable(@NotNull String name, @Nullable String value);

    void removeLocalVariable(@NotNull String name);

    void clearLocalVariables(@Nullable String prefix);

    /**
     * Unlike the getters, this and replaceVariable are declared to return non-null strings.
     */
    @NotNull
    String getOrDefaultVariable(@NotNull String name, @NotNull String defaultValue);

    @NotNull
    String replaceVariable(@NotNull String name, @NotNull String replacement);
}
