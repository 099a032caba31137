/*
 * Holds two shared case-insensitive regexes: the literal {{original}} placeholder and the <START>
 * marker.
 */
package app.instruct;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class PlaceholderPatterns {

    public static final Regex originalPlaceholder = new Regex("\\{\\{original\\}\\}", RegexOption.IGNORE_CASE);

    public static final Regex startMarker = new Regex("<START>", RegexOption.IGNORE_CASE);
}
