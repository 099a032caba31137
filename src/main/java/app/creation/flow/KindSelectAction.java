/*
 * A no-argument action picked by kind: 0 clears the creation state unless it is busy, 1 starts a
 * character session, and any other value starts a world-book session. Each branch then runs
 * onDone.
 */
package app.creation.flow;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

// 重置创作状态，或以角色卡 / 世界书开始创作，随后执行回调
public final class KindSelectAction implements Function0 {

    public final CharacterCreationViewModel viewModel;
    public final Function0 onDone;
    public final int kind;

    public KindSelectAction(CharacterCreationViewModel creationViewModel, Function0 callback, int kind) {
        this.kind = kind;
        this.viewModel = creationViewModel;
        this.onDone = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableStateFlow state = this.viewModel.state;
                // While busy, the state is left untouched, but onDone still runs below.
                if (!((CreationUiState) state.getValue()).busy) {
                    Object value;
                    // compareAndSet retries with a fresh read whenever another writer changed the
                    // state in between, so that write is not overwritten; the values handed to
                    // copy are false, empty strings, zeros and an empty list.
                    while (!state.compareAndSet(value = state.getValue(),
                            CreationUiState.copy((CreationUiState) value, null, null, null, false, "", "", "", "", "", "", 0L, 0L, null,
                            null, 0, "", EmptyList.INSTANCE, null, null, null, 786441))) {}
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                this.viewModel.startSession(CreationKind.Character);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                this.viewModel.startSession(CreationKind.WorldBook);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
