/*
 * A single Function1 whose body is picked by variant, with the captured string value acting as the
 * key, filter or payload. Variants 0 to 13 work on maps, map entries, events, indices and paths: a
 * removal, equality predicates, a two-character slice, a constant result and path tests. Variants
 * 10 and 11 build further instances at variants 11, 12 and 13 that carry the same value. Variants
 * 14 to 25 return a CharacterDraft copy with one field replaced, and the rest return a
 * NovelAiImageSettings copy. The caller must pass the argument type the variant expects, or the
 * cast throws ClassCastException.
 */
package app.script;

import app.ralbelix.core.extension.ExtensionEvent;
import app.ralbelix.core.provider.NovelAiImageSettings;
import app.ralbelix.feature.creation.CharacterDraft;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Several single-argument lambdas sharing one class; {@code variant} selects which body runs. */
public final class ExtensionLogFilter implements Function1 {
    /**
     * Variants 0 to 28 have their own cases, and every other value falls to the default
     * NovelAiImageSettings branch.
     */
    public final int variant;
    /**
     * Variant 2 treats a null value as matching any extension. Variant 19 rejects null through
     * checkNotNullParameter, and variant 6 calls substring on it.
     */
    public final String value;

    public ExtensionLogFilter(int i, String s) {
        this.variant = i;
        this.value = s;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = this.value;
        switch (this.variant) {
            // Mutates the passed map in place by removing the entry keyed by value; an absent key
            // leaves the map unchanged.
            case 0:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "it");
                map.remove(str2);
                return Unit.INSTANCE;
            // Predicate over entries whose values are RegisteredCommand. It is true when the
            // command's extensionId equals value, and areEqual treats two nulls as equal.
            case 1:
                String str = ((RegisteredCommand) ((Map.Entry) obj).getValue()).extensionId;
                return Intrinsics.areEqual(str, str2);
            // Matches only events named "extension_log". A null value accepts logs from every
            // extension; otherwise extensionId must match.
            case 2:
                ExtensionEvent event = (ExtensionEvent) obj;
                return Intrinsics.areEqual(event.name, "extension_log") && (str2 == null || Intrinsics.areEqual(event.extensionId, str2));
            // Variants 3 and 4 run the same test: the entry's String value must equal value. A
            // null entry value throws from the not-null check, and a null value never matches.
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Object component2 = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(component2, "component2(...)");
                return ((String) component2).equals(str2);
            case 4:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "<destruct>");
                Object component22 = entry2.getValue();
                Intrinsics.checkNotNullExpressionValue(component22, "component2(...)");
                return ((String) component22).equals(str2);
            // Same entry shape, but the entry value is an ExtensionEvent compared by its
            // extensionId.
            case 5:
                Map.Entry entry3 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry3, "<destruct>");
                Object component23 = entry3.getValue();
                Intrinsics.checkNotNullExpressionValue(component23, "component2(...)");
                return Intrinsics.areEqual(((ExtensionEvent) component23).extensionId, str2);
            // Returns the two characters starting at the given index. With value "a1b2c3" and
            // index 2 the result is "b2"; an index above length minus two throws
            // StringIndexOutOfBoundsException.
            case 6:
                int intValue = (Integer) obj;
                String substring = str2.substring(intValue, intValue + 2);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                return substring;
            // True only for a regular file named exactly value plus ".jsonl". For value "abc",
            // "logs/abc.jsonl" passes, but "abc.json" or a directory named "abc.jsonl" does not.
            case 7:
                Path path = (Path) obj;
                return Files.isRegularFile(path) && Intrinsics.areEqual(path.getFileName().toString(), str2 + ".jsonl");
            // Variants 8 and 9 use their R2.l_2 argument only for the null check and always return
            // value.
            case 8:
                Intrinsics.checkNotNullParameter((R2.l_2) obj, "it");
                return str2;
            case 9:
                Intrinsics.checkNotNullParameter((R2.l_2) obj, "it");
                return str2;
            // Builds a Q2.h_2 from what u2.m_2.i0 makes of F2.h_2.s0(root, "*"), paired with a
            // variant 11 instance carrying the same value and with Q2.q_2.l.
            case 10:
                Path path2 = (Path) obj;
                Intrinsics.checkNotNullParameter(path2, "root");
                return new Q2.h_2(u2.m_2.i0(F2.h_2.s0(path2, "*")), new ExtensionLogFilter(11, str2), Q2.q_2.l);
            // Symbolic links are tested before directories, so a link yields Q2.e_2.a even when it
            // points at a directory. A directory becomes a Q2.g_2 over its "*" listing with
            // variant 12; any other path becomes a Q2.g_2 over that one path with variant 13.
            case 11:
                Path path3 = (Path) obj;
                Intrinsics.checkNotNullParameter(path3, "entry");
                return Files.isSymbolicLink(path3) ? Q2.e_2.a : Files.isDirectory(path3, new LinkOption[0]) ? new Q2.g_2(u2.m_2.i0(F2.h_2.s0(path3, "*")), true, new ExtensionLogFilter(12, str2)) : new Q2.g_2(Q2.l_2.B0(new Path[]{path3}), true, new ExtensionLogFilter(13, str2));
            // Variants 12 and 13 share one test: F2.h_2.g0 of the path must equal value.
            case 12:
                Path path4 = (Path) obj;
                Intrinsics.checkNotNullParameter(path4, "it");
                return F2.h_2.g0(path4).equals(str2);
            case 13:
                Path path5 = (Path) obj;
                Intrinsics.checkNotNullParameter(path5, "it");
                return F2.h_2.g0(path5).equals(str2);
            case 14:
                CharacterDraft characterDraft = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft, "it");
                // copy has one mask bit per parameter, and a cleared bit uses the passed
                // argument. The full mask is 4095, and 2047 clears bit 11, so only the twelfth
                // field takes value.
                return CharacterDraft.copy(characterDraft, null, null, null, null, null, null, null, null, null, null, null, str2, 2047);
            // 4091 is 4095 minus 4, which clears bit 2, so only the third argument, value, is
            // used.
            case 15:
                CharacterDraft characterDraft2 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft2, "c");
                return CharacterDraft.copy(characterDraft2, null, null, str2, null, null, null, null, null, null, null, null, null, 4091);
            // 4087 is 4095 minus 8, which clears bit 3, so the fourth field takes value.
            case 16:
                CharacterDraft characterDraft3 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft3, "c");
                return CharacterDraft.copy(characterDraft3, null, null, null, str2, null, null, null, null, null, null, null, null, 4087);
            // 4094 clears bit 0, so value replaces the first field.
            case 17:
                CharacterDraft characterDraft4 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft4, "c");
                return CharacterDraft.copy(characterDraft4, str2, null, null, null, null, null, null, null, null, null, null, null, 4094);
            // 4093 clears bit 1, so value replaces the second field.
            case 18:
                CharacterDraft characterDraft5 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft5, "c");
                return CharacterDraft.copy(characterDraft5, null, str2, null, null, null, null, null, null, null, null, null, null, 4093);
            // Turns value into a list of paragraphs stored in the sixth field; mask 4063 is 4095
            // minus 32, which clears bit 5.
            case 19:
                CharacterDraft characterDraft6 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft6, "c");
                // Split into paragraphs at blank lines
                Pattern pattern = Pattern.compile("\\n\\s*\\n");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(str2, "input");
                R2.p_2.X0(0);
                // Each match is a newline, optional whitespace and another newline. So "a\n  \nb"
                // splits into "a" and "b", and three newlines in a row form a single separator.
                Matcher matcher = pattern.matcher(str2);
                Iterable parts;
                // With no separator, the whole string goes through U1.c0_2.E instead of the loop.
                if (!matcher.find()) {
                    parts = U1.c0_2.E(str2.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    // find has already succeeded once in the if, so a do-while records that first
                    // match before searching again. Each pass keeps the text between the previous
                    // match end and the current match start.
                    do {
                        pieces.add(str2.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // The text after the last separator is added even when empty; for example,
                    // "a\n\n" yields "a" and "". The filter below decides whether such pieces
                    // stay.
                    pieces.add(str2.subSequence(start, str2.length()).toString());
                    parts = pieces;
                }
                // The capacity comes from u2.o_2.X(parts, 10), and the list is filled only by
                // ScriptHelpers.addPart.
                ArrayList mapped = new ArrayList<>(u2.o_2.X(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    ScriptHelpers.addPart(part, mapped);
                }
                ArrayList nonBlank = new ArrayList<>();
                int size = mapped.size();
                int index = 0;
                // Keeps the entries for which R2.p_2.L0 returns false, in their original order.
                while (index < size) {
                    Object item = mapped.get(index);
                    index++;
                    if (!R2.p_2.L0((String) item)) {
                        nonBlank.add(item);
                    }
                }
                return CharacterDraft.copy(characterDraft6, null, null, null, null, null, nonBlank, null, null, null, null, null, null, 4063);
            // 4031 is 4095 minus 64, which clears bit 6, so value goes to the seventh field.
            case 20:
                CharacterDraft characterDraft7 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft7, "c");
                return CharacterDraft.copy(characterDraft7, null, null, null, null, null, null, str2, null, null, null, null, null, 4031);
            // 4079 is 4095 minus 16, which clears bit 4, so value goes to the fifth field.
            case 21:
                CharacterDraft characterDraft8 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft8, "c");
                return CharacterDraft.copy(characterDraft8, null, null, null, null, str2, null, null, null, null, null, null, null, 4079);
            // 3583 is 4095 minus 512, which clears bit 9, so value goes to the tenth field.
            case 22:
                CharacterDraft characterDraft9 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft9, "c");
                return CharacterDraft.copy(characterDraft9, null, null, null, null, null, null, null, null, null, str2, null, null, 3583);
            // 3967 is 4095 minus 128, which clears bit 7, so value goes to the eighth field.
            case 23:
                CharacterDraft characterDraft10 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft10, "c");
                return CharacterDraft.copy(characterDraft10, null, null, null, null, null, null, null, str2, null, null, null, null, 3967);
            // 3839 is 4095 minus 256, which clears bit 8, so value goes to the ninth field.
            case 24:
                CharacterDraft characterDraft11 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft11, "c");
                return CharacterDraft.copy(characterDraft11, null, null, null, null, null, null, null, null, str2, null, null, null, 3839);
            // Uses the same ScriptHelpers.addPart pass and R2.p_2.L0 filter as variant 19, but the
            // pieces come from R2.p_2.Z0 and land in the eleventh field. 3071 is 4095 minus 1024,
            // which clears bit 10.
            case 25:
                CharacterDraft characterDraft12 = (CharacterDraft) obj;
                Intrinsics.checkNotNullParameter(characterDraft12, "c");
                // Split at ASCII and full-width commas
                Iterable parts2 = R2.p_2.Z0(str2, new char[]{',', (char) 65292}, 6);
                ArrayList mapped2 = new ArrayList<>(u2.o_2.X(parts2, 10));
                for (String part : (Iterable<String>) parts2) {
                    ScriptHelpers.addPart(part, mapped2);
                }
                ArrayList nonBlank2 = new ArrayList<>();
                int size2 = mapped2.size();
                int index2 = 0;
                while (index2 < size2) {
                    Object item2 = mapped2.get(index2);
                    index2++;
                    if (!R2.p_2.L0((String) item2)) {
                        nonBlank2.add(item2);
                    }
                }
                return CharacterDraft.copy(characterDraft12, null, null, null, null, null, null, null, null, null, null, nonBlank2, null, 3071);
            // NovelAiImageSettings.copy$default takes 22 fields, so the full mask is 4194303.
            // 4194287 is that minus 16, so only the fifth argument, value, applies and the literal
            // falses and zeros are ignored.
            case 26:
                NovelAiImageSettings novelAiImageSettings = (NovelAiImageSettings) obj;
                Intrinsics.checkNotNullParameter(novelAiImageSettings, "it");
                return NovelAiImageSettings.copy$default(novelAiImageSettings, false, null, null, null, str2, null, null, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194287);
            // 4194271 is the full mask minus 32, which clears bit 5, so value goes to the sixth
            // field.
            case 27:
                NovelAiImageSettings novelAiImageSettings2 = (NovelAiImageSettings) obj;
                Intrinsics.checkNotNullParameter(novelAiImageSettings2, "it");
                return NovelAiImageSettings.copy$default(novelAiImageSettings2, false, null, null, null, null, str2, null, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194271);
            // 4194295 is the full mask minus 8, which clears bit 3, so value goes to the fourth
            // field.
            case 28:
                NovelAiImageSettings novelAiImageSettings3 = (NovelAiImageSettings) obj;
                Intrinsics.checkNotNullParameter(novelAiImageSettings3, "it");
                return NovelAiImageSettings.copy$default(novelAiImageSettings3, false, null, null, str2, null, null, null, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194295);
            // Reached by variant 29 and by any unlisted variant. 4194239 is the full mask minus
            // 64, which clears bit 6, so value sets the seventh field.
            default:
                NovelAiImageSettings novelAiImageSettings4 = (NovelAiImageSettings) obj;
                Intrinsics.checkNotNullParameter(novelAiImageSettings4, "it");
                return NovelAiImageSettings.copy$default(novelAiImageSettings4, false, null, null, null, null, null, str2, null, null, 0, 0.0d, 0, 0, 0L, false, false, false, false, false, 0.0d, null, null, 4194239);
        }
    }
}
