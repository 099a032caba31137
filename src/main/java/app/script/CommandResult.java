/*
 * The outcome of running a command: handled, output text, three flags and an error message, with
 * value equality over all six. The constructor reads a bit mask. Bits 2 and 32 replace output and
 * errorMessage with "". Bits 4, 8 and 16 turn isError, isAborted and isBreak false, and a clear
 * bit leaves that flag true. ResultFactory, also held in Companion, builds results with fixed
 * masks.
 */
package app.script;

import kotlin.jvm.internal.Intrinsics;

public final class CommandResult {
    /**
     * ResultFactory's methods are static, so this instance is just another way to reach them.
     */
    public static final ResultFactory Companion = new ResultFactory();
    public final boolean handled;
    public final String output;
    public final boolean isError;
    public final boolean isAborted;
    public final boolean isBreak;
    public final String errorMessage;

    /**
     * For example, error("bad") passes 24 (16+8). Output stays "", isError is true because bit 4
     * is clear, isAborted and isBreak are false, and errorMessage is "bad". Passing 0 makes all
     * three flags true.
     */
    public CommandResult(int opt, String output, String errorMessage, boolean handled) {
        if ((opt & 2) != 0) {
            output = "";
        }

        boolean error;
        if ((opt & 4) == 0) {
            error = true;
        } else {
            error = false;
        }

        boolean aborted;
        if ((opt & 8) == 0) {
            aborted = true;
        } else {
            aborted = false;
        }

        boolean breaking;
        if ((opt & 16) == 0) {
            breaking = true;
        } else {
            breaking = false;
        }

        String message;
        if ((opt & 32) != 0) {
            message = "";
        } else {
            message = errorMessage;
        }

        // The null check comes after the mask, so a null output is accepted only when bit 2
        // replaces it.
        Intrinsics.checkNotNullParameter(output, "output");
        this.handled = handled;
        this.output = output;
        this.isError = error;
        this.isAborted = aborted;
        this.isBreak = breaking;
        // errorMessage is not checked, but hashCode and equals call methods on it, so it must be
        // non-null unless bit 32 is set.
        this.errorMessage = message;
    }

    public final String getOutput() {
        return this.output;
    }

    public final boolean isError() {
        return this.isError;
    }

    public final boolean isAborted() {
        return this.isAborted;
    }

    public final boolean isBreak() {
        return this.isBreak;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Result(handled=");
        sb.append(this.handled);
        sb.append(", output=");
        sb.append(this.output);
        sb.append(", isError=");
        sb.append(this.isError);
        sb.append(", isAborted=");
        sb.append(this.isAborted);
        sb.append(", isBreak=");
        sb.append(this.isBreak);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(")");

        return sb.toString();
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.handled);

        int acc = this.output.hashCode();
        result = ((result * 31) + acc);

        acc = Boolean.hashCode(this.isError);
        result = ((result * 31) + acc);

        acc = Boolean.hashCode(this.isAborted);
        result = ((result * 31) + acc);

        acc = Boolean.hashCode(this.isBreak);
        result = ((result * 31) + acc);


        acc = this.errorMessage.hashCode();
        return ((result * 31) + acc);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandResult)) {
            return false;
        }

        CommandResult commandResult = (CommandResult) other;
        if (this.handled != commandResult.handled) {
            return false;
        }

        if (!this.output.equals(commandResult.output)) {
            return false;
        }

        if (this.isError != commandResult.isError) {
            return false;
        }

        if (this.isAborted != commandResult.isAborted) {
            return false;
        }

        if (this.isBreak != commandResult.isBreak) {
            return false;
        }

        if (!this.errorMessage.equals(commandResult.errorMessage) ) {
            return false;
        }

        return true;
    }
}
