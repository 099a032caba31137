/*
 * Zero-argument callback for one extension, with kind choosing what it does to the view model.
 * Kind 0 finds the extension again in the current UI state and, when it is present and not locked,
 * launches ExtensionToggler in a coroutine. Kinds 1 and 2 atomically replace the UI state with a
 * copy that carries the extension id in one of two fields.
 */
package app.debug;

import java.util.Iterator;

public final class ExtensionToggleAction implements I2.a {
    public final int kind;
    public final ExtensionViewModel viewModel;
    public final ExtensionInfo extension;

    public ExtensionToggleAction(ExtensionViewModel extensionViewModel, ExtensionInfo builtInExtension, int i) {
        kind = i;
        viewModel = extensionViewModel;
        extension = builtInExtension;
    }

    // Kind 0 toggles the extension; kinds 1 and 2 store its id in the UI state
    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    String id = extension.id;
                    // Searches the current extensions list by id instead of using the captured
                    // extension, so locked is checked against the latest state rather than the
                    // snapshot taken when the card was drawn.
                    Iterator iterator = ((ExtensionsUiState) viewModel.uiState.getValue()).extensions.iterator();
                    Object next;
                    do {
                        if (!iterator.hasNext()) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((ExtensionInfo) next).id, id));
                    ExtensionInfo current = (ExtensionInfo) next;
                    // A missing or locked (built-in) extension launches nothing.
                    if (current != null && !current.locked) {
                        U2.y_2.s(androidx.lifecycle.L_2.i(viewModel), null, null, new ExtensionToggler(current, viewModel, id, null), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    String id = extension.id;
                    kotlinx.coroutines.flow.MutableStateFlow uiState;
                    Object value;
                    // compareAndSet succeeds only if no other update landed between the read and
                    // the write; otherwise the loop rereads and retries, so concurrent changes to
                    // other fields are kept. Kind 1 puts the id in the tenth copy argument.
                    do {
                        uiState = viewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(),
                            ExtensionsUiState.copy((ExtensionsUiState) value, null, null, null, false, null, null, null, null, null, id, null, 511)));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    String id = extension.id;
                    kotlinx.coroutines.flow.MutableStateFlow uiState;
                    Object value;
                    // Same retry loop as kind 1, but the id goes in the eleventh copy argument.
                    do {
                        uiState = viewModel.uiState;
                    } while (!uiState.compareAndSet(value = uiState.getValue(),
                            ExtensionsUiState.copy((ExtensionsUiState) value, null, null, null, false, null, null, null, null, null, null, id, 511)));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

}
