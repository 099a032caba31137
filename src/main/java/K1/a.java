package K1;

import android.content.Context;
import android.net.Uri;

import app.character.CharacterListViewModel;
import app.character.ExportCardCoroutine;
import app.character.ReloadCardListCoroutine;

import java.util.List;

import kotlin.Pair;

/**
 * The R8-merged lambda class that app.regex.RegexTransform is the readable copy of (same five fields in the same
 * order, chosen by kind). RegexTransform stays out of the build (its other kinds are chat-area code), so the
 * character kinds are written here under the minified name the character screens use: kind 1 is the export
 * document's result (the pending (id, name) is cleared, a picked document gets the card's JSON), kind 2 the cast
 * picker's choice (the chosen ids are loaded as cards into the members' state, which closes the picker).
 */
public final class a implements I2.c_2 {
    public final int kind;
    public final Object source;
    public final Object state;
    public final Object dispatcher;
    public final Object target;
    public final Object extra;

    public a(Object source, Object state, Object dispatcher, Object target, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.dispatcher = dispatcher;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object i(Object obj) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.source;
        if (this.kind == 1) {
            Uri uri = (Uri) obj;
            N.a0_2 pending = (N.a0_2) this.state;
            Pair pair = (Pair) pending.getValue();
            pending.setValue(null);
            if (uri != null && pair != null) {
                U2.y_2.s(scope, null, null, new ExportCardCoroutine((CharacterListViewModel) this.dispatcher, pair,
                        (K.EditorState) this.target, (Context) this.extra, uri, null), 3);
            }
            return kotlin.Unit.INSTANCE;
        }
        List ids = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
        U2.y_2.s(scope, null, null, new ReloadCardListCoroutine((CharacterListViewModel) this.state, ids, (K.EditorState) this.dispatcher,
                (N.MutableState) this.target, (N.MutableState) this.extra, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
