// Stand-in for androidx.compose.material3.TypographyKt (minified name)
package K;

/** a = LocalTypography (default Typography()). */
public final class I4 {
    private I4() {}

    public static final N.U0 a = new N.U0(new kotlin.jvm.functions.Function0<Object>() {
        @Override
        public Object invoke() {
            return new H4();
        }
    }, "LocalTypography");
}
