/*
 * Static builders for CommandResult that pick the constructor's bit mask, so callers do not need
 * to know which bits clear which flags.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFactory {

    public static CommandResult empty() {
        return new CommandResult(46, //32+8+4+2
                null, null, true);
    }

    public static CommandResult error(String message) {
        return new CommandResult(24, //16+8
                "", message, true);
    }

    public static CommandResult text(String output) {
        Intrinsics.checkNotNullParameter(output, "output");
        return new CommandResult(60, //32+16+8+4
                output, null, true);
    }

    /**
     * For example, unknownCommand("roll") gives output "Unknown command: roll" with handled false,
     * and isError, isAborted and isBreak all false.
     */
    public static CommandResult unknownCommand(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new CommandResult(60, //32+16+8+4
                "Unknown command: " + name, null, false);
    }
}
