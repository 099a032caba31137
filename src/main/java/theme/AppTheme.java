/*
 * Builds the app's color setup for composition: four static schemes cover the warm and classic
 * styles in light and dark, and appTheme picks one of them or derives a scheme from the built-in
 * DSH palette. appTheme then passes the scheme to setSystemBars, which registers a StatusBarEffect
 * that colors the activity window's bars, and hands the palette and a ComposableContent to N.d.a.
 * Both composable functions build a dirty bitmask from their arguments, run their body unless the
 * tested bits match a fixed pattern and composer.B() is true, and store a restart object in the
 * composer's scope.
 */
package theme;

import K.r0_2;
import K.t0_2;

import N.l_2;
import N.p0_2;
import N.p_2;

import app.character.ComposableContent;

import app.creation.flow.AppThemeRestart;

import app.theme.BuiltInExtension;
import app.theme.DshPalette;

import g0.I;
import g0.s_2;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import main.ComposeLambdas;

public abstract class AppTheme {
    /**
     * Dark schemes are built with t0_2.c and light ones with t0_2.f, the same split that picks the
     * DSH base scheme by palette.isDark.
     */
    public static final r0_2 classicDarkColors;
    public static final r0_2 classicLightColors;
    public static final r0_2 warmDarkColors;
    public static final r0_2 warmLightColors;

    static {
        // Each color comes from I.d on a long literal; shared locals such as white feed several
        // slots and schemes, so changing one changes all of them.
        long classicLight2364AA = I.d(4280509610L);
        long white = s_2.c;
        long classicLightDCE9F6 = I.d(4292667894L);
        long classicLight183957 = I.d(4279777623L);
        long classicLight5B6C5D = I.d(4284181597L);
        long classicLightDFEADF = I.d(4292864735L);
        long classicLight293B2C = I.d(4280892204L);
        long classicLight9A5C1F = I.d(4288306207L);
        long classicLightF2E4D4 = I.d(4294108372L);
        long classicLight533415 = I.d(4283642901L);
        long classicLightFBFCFE = I.d(4294704382L);
        long classicLightFFFFFF = I.d(4294967295L);
        long classicLightE5E9F0 = I.d(4293257712L);
        long classicLightF4F7FB = I.d(4294244347L);
        // Builder arguments are positional longs; the classic schemes pass 0L in several slots the
        // warm ones fill and end with a different pair of ints, so the two styles don't set the
        // same slots.
        classicLightColors = t0_2.f(classicLight2364AA, white, classicLightDCE9F6, classicLight183957, classicLight5B6C5D, 0L, classicLightDFEADF, classicLight293B2C, classicLight9A5C1F, 0L, classicLightF2E4D4, classicLight533415, classicLightFBFCFE, 0L, classicLightFFFFFF, 0L, classicLightE5E9F0, 0L, 0L, I.d(4293849847L), I.d(4293389555L), I.d(4292995055L), classicLightF4F7FB, white, 0L, 1073562704, 8);
        long classicDark8AB4F8 = I.d(4287280376L);
        long classicDark0B1D33 = I.d(4278918451L);
        long classicDark243C59 = I.d(4280564825L);
        long classicDarkD9E9FE = I.d(4292471294L);
        long classicDarkB8C8BA = I.d(4290300090L);
        long classicDark344637 = I.d(4281615927L);
        long classicDarkDCEBDD = I.d(4292668381L);
        long classicDarkE2B37D = I.d(4293047165L);
        long classicDark53412D = I.d(4283646253L);
        long classicDarkF6DDC0 = I.d(4294368704L);
        long classicDark101214 = I.d(4279243284L);
        long classicDark171A1D = I.d(4279704093L);
        long classicDark2A3036 = I.d(4280954934L);
        long classicDark0D1014 = I.d(4279046164L);
        long classicDark191D23 = I.d(4279835939L);
        classicDarkColors = t0_2.c(classicDark8AB4F8, classicDark0B1D33, classicDark243C59, classicDarkD9E9FE, classicDarkB8C8BA, 0L, classicDark344637, classicDarkDCEBDD, classicDarkE2B37D, 0L, classicDark53412D, classicDarkF6DDC0, classicDark101214, 0L, classicDark171A1D, 0L, classicDark2A3036, 0L, 0L, I.d(4280296747L), I.d(4280823093L), I.d(4281349695L), classicDark191D23, classicDark0D1014, 0L, 1073562704, 8);
        long warmLight9E5843 = I.d(4288567363L);
        long warmLightF3E0D6 = I.d(4294172886L);
        long warmLight5B2313 = I.d(4284162835L);
        long warmLight75564B = I.d(4285879883L);
        long warmLightF1D9CC = I.d(4294040012L);
        long warmLight2A1710 = I.d(4280948496L);
        long warmLight9A5C1F = I.d(4288306207L);
        long warmLightF8DEC2 = I.d(4294500034L);
        long warmLight31220F = I.d(4281410063L);
        long warmLightF8F4EF = I.d(4294505711L);
        long warmLight1D1B19 = I.d(4280097561L);
        long warmLightFFFDFB = I.d(4294966779L);
        long warmLight1D1B19Again = I.d(4280097561L);
        long warmLightECE3DA = I.d(4293714906L);
        long warmLight544D46 = I.d(4283714886L);
        long warmLightE9DAD0 = I.d(4293515984L);
        long warmLightFEFAF7 = I.d(4294900471L);
        long warmLightFFFFFF = I.d(4294967295L);
        long warmLightFCF5EF = I.d(4294768111L);
        warmLightColors = t0_2.f(warmLight9E5843, white, warmLightF3E0D6, warmLight5B2313, warmLight75564B, white, warmLightF1D9CC, warmLight2A1710, warmLight9A5C1F, white, warmLightF8DEC2, warmLight31220F, warmLightF8F4EF, warmLight1D1B19, warmLightFFFDFB, warmLight1D1B19Again, warmLightECE3DA, warmLight544D46, warmLightFEFAF7, I.d(4294438373L), I.d(4294043099L), I.d(4293647569L), warmLightFCF5EF, warmLightFFFFFF, warmLightE9DAD0, 536346640, 0);
        long warmDarkEFAE92 = I.d(4293897874L);
        long warmDark491A0B = I.d(4282980875L);
        long warmDark6E3A26 = I.d(4285413926L);
        long warmDarkFADBCB = I.d(4294630347L);
        long warmDarkD8BCB2 = I.d(4292394162L);
        long warmDark3A2922 = I.d(4282001698L);
        long warmDark54433D = I.d(4283712317L);
        long warmDarkF0E0DA = I.d(4293976282L);
        long warmDarkE2B37D = I.d(4293047165L);
        long warmDark3E2D17 = I.d(4282264855L);
        long warmDark5C412C = I.d(4284236076L);
        long warmDarkF6DBBE = I.d(4294368190L);
        long warmDark141619 = I.d(4279506457L);
        long warmDarkE9E1DB = I.d(4293517787L);
        long warmDark1D1F23 = I.d(4280098595L);
        long warmDarkE9E1DBAgain = I.d(4293517787L);
        long warmDark303035 = I.d(4281348149L);
        long warmDarkCDC2BA = I.d(4291674810L);
        long warmDark141619Again = I.d(4279506457L);
        long warmDark393A3F = I.d(4281940543L);
        long warmDark101114 = I.d(4279243028L);
        long warmDark1C1E22 = I.d(4280032802L);
        warmDarkColors = t0_2.c(warmDarkEFAE92, warmDark491A0B, warmDark6E3A26, warmDarkFADBCB, warmDarkD8BCB2, warmDark3A2922, warmDark54433D, warmDarkF0E0DA, warmDarkE2B37D, warmDark3E2D17, warmDark5C412C, warmDarkF6DBBE, warmDark141619, warmDarkE9E1DB, warmDark1D1F23, warmDarkE9E1DBAgain, warmDark303035, warmDarkCDC2BA, warmDark393A3F, I.d(4280427561L), I.d(4281019698L), I.d(4281677371L), warmDark1C1E22, warmDark101114, warmDark141619Again, 536346640, 0);
    }

