package api;

import model.BackendType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for getSettingsValue. name and settingsValue are kept across the suspension.
 */
public final class SettingsValueContinuation extends ContinuationImpl {
    public int label;
    public final EditorParams repository;
    public Object result;
    public String name;
    public BackendType settingsValue;

    public SettingsValueContinuation(EditorParams repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // The null argument is only a placeholder, and the resumed call relies on state saved
        // here.
        return this.repository.getSettingsValue(null, this);
    }
}
