/*
 * A Content that holds a list of lines but renders as an empty string, so rendered Command
 * arguments leave closures out; Command.closures finds them by type instead.
 */
package app.script;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClosureContent implements Content {
    public final List lines;

    public final List getLines() {
        return this.lines;
    }

    public ClosureContent(List lines) {
        Intrinsics.checkNotNullParameter(lines, "lines");
        this.lines = lines;
    }

    @Override
    public final String render() {
        return "";
    }

    @Override
    public String toString() {
        return "Closure(lines=" + this.lines + ")";
    }

    @Override
    public int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ClosureContent)) {
            return false;
        }
        ClosureContent closureContent = (ClosureContent) obj;
        // Equality depends only on the lines list, so two closures with equal lists are equal.
        return Intrinsics.areEqual(this.lines, closureContent.lines);
    }
}
