/*
 * Builds a world book from the current creation session and returns it as UTF-8 JSON bytes. invoke
 * makes a fresh instance with the given continuation through create and runs invokeSuspend at
 * once. The body has no suspending call, so it finishes in that one run. The export is refused
 * when no session is open, when the state is busy, or when the JSON does not parse back to the
 * same number of entries.
 */
package app.creation.flow;

import app.ralbelix.core.model.WorldBook;
import app.ralbelix.feature.creation.CreationSession;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.KSerializer;
import app.ralbelix.creation.CreationKt;
import kotlin.ResultKt;
import kotlin.Unit;
import app.charactercard.StorageFacade;
import kotlin.text.Charsets;

public final class ExportWorldBookCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharacterCreationViewModel viewModel;

    public ExportWorldBookCoroutine(CharacterCreationViewModel characterCreationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = characterCreationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportWorldBookCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the view model is carried into the new instance.
        return new ExportWorldBookCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharacterCreationViewModel characterCreationViewModel = this.viewModel;
        // The missing-session check comes first, so a state that is busy and has no session
        // reports the open-draft error rather than the busy one.
        CreationSession creationSession = ((CreationUiState) characterCreationViewModel.state.getValue()).current;
        if (creationSession == null) {
            throw new IllegalStateException(CreationKt.getLocalizedString("crvm_error_open_worldbook_draft_first").toString());
        }
        if (((CreationUiState) characterCreationViewModel.state.getValue()).busy) {
            throw new IllegalArgumentException(CreationKt.getLocalizedString("crvm_error_cannot_export_worldbook").toString());
        }
        WorldBook worldBook = characterCreationViewModel.buildWorldBook(creationSession);
        kotlinx.serialization.json.JsonObject worldBookToJson = CreationFiles.worldBookToJson(worldBook);
        // The exported JSON must parse back to the same number of entries.
        if (CreationFiles.parseWorldBookEntries(worldBookToJson).size() != worldBook.entries.size()) {
            throw new IllegalArgumentException(CreationKt.getLocalizedString("crvm_worldbook_export_roundtrip_failed").toString());
        }
        StorageFacade.Companion.getClass();
        // Encoding uses StorageFacade.json with the JsonObject serializer, so the text format
        // follows that shared Json instance's settings.
        byte[] bytes = StorageFacade.json.encodeToString((KSerializer) kotlinx.serialization.json.JsonObject.Companion.serializer(), worldBookToJson)
                .getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes;
    }
}
