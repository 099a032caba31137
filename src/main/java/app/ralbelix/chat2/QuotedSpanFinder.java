/*
 * Scans text in two passes. First, a boolean mask is set over every character matched by the style
 * block, fenced code, inline code and HTML tag patterns. Second, each unmasked character that
 * opens one of the listed quote pairs starts a search to the end of its line for that pair's
 * closing character, skipping masked positions. A hit is recorded and the scan resumes after the
 * closing quote.
 */
package app.ralbelix.chat2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;

public abstract class QuotedSpanFinder {
    /**
     * Through \2 the closing fence must repeat the opening run exactly, and the lazy body stops at
     * the first such fence; the match also includes the newline before the opening fence.
     */
    public static final Regex fencedCodePattern = new Regex("(?m)(^|\\n)[ \\t]*(`{3,}|~{3,})[^\\r\\n]*\\r?\\n[\\s\\S]*?\\r?\\n[ \\t]*\\2[ \\t]*(?=\\r?\\n|$)");
    public static final Regex htmlTagPattern = new Regex("<[^>]+>");
    /**
     * A run of backticks is closed by the next occurrence of the same run, so ``a`` is one match.
     */
    public static final Regex inlineCodePattern = new Regex("(`+)[\\s\\S]*?\\1");
    /**
     * For pairs whose opening and closing characters are equal, such as the ASCII double quote,
     * the span closes at the next equal character on the line.
     */
    public static final List<QuotePair> quotePairs = CollectionsKt.listOf(new QuotePair('\"', '\"'), new QuotePair((char) 8220, (char) 8221), new QuotePair((char) 171, (char) 187), new QuotePair((char) 12300, (char) 12301), new QuotePair((char) 12302, (char) 12303), new QuotePair((char) 65282, (char) 65282));
    public static final Regex styleBlockPattern = new Regex("<style\\b[\\s\\S]*?</style>", RegexOption.IGNORE_CASE);

    // Finds quoted spans that close on the same line, ignoring anything inside style blocks, code and HTML tags.
    public static List findQuotedSpans(String text) {
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        // masked[i] being true means that index i lies inside an excluded region.
        boolean[] masked = new boolean[text.length()];
        Iterator it = Q2.l_2.B0(new Regex[]{styleBlockPattern, fencedCodePattern, inlineCodePattern, htmlTagPattern}).iterator();
        while (it.hasNext()) {
            // Each pattern runs on the full original text, so regions found by different patterns
            // may overlap and the mask simply stays true.
            Q2.i_2 matches = new Q2.i_2(((Regex) it.next()).findAll(text, 0));
            while (matches.hasNext()) {
                IntRange range = ((MatchResult) matches.next()).getRange();
                // IntRange is inclusive, so the last character of the match is marked too.
                for (int index = range.getFirst(); index <= range.getLast(); index++) {
                    masked[index] = true;
                }
            }
        }
        ArrayList spans = new ArrayList();
        int position = 0;
        while (position < text.length()) {
            if (!masked[position]) {
                char ch = text.charAt(position);
                QuotePair pair;
                Iterator pairs = quotePairs.iterator();
                while (true) {
                    if (pairs.hasNext()) {
                        Object next = pairs.next();
                        // The first pair whose opening character equals ch is the one used.
                        if (((QuotePair) next).open == ch) {
                            pair = (QuotePair) next;
                            break;
                        }
                    } else {
                        pair = null;
                        break;
                    }
                }
                if (pair != null) {
                    // The close must come before the next CR or LF, and when neither is left the
                    // search runs to the end of the text.
                    int lineEnd = StringsKt.indexOfAny(text, new char[]{'\r', '\n'}, position + 1, false);
                    if (lineEnd == -1) {
                        lineEnd = text.length();
                    }
                    int start = position + 1;
                    int end = start;
                    while (true) {
                        if (end < lineEnd) {
                            // Masked characters, such as a quote inside inline code, are stepped
                            // over even when they equal the closing character.
                            if (masked[end] || text.charAt(end) != pair.close) {
                                end++;
                            } else {
                                // In the text He said "hi" the quote opens at 8 and closes at 11,
                                // giving (8, 11, 1); position becomes 11 and the increment below
                                // resumes at 12, so the closing quote never opens a new span.
                                spans.add(new O2.d(position, end, 1));
                                position = end;
                                break;
                            }
                        } else {
                            // No closing quote on this line: continue after the opening quote.
                            break;
                        }
                    }
                }
            }
            // For the text made of a quote, a, a newline, then "b", the quote at 0 finds no close
            // before the newline at 2, so the scan continues from 1 and later records (3, 5, 1).
            position++;
        }
        return spans;
    }
}
