package app.ralbelix.ollama;

import kotlin.jvm.internal.Intrinsics;
import runtime.ComposeRuntime;

/**
 * One parsed chunk. [content] is the text of this chunk; [stop] marks the final chunk;
 * [error] is non-null when an error was reported.
 */
public final class LlamaCppChunk {
    public final String content;
    public final boolean stop;
    public final String error;
    /**
     * Bits set in mask leave an argument at its default: 1 content (""), 2 stop (false), 4 error (null).
     */
    public LlamaCppChunk(int mask, String content, String error, boolean stop) {
        super();
        // Example: mask 5 (bits 1 and 4) keeps only the passed stop, giving content "" and error
        // null; mask 0 keeps all three arguments.
        this.content = (mask & 1) != 0 ? "" : content;
        this.stop = (mask & 2) != 0 ? false : stop;
        this.error = (mask & 4) != 0 ? null : error;
    }
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LlamaCppChunk)) return false;
        if (!Intrinsics.areEqual(this.content, ((LlamaCppChunk) object).content)) return false;
        if (this.stop != ((LlamaCppChunk) object).stop) return false;
        // error may be null; two chunks that both lack an error are equal when content and stop
        // match.
        if (!Intrinsics.areEqual(this.error, ((LlamaCppChunk) object).error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // content must be non-null here; a null error adds 0 to the hash.
        return ComposeRuntime.combineHash(this.content.hashCode() * 31, 31, this.stop) + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return ComposeRuntime.appendAndFinish(new StringBuilder("LlamaCppChunk(content=").append(this.content).append(", stop=").append(this.stop).append(", error="), this.error, ")");
    }
}
