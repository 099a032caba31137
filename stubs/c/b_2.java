// Stand-in for an R8-merged lambda holder (minified name); f = rememberLauncherForActivityResult's key factory
package c;

/** f: () -> a fresh random key (UUID string) under which the launcher registers. */
public final class b_2 {
    private b_2() {}

    public static final kotlin.jvm.functions.Function0<Object> f = new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return java.util.UUID.randomUUID().toString();
        }
    };
}
