// Stand-in for navigation-compose's BackStackEntryIdViewModel: a back-stack entry's saveable-state key
package navstate;

import java.lang.ref.WeakReference;

/** id keys the entry's saved state in the holder; when the entry's store is cleared the holder forgets that state. */
public final class EntryIdViewModel extends androidx.lifecycle.ViewModel {
    public final Object id = java.util.UUID.randomUUID();
    public WeakReference<foundation.StateHolderHost> holderRef;

    @Override
    protected void onCleared() {
        super.onCleared();
        foundation.StateHolderHost holder = holderRef == null ? null : holderRef.get();
        if (holder != null) holder.removeState(id);
        if (holderRef != null) holderRef.clear();
    }
}
