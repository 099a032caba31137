// Stand-in for androidx.compose.material3.TypographyKt (readable alias: holder of LocalTypography (K.I4.a))
package material;

/** Every field is the one LocalTypography (K.I4.a), so values provided by MaterialTheme are seen under any of these names. */
public final class TypeScaleLocal {
    private TypeScaleLocal() {}

    public static final N.U0 local = K.I4.a;
}