    public static final void appTheme(boolean darkTheme, PaletteStyle paletteStyle, InterfaceStyle variant, p_2 composer, int changed) {
        V.a content = ComposeLambdas.content;
        composer.W(-1847832616);
        // Each argument adds one of two bits on top of changed: darkTheme 4 or 2, paletteStyle 32
        // or 16, variant 256 or 128; a null enum is sent as ordinal -1.
        int dirty = changed | (composer.g(darkTheme) ? 4 : 2) | (composer.d(paletteStyle == null ? -1 : paletteStyle.ordinal()) ? 32 : 16) | (composer.d(variant != null ? variant.ordinal() : -1) ? 256 : 128);
        // Example: changed=1024 with every g and d call false gives 1024|2|16|128=1170, and
        // 1170&1171=1170, so the else branch runs if composer.B() is true. If g(darkTheme) is true
        // instead, dirty=1172 and 1172&1171=1168, so the body runs.
        if ((dirty & 1171) != 1170 || !composer.B()) {
            composer.Q();
            if ((changed & 1) != 0 && !composer.z()) {
                composer.O();
            }
            composer.q();
            // The palette depends only on darkTheme, even when a warm or classic scheme is used.
            DshPalette palette = darkTheme ? BuiltInExtension.darkPalette : BuiltInExtension.lightPalette;
            // A null variant or any value other than Dsh takes the PaletteStyle branches below.
            boolean useDsh = variant == InterfaceStyle.Dsh;
            r0_2 colors;
            if (useDsh) {
                // Derive a full scheme from the DSH palette on top of the matching base scheme
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(palette, "<this>");
                // Only fields e, g, t, u, v, D and E of base are read; every other color comes
                // from palette.
                r0_2 base = palette.isDark ? t0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15) : t0_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15);
                long white = s_2.c;
                long primary = palette.blue;
                // All three containers come from s_2.c with the same 0.12f factor and their own
                // base color, so changing the factor affects all three.
                long primaryContainer = s_2.c(0.12f, primary);
                long tertiary = palette.statusAmber;
                long tertiaryContainer = s_2.c(0.12f, tertiary);
                long error = palette.errorPrimary;
                long errorContainer = s_2.c(0.12f, error);
                long black = s_2.b;
                long surfaceContainerHighest = palette.inputMajor;
                long surfaceContainerLow = palette.bgLayer1;
                long onSurface = palette.textPrimary;
                long inversePrimary = base.e;
                long secondary = palette.textSecondary;
                long onSecondary = base.g;
                long secondaryContainer = palette.selector;
                long background = palette.bgBase;
                long surfaceVariant = palette.hover;
                long surfaceTint = base.t;
                long inverseSurface = base.u;
                long inverseOnSurface = base.v;
                // onErrorContainer reuses palette.errorPrimary itself, not the derived errorContainer.
                long onErrorContainer = palette.errorPrimary;
                long outline = palette.borderL3;
                long outlineVariant = palette.borderL1;
                long surfaceBright = base.D;
                long surfaceContainer = base.E;
                long surfaceContainerHigh = palette.bgLayer3;
                long surfaceContainerLowest = palette.bgBase;
                long surfaceDim = palette.bgLayer2;
                // Arguments are positional longs, so a swap still compiles: textPrimary fills five
                // slots, white three, bgBase three (background twice plus surfaceContainerLowest)
                // and textSecondary two.
                colors = new r0_2(primary, white, primaryContainer, onSurface, inversePrimary, secondary, onSecondary, secondaryContainer, onSurface, tertiary, white, tertiaryContainer, onSurface, background, onSurface, background, onSurface, surfaceVariant, secondary, surfaceTint, inverseSurface, inverseOnSurface, error, white, errorContainer, onErrorContainer, outline, outlineVariant, black, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
            } else if (darkTheme) {
                // paletteStyle is null-checked only on the non-DSH paths; the DSH branch accepts a
                // null paletteStyle.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paletteStyle, "<this>");
                int ordinal = paletteStyle.ordinal();
                // Ordinal 0 is Warm and 1 is Classic; a third PaletteStyle constant with no branch
                // here would reach the C0.e_2 throw.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new C0.e_2();
                    }
                    colors = classicDarkColors;
                } else {
                    colors = warmDarkColors;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paletteStyle, "<this>");
                int ordinal = paletteStyle.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new C0.e_2();
                    }
                    colors = classicLightColors;
                } else {
                    colors = warmLightColors;
                }
            }
            // (dirty << 3) & 112 moves darkTheme's 2 or 4 bit to 16 or 32 and drops the rest. With
            // dirty=1172 this gives 32, so setSystemBars skips its own darkTheme check and
            // rebuilds its effect; the colors bits arrive as 0, so it checks colors itself.
            setSystemBars(colors, darkTheme, composer, (dirty << 3) & 112);
            // ComposableContent carries useDsh and the final scheme to the content, and the
            // palette goes in through BuiltInExtension.localPalette.a.
            N.d.a(BuiltInExtension.localPalette.a(palette), V.b_2.b(-1095891816, new ComposableContent(useDsh, colors), composer), composer, 56);
        } else {
            composer.O();
        }
        // The stored AppThemeRestart gets the caller's changed value rather than the computed
        // dirty mask.
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new AppThemeRestart(darkTheme, paletteStyle, variant, changed);
        }
    }

    public static final void setSystemBars(r0_2 colors, boolean darkTheme, p_2 composer, int changed) {
        int dirty;
        composer.W(-1779104795);
        // Bits set by the caller win: when changed already holds colors bits (2 or 4) or darkTheme
        // bits (16 or 32), the composer check for that argument is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.f(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(darkTheme) ? 32 : 16;
        }
        // The else branch needs dirty&19 to equal 18: colors reported 2, darkTheme 16, bit 1
        // clear, and composer.B() true.
        if ((dirty & 19) != 18 || !composer.B()) {
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // View.isInEditMode is true in layout tools; there no effect is registered and the
            // window is left alone.
            if (!view.isInEditMode()) {
                composer.U(-1224400529);
                // Uses | rather than ||, so both composer.h calls run every time; the effect is
                // rebuilt when colors bit 4, darkTheme bit 32, the context or the view reports a
                // change.
                boolean invalid = (dirty & 14) == 4 | composer.h(context) | composer.h(view) | ((dirty & 112) == 32);
                Object effect = composer.K();
                // The cached effect is reused unless invalid is true or the slot holds l_2.a; a
                // new StatusBarEffect is then stored with e0.
                if (invalid || effect == l_2.a) {
                    effect = new StatusBarEffect(context, colors, view, darkTheme);
                    composer.e0(effect);
                }
                I2.a sideEffect = (I2.a) effect;
                composer.p(false);
                N.d.i(sideEffect, composer);
            }
        } else {
            composer.O();
        }
        // ThemeContent calls setSystemBars again with these arguments and changed with bit 1 set.
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemeContent(colors, darkTheme, changed);
        }
    }
}
