/*
 * Composable header text, picked by kind: 0 shows a title string chosen by the session's kind, and
 * any other value shows a line listing the session's world book names with their total entry
 * count. Both branches apply Compose's skip test on the changed flags before drawing anything.
 */
package app.creation.flow;

import K.A4;
import androidx.compose.runtime.Composer;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.CreationSessions;
import app.ralbelix.chat2.SwitchFunction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ralbelix.creation.CreationKt;

import java.util.ArrayList;

// 创作界面顶栏标题与世界书摘要文本
public final class CreationTitleContent implements Function2 {

    public final int kind;
    public final CreationSession session;

    public CreationTitleContent(CreationSession creationSession, int kind) {
        this.kind = kind;
        this.session = creationSession;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CreationSession creationSession = this.session;
                    // A null session, or any kind other than WorldBook, gets the second string.
                    A4.b(CreationKt.stringResource((creationSession != null ? creationSession.kind : null) == CreationKind.WorldBook ? 2131296624 : 2131296623, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    CreationSession creationSession = this.session;
                    ArrayList worldBooks = CreationSessions.worldBooks(creationSession);
                    composer.startReplaceGroup(1849434622);
                    Object rememberedValue = composer.rememberedValue();
                    // With no keys, the name transform is built on first composition and reused on
                    // every later one.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchFunction(16);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 transform = (Function1) rememberedValue;
                    int entryCount = 0;
                    composer.endReplaceGroup();
                    // Names are joined with "、" and no prefix or suffix; limit -1 means no cap, so
                    // the "..." marker is never appended.
                    String names = CollectionsKt.joinToString(worldBooks, "\u3001", "", "", -1, "...", transform);
                    ArrayList books = CreationSessions.worldBooks(creationSession);
                    int size = books.size();
                    int index = 0;
                    // Sums entries over every world book: books with 3 and 5 entries give 8, and a
                    // session without world books gives 0.
                    while (index < size) {
                        Object book = books.get(index);
                        index++;
                        entryCount += ((WorldBook) book).entries.size();
                    }
                    // The joined names and the entry total fill the format string's two arguments.
                    A4.b(CreationKt.stringResourceFormat(2131296689, new Object[]{names, Integer.valueOf(entryCount)}, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
