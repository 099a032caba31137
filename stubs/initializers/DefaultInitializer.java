// Stand-in for the merged default initializers (kind 6: coil ImageLoader.Builder's callFactory, a new OkHttpClient; coil is not available)
package initializers;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class DefaultInitializer implements Function0<Object> {
    public final int kind;

    public DefaultInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 6) {
            throw new IllegalStateException("no initializer of kind " + kind + " in this build");
        }
        return new OkHttpClient();
    }
}
