/*
 * Frame that re-enters readPresetFile after a suspension, carrying the resume result, the label
 * and the directory across it.
 */
package preset;

import java.io.IOException;
import java.nio.file.Path;

import continuations.BaseContinuation;

public final class ReadPresetContinuation extends BaseContinuation {
    public Path dir;
    public Object result;
    public int label;
    public final PresetService repo;

    public ReadPresetContinuation(PresetService repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repo = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Sets the high bit so readPresetFile treats this as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repo.readPresetFile(this);
    }
}
