/*
 * Lists the presets in the directory of the ChatLayout held in context.first and returns their
 * names without the extension. Only regular files whose last extension equals "json" in any letter
 * case are kept. invoke builds a fresh job through create and runs invokeSuspend at once, so the
 * whole scan happens in one step with no suspension. When listFiles returns null, the result is an
 * empty list rather than an error.
 */
package preset;

import app.charactercard.ChatLayout;
import app.ralbelix.chat.StateHolder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ListPresetNamesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateHolder context; 
    
    public ListPresetNamesJob(StateHolder context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        // create copies the context into a new instance, so each call starts from clean state, and
        // Unit stands in as the prior result.
        return ((ListPresetNamesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ListPresetNamesJob(this.context, continuation);
    }
    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // java.io.File.listFiles returns null when the path is not a directory or cannot be read;
        // that is the case that falls through to the empty list below.
        File[] fileArray = ((ChatLayout) this.context.first).presetsDir.toFile().listFiles();
        if (fileArray != null) {
            ArrayList capacity = new ArrayList();
            for (File file : fileArray) {
                if (!file.isFile()) {
                    continue;
                }
                String nametest = file.getName();
                Intrinsics.checkNotNullExpressionValue(nametest, "getName(...)");
                // A name with no dot yields "" and is skipped. For example, "Story.JSON" matches
                // because the comparison ignores case, while "notes.txt" does not.
                if (StringsKt.substringAfterLast(nametest, '.', "").equalsIgnoreCase("json")) {
                    capacity.add(file);
                }
            }
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(capacity, 10));
            int indexIndex = 0;
            int sizeValue2 = capacity.size();
            while (indexIndex < sizeValue2) {
                Object obj = capacity.get(indexIndex);
                indexIndex += 1;
                File fileItem = (File)obj;
                Intrinsics.checkNotNull(fileItem);
                String nametest2 = fileItem.getName();
                Intrinsics.checkNotNullExpressionValue(nametest2, "getName(...)");
                // Only the last extension is cut off, so "roleplay.v2.json" becomes "roleplay.v2".
                // The fallback argument keeps the whole name if no dot exists.
                names.add(StringsKt.substringBeforeLast(nametest2, ".", nametest2));
            }
            return CollectionsKt.toList(names);
        }
        List emptyNames = EmptyList.INSTANCE;
        return emptyNames;
    }
}
