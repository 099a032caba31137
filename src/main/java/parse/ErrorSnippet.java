/*
 * Formats a parse error location as a header with the source name and one-based line and column.
 * After the header comes the offending line's text around the error position, with a caret line
 * below it. The text window stops at line breaks on either side and is cut to a fixed width,
 * marked with ellipses, when the line is long.
 */
package parse;

import chars.CharClasses;

import java.io.Serializable;

public final class ErrorSnippet implements Serializable {
    public final String source;
    public final int line;
    public final int column;
    public final int[] codePoints;
    public final int position;

    public ErrorSnippet(String source, int line, int column, int[] codePoints, int position) {
        this.source = source;
        this.line = line;
        this.column = column;
        this.codePoints = codePoints;
        this.position = position;
    }

    public String toString() {
        // half is 36.5, so up to 36 code points on each side are shown whole. When a 37th would be
        // needed, the walk stops and backs off 4 more for " ... ", leaving 32 code points on that
        // side of position.
        float half = 75 / 2.0F - 1.0F;
        // position must lie between 0 and codePoints.length; at the length the forward walk ends
        // at once and the caret sits just past the last code point.
        int lo = position;
        String preEllipsis = "";
        String postEllipsis = "";
        // Walk back towards the line start, cutting the snippet off when it gets too long.
        while (lo > 0 && !CharClasses.LINE_BREAKS.matches(codePoints[lo - 1])) {
            if ((float) (position - lo + 1) > half) {
                preEllipsis = " ... ";
                lo += 4;
                break;
            }
            lo--;
        }
        int hi = position;
        // Walk forward towards the line end, with the same limit.
        while (hi < codePoints.length && !CharClasses.LINE_BREAKS.matches(codePoints[hi])) {
            if ((float) (hi - position + 1) > half) {
                postEllipsis = " ... ";
                hi -= 4;
                break;
            }
            hi++;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            builder.append(" ");
        }
        builder.append(preEllipsis);
        for (int i = lo; i < hi; i++) {
            builder.appendCodePoint(codePoints[i]);
        }
        builder.append(postEllipsis);
        builder.append("\n");
        // The indent is 4 leading spaces, plus the code points shown before position, plus 5 when
        // there is a leading ellipsis, which puts the caret under codePoints[position]. For
        // example, position 50 on a long line gives lo 18 and 4 + 32 + 5 = 41 spaces.
        for (int i = 0; i < 4 + position - lo + preEllipsis.length(); i++) {
            builder.append(" ");
        }
        builder.append("^");
        // line and column are stored zero-based and printed plus one.
        String srcRef = " in " + source + ", line " + (line + 1) + ", column " + (column + 1) + ":" + "\n" + builder.toString();
        return srcRef;
    }
}
