package app.instruct;

import org.jetbrains.annotations.NotNull;

public final class TextSpan {

    @NotNull
    public final String text;
    public final int start;
    /**
     * Only end is mutable; start and text stay fixed after construction.
     */
    public int end;

    // The last argument is accepted but not stored.
    public TextSpan(int start, int end, @NotNull String text, String label) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

}
