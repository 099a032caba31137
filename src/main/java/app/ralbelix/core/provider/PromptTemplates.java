/*
 * Static text helpers. fillPlaceholders swaps the {{user}} and {{char}} markers for names, and
 * extractFirstPng pulls the first PNG entry out of zipped bytes. mergeListItem edits
 * comma-separated lists and calls normalizeCommaList before and after each edit, so stray edge
 * commas and spaces do not pile up.
 */
package app.ralbelix.core.provider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

public abstract class PromptTemplates {

    public PromptTemplates() {
        super();
    }

    /**
     * Matching ignores case, so {{User}} and {{CHAR}} are replaced as well. A null or blank name
     * leaves its marker in the text untouched. quoteReplacement keeps any $ or \ in a name literal
     * instead of reading it as a group reference.
     */
    public static String fillPlaceholders(String text, String user, String charName) {
        // case-insensitive matching with Unicode case folding
        int flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        String str = text;
        if (user != null && !StringsKt.isBlank(user)) {
            Pattern userRegex = Pattern.compile("\\{\\{user}}", flags);
            str = userRegex.matcher(str).replaceAll(Matcher.quoteReplacement(user));
        }
        if (charName != null && !StringsKt.isBlank(charName)) {
            Pattern charRegex = Pattern.compile("\\{\\{char}}", flags);
            str = charRegex.matcher(str).replaceAll(Matcher.quoteReplacement(charName));
        }
        return str;
    }

    // Returns the bytes of the first PNG file in the zip archive, skipping macOS metadata folders.
    public static byte[] extractFirstPng(byte[] bytes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    // Both name tests are case-sensitive, so an entry named photo.PNG is not
                    // returned.
                    if (!StringsKt.startsWith(name, "__MACOSX", false)) {
                        String name2 = entry.getName();
                        if (StringsKt.endsWith(name2, ".png", false)) {
                            // readBytes stops at the end of the current entry, so only this file's
                            // bytes come back; reaching the end of the loop means no entry
                            // qualified and null is returned.
                            return ByteStreamsKt.readBytes(in);
                        }
                    }
                }
            }
            return null;
        }
    }

    // Replaces the first occurrence of disabledPrefix in the list with the item, or appends the item.
    public static String mergeListItem(String str1, String str2, String disabledPrefix) {
        // A blank item returns the list exactly as given, without normalizing it.
        if (StringsKt.isBlank(str2)) {
            return str1;
        }
        String trimmedList = normalizeCommaList(str1);
        String displayItem = normalizeCommaList(str2);
        String updated;
        // Example: list "a, off, b", prefix "off", item "on" gives index 3, before "a, ", after ",
        // b" and result "a, on, b". With no match, "a, b" becomes "a, b, on," and the final
        // normalize drops the trailing comma.
        if (disabledPrefix.length() > 0 && StringsKt.contains(trimmedList, disabledPrefix, false)) {
            int index = StringsKt.indexOf(trimmedList, disabledPrefix, 0, false);
            String before = trimmedList.substring(0, index);
            String after = trimmedList.substring(disabledPrefix.length() + index);
            updated = before + displayItem + after;
        }
        else {
            updated = trimmedList + ", " + displayItem + ",";
        }
        return normalizeCommaList(updated);
    }

    // Trims the text and removes one leading and one trailing comma.
    public static final String normalizeCommaList(String value) {
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        // Without MULTILINE the anchors match only at the two ends, so ",,a" loses just one comma.
        // The second trim removes spaces that the comma removal exposes, as in ", a" becoming "a".
        Pattern pattern = Pattern.compile("^,|,$");
        String replaced = pattern.matcher(trimmed).replaceAll("");
        return StringsKt.trim((CharSequence) replaced).toString();
    }
}
