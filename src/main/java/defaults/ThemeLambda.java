package defaults;

/**
 * Default values of the composition locals the app provides itself. Kind 13 is the app graph's
 * (main.ProviderHolder.PROVIDER_KEY): it has no default, MainScreenContent provides it, so a read
 * outside that content is an error.
 */
public final class ThemeLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ThemeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            throw new IllegalStateException("No AppPreferences provided: compose inside MainScreenContent");
        }
        throw new IllegalArgumentException("no composition-local default of kind " + kind);
    }
}
