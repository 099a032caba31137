package preset;

import java.nio.file.Path;
import java.util.Iterator;

import continuations.BaseContinuation;
import model.BackendType;

/**
 * Holds the loop state syncPresets (scanPresets) keeps across suspensions.
 */
public final class PresetScanContinuation extends BaseContinuation {
    public Iterator iterator;
    public BackendType type;
    public Path dir;
    public boolean started;
    public Object lastResult;
    public int label;
    public final PresetService repo;

    public PresetScanContinuation(PresetService repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        // The high bit marks the label so syncPresets treats this frame as a resume rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repo.syncPresets(this);
    }
}
