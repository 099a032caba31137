/*
 * Coroutine body that maps the backend name held in one state onto a BackendType and writes the
 * result into a second state. h builds a fresh instance through j, bound to the given
 * continuation, and then runs l on it with Unit. l does the mapping and returns Unit. Both states
 * pass unchanged from the constructor to each copy, so every run reads and writes the same pair.
 */
package app.settings.ui;

import model.BackendType;

/**
 * Sets the [BackendType] that matches the currently selected backend string.
 */
public final class BackendKindResolver extends z2.i_2 implements I2.e_2 {
    public final N.a0_2 $backend$delegate;
    public final N.a0_2 $backendKind$delegate;

    public BackendKindResolver(N.a0_2 mutableState, N.a0_2 mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$backend$delegate = mutableState;
        this.$backendKind$delegate = mutableState2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // j ignores its first argument, so the scope passed to h is only cast here and is not
        // stored.
        BackendKindResolver resolver = (BackendKindResolver) j((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resolver.l(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BackendKindResolver(this.$backend$delegate, this.$backendKind$delegate, continuation);
    }

    @Override
    public final Object l(Object obj) {
        t2.a.e(obj);
        // Matching is exact and case-sensitive. "koboldcpp" gives Kobold, while "Ollama", "openai"
        // and "" all fall to OpenAi.
        BackendType backendType = switch (((ImageSettingsState) this.$backend$delegate.getValue()).backend) {
            case "ollama", "llama-cpp", "textgen-webui" -> BackendType.TextGen;
            case "kobold", "koboldcpp", "horde" -> BackendType.Kobold;
            case "novelai" -> BackendType.NovelAi;
            default -> BackendType.OpenAi;
        };
        this.$backendKind$delegate.setValue(backendType);
        return kotlin.Unit.INSTANCE;
    }
}
