/*
 * Reads every JSON file in the loader's groups directory as a coroutine body and turns each parsed
 * object into a GroupChat. invoke builds a fresh instance through create, sharing the same
 * ChatSessionLoader, and runs invokeSuspend once. For each object, members come from a JSON array
 * or a comma-separated string, the id falls back to the name, and the raw object is kept on the
 * GroupChat. Missing fields get defaults.
 */
package preset;

import app.ralbelix.core.model.GroupChat;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import collections.Collections2;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.coroutines.CoroutineScope;
import app.script.ScriptHelpers;
import files.ChatSupportKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GroupChatLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatSessionLoader loader;

    public GroupChatLoader(ChatSessionLoader chatSessionLoader, Continuation continuation) {
        super(2, continuation);
        this.loader = chatSessionLoader;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance via create so the coroutine state starts fresh; Unit is
        // the initial resume value that invokeSuspend checks.
        return ((GroupChatLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupChatLoader(this.loader, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed Result; a successful value is
        // otherwise ignored.
        ResultKt.throwOnFailure(obj);
        // Only the second element of each pair is used, and it is later cast to JsonObject, so
        // every loaded file must parse to a JSON object.
        Iterable<Pair> jsonFiles = ChatSupportKt.loadJsonFilesIn(this.loader.paths.groupsDir, this.loader.json);
        int capacity = Collections2.collectionSizeOrDefault(jsonFiles, 10);
        ArrayList arrayList = new ArrayList(capacity);
        Iterator<Pair> it = jsonFiles.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getSecond());
        }
        int capacity2 = Collections2.collectionSizeOrDefault(arrayList, 10);
        ArrayList arrayList2 = new ArrayList(capacity2);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            JsonObject json = (JsonObject) it2.next();
            // Throws if a loaded file yields null instead of an object.
            Intrinsics.checkNotNullParameter(json, "raw");
            JsonElement members = (JsonElement) json.get("members");
            if (members == null) {
                // "member_ids" is read only when the "members" key is absent; a "members" value
                // that is neither an array nor a string does not fall back to it and gives an empty list.
                members = (JsonElement) json.get("member_ids");
            }
            List list = EmptyList.INSTANCE;
            if (members != null && !(members instanceof JsonPrimitive && ((JsonPrimitive) members).isString())) {
                // Entries that are not readable as strings are skipped; a failure of the whole array leaves the list empty.
                try {
                    ArrayList memberIds = new ArrayList();
                    // obj is reused as the outcome holder: it holds the list being filled, or a
                    // Failure if reading the array throws, and only a non-Failure value replaces
                    // the empty default.
                    obj = memberIds;
                    Iterator it3 = JsonElementKt.getJsonArray(members).iterator();
                    while (it3.hasNext()) {
                        Object obj2;
                        try {
                            obj2 = JsonElementKt.getJsonPrimitive((JsonElement) it3.next()).getContent();
                        } catch (Throwable th) {
                            obj2 = ResultKt.createFailure(th);
                        }
                        // A per-entry failure becomes null so that entry is dropped while the rest
                        // is kept; for example ["a", [1], "b"] gives [a, b].
                        if (obj2 instanceof Failure) {
                            obj2 = null;
                        }
                        String str = (String) obj2;
                        if (str != null) {
                            memberIds.add(str);
                        }
                    }
                } catch (Throwable th2) {
                    obj = ResultKt.createFailure(th2);
                }
                if (!(obj instanceof Failure)) {
                    list = (List) obj;
                }
            } else {
                // Only the "members" key is reread here, so a string stored under "member_ids"
                // alone ends up as an empty list.
                JsonElement membersText = (JsonElement) json.get("members");
                String membersString = membersText != null ? JsonElementKt.getJsonPrimitive(membersText).getContent() : null;
                if (membersString != null) {
                    // Each comma-separated piece goes through addTrimmedString into arrayList3,
                    // and the next loop drops any zero-length results so they never become member
                    // ids.
                    Iterable parts = StringUtils.split(membersString, new String[]{","}, 6);
                    int capacity3 = Collections2.collectionSizeOrDefault(parts, 10);
                    ArrayList arrayList3 = new ArrayList(capacity3);
                    Iterator it4 = parts.iterator();
                    while (it4.hasNext()) {
                        ScriptHelpers.addTrimmedString((String) it4.next(), arrayList3);
                    }
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        Object next = it5.next();
                        if (((String) next).length() > 0) {
                            arrayList4.add(next);
                        }
                    }
                    list = arrayList4;
                }
            }
            Object companion = GroupChat.Companion;
            JsonElement idElement = (JsonElement) json.get("id");
            // The id is the "id" text if present, else the "name" text, else "group"; for example
            // {"name":"Team"} gives id Team and name Team, while {} gives id group and name Group.
            String id = idElement != null ? JsonElementKt.getJsonPrimitive(idElement).getContent() : null;
            if (id == null) {
                JsonElement nameFallback = (JsonElement) json.get("name");
                id = "group";
                if (nameFallback != null) {
                    id = JsonElementKt.getJsonPrimitive(nameFallback).getContent();
                }
            }
            JsonElement nameElement = (JsonElement) json.get("name");
            String name = "Group";
            if (nameElement != null) {
                String nameValue = JsonElementKt.getJsonPrimitive(nameElement).getContent();
                if (nameValue != null) {
                    name = nameValue;
                }
            }
            // The untouched JSON object is stored with the parsed fields, and output order follows
            // the order returned by loadJsonFilesIn.
            arrayList2.add(new GroupChat(id, name, list, json));
        }
        return arrayList2;
    }
}
