/*
 * Continuation object that re-enters viewModel.loadCards each time l is called with a result. Its
 * public fields are not read or written in this class except result and continuationState.
 */
package app.character;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SuspendingContinuation extends z2.c_2 {
    public int continuationState;
    public Collection collection;
    public List items;
    public String key;
    public Iterator iterator;
    public Object result;
    public final CharacterListViewModel viewModel;
    public Collection values;

    public SuspendingContinuation(CharacterListViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit; for example, 1 becomes -2147483647.
        // loadCards is then called with null for its first two arguments and this object as the
        // third.
        this.continuationState |= Integer.MIN_VALUE;
        return this.viewModel.loadCards(null, null, this);
    }
}
