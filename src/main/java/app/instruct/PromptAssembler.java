/*
 * Renders a cached prompt fragment by key, then applies ordered text replacements to the result.
 * The static cache maps each key to a LinkedHashMap of TextSpan values. render passes those values
 * through M0 with KeyComparator(0), which compares TextSpan start, and x0 with "\n" and
 * ResultMapper(28), then runs the postprocess pairs over that text.
 */
package app.instruct;

import app.script.ResultMapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import R2.p_2;
import kotlin.Pair;
import u2.m_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class PromptAssembler {
    public static final PromptAssembler INSTANCE;
    /**
     * render reads it while synchronized on its own instance; any writer must take the same lock
     * to stay consistent with it.
     */
    public static final LinkedHashMap cache;

    static {
        PromptAssembler promptAssembler = new PromptAssembler();
        INSTANCE = promptAssembler;
        cache = new LinkedHashMap();
    }

    public final synchronized String render(String str, List list) {
        LinkedHashMap linkedHashMap;
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(list, "postprocess");
        linkedHashMap = (LinkedHashMap) cache.get(str);
        // An unknown key yields an empty string, and the postprocess list is then not applied.
        if (linkedHashMap == null) {
            return "";
        }
        Collection values = linkedHashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        String joinToString = m_2.x0(m_2.M0((Iterable) values, new KeyComparator(0)), "\n", null, null, new ResultMapper(28), 30);
        // Pairs apply in list order, each to the previous output, and each replaces at most one
        // occurrence.
        for (Pair pair : (List<Pair>) list) {
            Object obj = pair.getFirst();
            String str2 = (String) pair.getSecond();
            if (obj instanceof Regex) {
                Regex regex = (Regex) obj;
                regex.getClass();
                Intrinsics.checkNotNullParameter(joinToString, "input");
                Intrinsics.checkNotNullParameter(str2, "replacement");
                // replaceFirst treats the replacement as a Matcher replacement, so $ and backslash
                // in it refer to groups or escape characters rather than standing for themselves.
                String replaceFirst = regex.toPattern().matcher(joinToString).replaceFirst(str2);
                Intrinsics.checkNotNullExpressionValue(replaceFirst, "replaceFirst(...)");
                joinToString = replaceFirst;
            } else {
                // Any other key is used as literal text via String.valueOf, so a null key searches
                // for "null"; an empty key is skipped.
                String valueOf = String.valueOf(obj);
                if (valueOf.length() != 0) {
                    int indexOf = p_2.J0(joinToString, valueOf, 0, false, 6);
                    // For "a-b-c" with key "-" at index 1 and replacement "+", the splice gives
                    // "a" + "+" + "b-c" = "a+b-c".
                    if (indexOf >= 0) {
                        String substring = joinToString.substring(0, indexOf);
                        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                        String substring2 = joinToString.substring(valueOf.length() + indexOf);
                        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                        joinToString = substring + str2 + substring2;
                    }
                }
            }
        }
        return joinToString;
    }
}
