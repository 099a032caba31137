package api;

import app.ralbelix.core.extension.EjsTemplateSettings;

import java.util.List;

import app.script.ExtensionStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for ExtensionStore.loadSettings (loadTemplateSettings). items, filteredItems and settings keep partial work alive
 * across suspensions.
 */
public final class EjsTemplateSettingsContinuation extends ContinuationImpl {
    public List filteredItems;
    public List items;
    public int label;
    public final ExtensionStore repository;
    public EjsTemplateSettings settings;
    public Object result;

    public EjsTemplateSettingsContinuation(ExtensionStore repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks this frame as resuming, so loadSettings continues from label
        // instead of restarting.
        this.label |= 0x80000000;
        return this.repository.loadSettings(this);
    }
}
