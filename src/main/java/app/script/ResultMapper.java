/*
 * Groups many one-argument functions in one class, picked by b: invoke casts its argument to that
 * case's type and returns the case's result. Cases format bytes as two hex digits, set boolean
 * fields on their argument, filter JSON messages by is_user, flag stale pending requests for
 * extension unloading, format memory records with a length limit chosen per kind, and read a
 * single text field. Any b outside 0 to 28 runs the default branch, which returns
 * ActivatedEntry.content.
 */
package app.script;

import app.instruct.ActivatedEntry;
import app.instruct.TextSpan;
import app.ralbelix.core.memory.MemoryRecord;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ResultMapper implements Function1 {
    public final int b;

    public ResultMapper(int i) {
        this.b = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.b) {
            case 0:
                // Masking with 255 turns a negative byte into 0 to 255 before conversion, so -1
                // becomes 255 and is rendered as ff rather than -1.
                int value = 255 & ((Byte) obj).byteValue();
                p0.c_2.p(16);
                String string = Integer.toString(value, 16);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return R2.p_2.Q0(2, string);
            case 1:
                // Cases 1, 2, 5, 6, 21 to 23 and 25 to 27 only set boolean fields of their
                // argument to true and return Unit; all of them set c, and they differ in which of
                // a, e and g they add.
                i3.g_2 Json = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json, "$this$Json");
                Json.e = true;
                Json.c = true;
                return Unit.INSTANCE;
            case 2:
                i3.g_2 Json2 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json2, "$this$Json");
                Json2.e = true;
                Json2.c = true;
                Json2.a = true;
                return Unit.INSTANCE;
            case 3:
                // With %02x, Formatter treats a negative Byte as unsigned, so -1 gives ff and 10
                // gives 0a; cases 17 and 24 do the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 4:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Prefixes a slash: a/b becomes /a/b, and an empty string becomes a lone slash.
                return "/".concat((String) obj);
            case 5:
                i3.g_2 Json3 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json3, "$this$Json");
                Json3.c = true;
                Json3.a = true;
                return Unit.INSTANCE;
            case 6:
                i3.g_2 Json4 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json4, "$this$Json");
                Json4.c = true;
                Json4.a = true;
                return Unit.INSTANCE;
            case 7:
                JsonObject message = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(message, "it");
                // Accepts every message.
                return Boolean.TRUE;
            case 8:
                JsonObject m = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(m, "it");
                Object jsonElement = m.get("is_user");
                JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
                // True only when is_user is a JSON primitive whose content is exactly true; a
                // missing key, a nested object or false all give false.
                return Boolean.valueOf(Intrinsics.areEqual(primitive != null ? primitive.getContent() : null, "true"));
            case 9:
                JsonObject m2 = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(m2, "it");
                Object jsonElement2 = m2.get("is_user");
                JsonPrimitive primitive2 = jsonElement2 instanceof JsonPrimitive ? (JsonPrimitive) jsonElement2 : null;
                // The exact negation of case 8, so a message with no is_user counts here.
                return Boolean.valueOf(!Intrinsics.areEqual(primitive2 != null ? primitive2.getContent() : null, "true"));
            case 10:
                Map.Entry entry = (Map.Entry) obj;
                // A pending permission request (request id -> the asking page's load, the permission) whose load has ended.
                ExtensionSession pendingSession = (ExtensionSession) ((kotlin.Pair) entry.getValue()).getFirst();
                // Matches when the host's active token for the session id differs from the
                // session's token, including when the id has no active token at all.
                return Boolean.valueOf(!Intrinsics.areEqual(pendingSession.host.activeTokens.get(pendingSession.id), pendingSession.token));
            case 11:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getValue().getClass();
                throw new ClassCastException();
            case 12:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Ignores the string and returns a new empty ConcurrentHashMap on every call.
                return new ConcurrentHashMap();
            case 13: {
                R2.l_2 it = (R2.l_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.c();
            }
            case 14: {
                R2.l_2 it = (R2.l_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.c();
            }
            case 15: {
                String run = (String) obj;
                Intrinsics.checkNotNullParameter(run, "run");
                kotlin.sequences.Sequence sequence;
                // A one-character run yields a sequence holding only itself; any other length,
                // including an empty run whose upper value is -1, goes through indices built from
                // 0 and run.length() - 1 with ExtensionLogFilter case 6.
                if (run.length() == 1) {
                    sequence = Q2.l_2.B0(new String[]{run});
                } else {
                    Q2.o_2 indices = u2.m_2.i0(t3.c_2.v0(0, run.length() - 1));
                    ExtensionLogFilter extensionLogFilter = new ExtensionLogFilter(6, run);
                    sequence = new Q2.s_2(indices, extensionLogFilter);
                }
                return sequence;
            }
            case 16:
                MemoryRecord record = (MemoryRecord) obj;
                Intrinsics.checkNotNullParameter(record, "record");
                String str = record.kind;
                // The limit passed with the text depends on kind: 500 for summary_chronicle, 350
                // for summary_chapter and 220 for any other kind, including null, and the result
                // is prefixed with a dash and a space.
                return "- ".concat(R2.p_2.j1(Intrinsics.areEqual(str, "summary_chronicle") ? 500 : Intrinsics.areEqual(str, "summary_chapter") ? 350 : 220, record.text));
            case 17:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 18: {
                MemoryRecord it = (MemoryRecord) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.text;
            }
            case 19: {
                MemoryRecord it = (MemoryRecord) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.text;
            }
            case 20:
                MemoryRecord item = (MemoryRecord) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                String truncated = R2.p_2.j1(120, item.text);
                // Yields the record id, a colon and a space, then the text passed through the same
                // helper with a limit of 120.
                return item.recordId + ": " + truncated;
            case 21:
                i3.g_2 Json5 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json5, "$this$Json");
                Json5.c = true;
                return Unit.INSTANCE;
            case 22:
                i3.g_2 Json6 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json6, "$this$Json");
                Json6.c = true;
                return Unit.INSTANCE;
            case 23:
                i3.g_2 Json7 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json7, "$this$Json");
                Json7.c = true;
                Json7.a = true;
                return Unit.INSTANCE;
            case 24:
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 25:
                i3.g_2 Json8 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json8, "$this$Json");
                Json8.c = true;
                Json8.a = true;
                return Unit.INSTANCE;
            case 26:
                i3.g_2 Json9 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json9, "$this$Json");
                Json9.c = true;
                Json9.g = true;
                return Unit.INSTANCE;
            case 27:
                i3.g_2 Json10 = (i3.g_2) obj;
                Intrinsics.checkNotNullParameter(Json10, "$this$Json");
                Json10.c = true;
                Json10.g = true;
                return Unit.INSTANCE;
            case 28: {
                TextSpan it = (TextSpan) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.text;
            }
            default: {
                ActivatedEntry it = (ActivatedEntry) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return it.content;
            }
        }
    }
}
