/*
 * Separates leading tagged reasoning from the visible text of a model reply, and merge also folds
 * in reasoning that the API sent separately. Results come back as Parts with a status.
 */
package model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class ReasoningParser {
    /**
     * Matches an opening tag only at the start of the text, after optional whitespace and in any
     * letter case. Group 1 keeps the tag name for the pairing check.
     */
    public static final Regex openTagPattern = new Regex("^\\s*<(think|reasoning)>", RegexOption.IGNORE_CASE);
    /**
     * Matches either an opening or a closing tag, so a nested or different opener found before the
     * close stops the pairing.
     */
    public static final Regex closeTagPattern = new Regex("</?(?:think|reasoning)>", RegexOption.IGNORE_CASE);

    public static Parts merge(String text, String apiReasoning) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(apiReasoning, "apiReasoning");
        Parts parse = parse(text);
        // API reasoning and inline reasoning, blank ones left out, joined by a blank line.
        Iterable candidates = u2.n_2.P(new String[]{apiReasoning, parse.reasoning});
        ArrayList nonBlank = new ArrayList<>();
        for (Object candidate : candidates) {
            if (!R2.p_2.L0((String) candidate)) {
                nonBlank.add(candidate);
            }
        }
        String reasoning = u2.m_2.x0(nonBlank, "\n\n", null, null, null, 62);
        String body = parse.body;
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(reasoning, "reasoning");
        // Body and status come from the inline parse unchanged; only the reasoning is rebuilt.
        String status = parse.status;
        Intrinsics.checkNotNullParameter(status, "status");
        return new Parts(body, reasoning, status);
    }

    /** [merge] under the name the reply handler calls it (text and the API's reasoning). */
    public static Parts parse(String text, String apiReasoning) {
        return merge(text, apiReasoning);
    }

    public static Parts parse(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        MatchResult openMatch = openTagPattern.find(text, 0);
        if (openMatch == null) {
            return new Parts(6, text);
        }
        int i = openMatch.getRange().getLast() + 1;
        MatchResult closeMatch = closeTagPattern.find(text, i);
        // Example: for "<think>plan</think>Hi", the opener ends at index 6 and "</think>" is found
        // at 11. Reasoning is taken from indices 7 to 11 ("plan"), and the body from after the
        // close ("Hi"). A <think> closed by </reasoning> does not pair.
        if (closeMatch != null && closeMatch.getValue().equalsIgnoreCase("</" + openMatch.getGroupValues().get(1) + ">")) {
            return new Parts(R2.p_2.r1(text.substring(closeMatch.getRange().getLast() + 1)).toString(), R2.p_2.n1(text.substring(openMatch.getRange().getLast() + 1, closeMatch.getRange().getFirst())).toString(), "parsed");
        }
        return new Parts(2, text);
    }
}
