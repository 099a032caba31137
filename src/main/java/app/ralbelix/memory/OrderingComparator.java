/*
 * One Comparator for many element types, chosen by kind: Double e fields of two types,
 * MemoryRecord manual flags, ChatProvider names, file modification times, lower-cased file names,
 * PresetPrompt order, session times and the a field of z3.g_2. Every case passes two extracted
 * keys to W.a.r, and the direction comes from argument order: obj2 goes first in cases 0, 1, 2, 7
 * and 8, and obj goes first in the rest. Exceptions from key lookups, such as IOException from
 * Files, leave compare unchanged through sneakyThrow.
 */
package app.ralbelix.memory;

import app.ralbelix.ollama.ChatProvider;

import app.ralbelix.core.memory.MemoryRecord;
import app.ralbelix.core.model.ChatMessage;
import app.ralbelix.core.model.ChatSession;
import app.ralbelix.core.model.PresetPrompt;

import model.ChatSessionSummary;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingComparator implements Comparator {
    /**
     * Selects the comparison; values above 8 and negative values use the z3.g_2 default.
     */
    public final int kind;

    public OrderingComparator(int i) {
        kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        try {
            int compareNullable;
            switch (kind) {
                case 0:
                    // Keys are the e fields of t2.o_2 and t2.i_2 objects cast to Double; any other
                    // type there throws ClassCastException.
                    compareNullable = W.a.r((Double) ((t2.o_2) obj2).e, (Double) ((t2.o_2) obj).e);
                    break;
                case 1:
                    compareNullable = W.a.r((Double) ((t2.i_2) obj2).e, (Double) ((t2.i_2) obj).e);
                    break;
                case 2:
                    compareNullable = W.a.r(((MemoryRecord) obj2).manual, ((MemoryRecord) obj).manual);
                    break;
                case 3:
                    compareNullable = W.a.r(((ChatProvider) obj).getName(), ((ChatProvider) obj2).getName());
                    break;
                case 4:
                    // Reads both timestamps from the file system on every comparison, so a missing
                    // or unreadable file makes the whole sort fail with that IOException.
                    compareNullable = W.a.r(Files.getLastModifiedTime((Path) obj).toMillis(), Files.getLastModifiedTime((Path) obj2).toMillis());
                    break;
                case 5:
                    compareNullable = W.a.r(((PresetPrompt) obj).order, ((PresetPrompt) obj2).order);
                    break;
                case 6:
                    String fileNameString = F2.h_2.g0((Path) obj);
                    Locale locale = Locale.ROOT;
                    String lowerCase = fileNameString.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = F2.h_2.g0((Path) obj2).toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    compareNullable = W.a.r(lowerCase, lowerCase2);
                    break;
                case 7:
                    compareNullable = W.a.r(((ChatSessionSummary) obj2).lastMessageAtMillis, ((ChatSessionSummary) obj).lastMessageAtMillis);
                    break;
                case 8:
                    // A session for which u2.m_2.z0 gives no message is compared using timestamp
                    // 0.
                    Long l2 = 0L;
                    ChatMessage chatMessage = (ChatMessage) u2.m_2.z0(((ChatSession) obj2).messages);
                    Long l3 = chatMessage != null ? chatMessage.timestamp : l2;
                    ChatMessage chatMessage2 = (ChatMessage) u2.m_2.z0(((ChatSession) obj).messages);
                    if (chatMessage2 != null) {
                        l2 = chatMessage2.timestamp;
                    }
                    compareNullable = W.a.r(l3, l2);
                    break;
                default:
                    compareNullable = W.a.r(((z3.g_2) obj).a, ((z3.g_2) obj2).a);
                    break;
            }
            return compareNullable;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only lets compare end without a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException from Files) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original Throwable propagates
        // unwrapped.
        throw (T) thrown;
    }
}
