/*
 * Frame letting EditorParams.mergeEntries suspend partway: it keeps fields for the entries, an
 * iterator, its current element and two LinkedHashMaps, so the work can resume where it stopped.
 */
package api;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeEntriesContinuation extends ContinuationImpl {
    public List entries;
    public int label;
    public Object current;
    public LinkedHashMap mergedMap;
    public Iterator iterator;
    public LinkedHashMap resultMap;
    public final EditorParams repository;
    public Object result;

    public MergeEntriesContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume into mergeEntries.
        this.label |= 0x80000000;
        return this.repository.mergeEntries(this);
    }
}
