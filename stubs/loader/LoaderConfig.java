// Stand-in for coil's ImageLoader builder state: its request defaults, made once on first use
package loader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import request.RequestConfig;

public final class LoaderConfig {
    public final Lazy<RequestConfig> requestConfig;

    public LoaderConfig(Function0<RequestConfig> makeDefaults) {
        this.requestConfig = LazyKt.lazy(makeDefaults);
    }

    public LoaderConfig() {
        this(RequestConfig::new);
    }
}
