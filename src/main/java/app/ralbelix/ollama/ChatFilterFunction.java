/*
 * Bundles many unrelated one-argument callbacks into one Function1 whose behaviour is fixed by the
 * kind code given at construction. invoke switches on that code and casts its argument to the type
 * the chosen branch expects, so a mismatched argument throws ClassCastException. Each branch
 * either returns a computed value or mutates its argument and returns Unit.
 */
package app.ralbelix.ollama;

import app.ralbelix.core.prompt.PromptMessage;
import app.ralbelix.core.model.CharacterCard;
import kotlin.io.path.PathsKt;
import json.JsonConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import text.IntParser;
import text.StringUtils;
import kotlin.text.MatchResult;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * Single-argument functions chosen by [kind]: JSON configuration, message text
 * extraction, placeholder replacement, file filters and byte formatting.
 */
public final class ChatFilterFunction implements Function1 {
    /**
     * Selects the branch of invoke and never changes, so one instance always performs the same
     * operation.
     */
    public final int kind;

    public ChatFilterFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        switch (this.kind) {
            // Kinds 0, 2, 4, 5, 6, 8, 10, 11, 12 and 14 are identical: after rejecting a null
            // builder they enable only ignoreUnknownKeys.
            case 0:
                JsonConfig json = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json, "$this$Json");
                json.ignoreUnknownKeys = true;
                return unit;
            // Kinds 1, 3, 7, 9 and 13 all map a PromptMessage to its content field unchanged.
            case 1:
                return ((PromptMessage) obj).content;
            case 2:
                JsonConfig json2 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json2, "$this$Json");
                json2.ignoreUnknownKeys = true;
                return unit;
            case 3:
                return ((PromptMessage) obj).content;
            case 4:
                JsonConfig json3 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json3, "$this$Json");
                json3.ignoreUnknownKeys = true;
                return unit;
            case 5:
                JsonConfig json4 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json4, "$this$Json");
                json4.ignoreUnknownKeys = true;
                return unit;
            case 6:
                JsonConfig json5 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json5, "$this$Json");
                json5.ignoreUnknownKeys = true;
                return unit;
            case 7:
                return ((PromptMessage) obj).content;
            case 8:
                JsonConfig json6 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json6, "$this$Json");
                json6.ignoreUnknownKeys = true;
                return unit;
            case 9:
                return ((PromptMessage) obj).content;
            case 10:
                JsonConfig json7 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json7, "$this$Json");
                json7.ignoreUnknownKeys = true;
                return unit;
            case 11:
                JsonConfig json8 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json8, "$this$Json");
                json8.ignoreUnknownKeys = true;
                return unit;
            case 12:
                JsonConfig json9 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json9, "$this$Json");
                json9.ignoreUnknownKeys = true;
                return unit;
            case 13:
                return ((PromptMessage) obj).content;
            case 14:
                JsonConfig json10 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json10, "$this$Json");
                json10.ignoreUnknownKeys = true;
                return unit;
            case 15:
                MatchResult it = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The colon is kept only when IntParser.endsWith reports ':' at the end of the
                // match, so a match ending in ':' becomes '{{user}}:' and any other becomes
                // '{{user}}'; kind 16 does the same with '{{char}}'.
                return IntParser.endsWith(it.getValue(), false, ":") ? "{{user}}:" : "{{user}}";
            case 16:
                MatchResult it2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return IntParser.endsWith(it2.getValue(), false, ":") ? "{{char}}:" : "{{char}}";
            case 17:
                JsonConfig json11 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json11, "$this$Json");
                // Unlike the other single-flag builders, this one sets only encodeDefaults and
                // leaves ignoreUnknownKeys untouched.
                json11.encodeDefaults = true;
                return unit;
            case 18:
                JsonConfig json12 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json12, "$this$Json");
                json12.ignoreUnknownKeys = true;
                // The most permissive configuration here: besides ignoring unknown keys it accepts
                // lenient input, allows structured map keys and writes default values.
                json12.isLenient = true;
                json12.allowStructuredMapKeys = true;
                json12.encodeDefaults = true;
                return unit;
            case 19:
                // Only the last path element is tested, so a '.jsonl' directory higher up the path
                // does not count.
                return IntParser.endsWith(((Path) obj).getFileName().toString(), false, ".jsonl");
            case 20:
                Path it3 = (Path) obj;
                Intrinsics.checkNotNull(it3);
                return PathsKt.getNameWithoutExtension(it3);
            case 21:
                return Files.isRegularFile((Path) obj);
            case 22:
                return Boolean.valueOf(IntParser.endsWith(((Path) obj).getFileName().toString(), false, ".new"));
            case 23:
                // True unless StringUtils.contains finds '.ralbelix-writes' in the whole path
                // string, so directory names count as well as the file name.
                return !StringUtils.contains(((Path) obj).toString(), ".ralbelix-writes", false);
            case 24:
                Path it4 = (Path) obj;
                try {
                    // A missing file is not an error for deleteIfExists; any thrown Throwable is
                    // wrapped by ResultKt.createFailure and discarded, so callers get Unit whether
                    // or not the delete succeeded.
                    Files.deleteIfExists(it4);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            case 25:
                JsonConfig json13 = (JsonConfig) obj;
                Intrinsics.checkNotNullParameter(json13, "$this$Json");
                json13.ignoreUnknownKeys = true;
                json13.encodeDefaults = true;
                return unit;
            case 26:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Each call returns a distinct fresh Object, whatever the non-null string was.
                return new Object();
            case 27:
                byte it5 = ((Byte) obj).byteValue();
                Object[] args = {Byte.valueOf(it5)};
                // %02x pads to two lowercase hex digits, and Java formats a negative Byte as its
                // unsigned value: 10 gives '0a', -1 gives 'ff'.
                return String.format("%02x", Arrays.copyOf(args, args.length));
            case 28:
                Intrinsics.checkNotNullParameter((CharacterCard) obj, "it");
                return unit;
            default:
                // Reached for every kind outside 0 to 28; like kind 21 it reports whether the Path
                // is a regular file.
                return Files.isRegularFile((Path) obj) ? Boolean.TRUE : Boolean.FALSE;
        }
    }
}
