/*
 * Immutable record of one parsed tag. It holds the start and end positions in the source, the tag
 * name, and whether the tag is a closing tag or self-closing. Equality compares all five fields,
 * and hashCode folds them in the same order, so equal tags always hash equally.
 */
package app.ralbelix.chat2;

import kotlin.jvm.internal.Intrinsics;

/** 解析后的HTML标签信息 */
public final class HtmlTag {
    /**
     * Positions are stored exactly as the parser supplied them; this class does not check that
     * start is at most end.
     */
    public final int start;
    public final int end;
    public final String name;
    public final boolean closing;
    public final boolean selfClosing;

    public HtmlTag(int start, int end, String name, boolean closing, boolean selfClosing) {
        this.start = start;
        this.end = end;
        this.name = name;
        this.closing = closing;
        this.selfClosing = selfClosing;
    }

    @Override
    public final String toString() {
        // The string form is labelled "Tag(", so log output shows Tag rather than HtmlTag.
        return "Tag(start=" + this.start + ", end=" + this.end + ", name=" + this.name + ", closing=" + this.closing + ", selfClosing=" + this.selfClosing + ")";
    }

    @Override
    public final int hashCode() {
        int __result = Integer.hashCode(this.start);
        // Each step multiplies by 31 and adds the next field. For example, start 1 and end 2 give
        // 1*31+2 = 33 before the name is mixed in. Overflow simply wraps, which is acceptable for
        // a hash.
        return (((((((__result * 31) + Integer.hashCode(this.end)) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.closing)) * 31) + Boolean.hashCode(this.selfClosing);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HtmlTag)) {
            return false;
        }
        HtmlTag htmlTag = (HtmlTag) other;
        if (this.start != htmlTag.start) {
            return false;
        }
        if (this.end != htmlTag.end) {
            return false;
        }
        // Only the name is compared with areEqual, which tolerates null. The other four fields are
        // primitives compared with ==.
        if (!Intrinsics.areEqual(this.name, htmlTag.name)) {
            return false;
        }
        if (this.closing != htmlTag.closing) {
            return false;
        }
        return this.selfClosing == htmlTag.selfClosing;
    }
}
