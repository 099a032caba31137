package templates;

import kotlin.text.MatchResult;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlin.jvm.internal.StringCompanionObject;

/** Template substitution helpers (DispatchFunction kind 17 hands each regex match here). */
public final class Templates {
    private Templates() {
    }

    /** The matched text as a JSON string literal (quoted and escaped by json), so it can stand inside script or JSON text. */
    public static String replaceMatch(MatchResult match, Json json) {
        return json.encodeToString(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), match.getValue());
    }
}
