/*
 * Ties a SlashCommand to the id of the extension that registered it, with equality over both.
 */
package app.script;

import app.ralbelix.core.extension.SlashCommand;

import kotlin.jvm.internal.Intrinsics;

public final class RegisteredCommand {
    public final String extensionId;
    public final SlashCommand command;

    /**
     * Only extensionId is null-checked. A null command passes, and equals compares it safely, but
     * hashCode then throws.
     */
    public RegisteredCommand(String extensionId, SlashCommand command) {
        Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        this.extensionId = extensionId;
        this.command = command;
    }

    @Override
    public String toString() {
        return "RegisteredCommand(extensionId=" + this.extensionId + ", command=" + this.command + ")";
    }

    @Override
    public int hashCode() {
        return (this.extensionId.hashCode() * 31) + this.command.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RegisteredCommand)) {
            return false;
        }
        RegisteredCommand registeredCommand = (RegisteredCommand) obj;
        // Both fields must match, so the same command registered by two extensions gives two
        // different entries.
        return Intrinsics.areEqual(this.extensionId, registeredCommand.extensionId) && Intrinsics.areEqual(this.command, registeredCommand.command);
    }
}
