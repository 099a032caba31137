/*
 * Supplies shared Function3 instances, each emitting one small piece of composable content picked
 * by the integer kind fixed at construction. invoke casts its receiver to a RowScope (button
 * content) or a LazyItemScope (list item) as the case expects, casts the second argument to p_2
 * and unboxes the third as int flags. It then either calls composer.O() or emits text, icons,
 * dividers or section headers through that composer. Case 25 also writes the static F2.h_2.b on
 * first use and reads it afterwards, so that field is shared across calls. The class also holds
 * static label fields built from string keys.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.z1_2;
import N.p_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import app.components.ComposableHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared composable content lambdas; {@link #kind} selects which one runs.
 */
public final class ComposableSingletons implements Function3 {
    /**
     * Each lambdaN field holds the instance whose kind is N, for N from 0 to 29; they are declared
     * in the string order of their names, not numeric order. lambda29 has no case of its own and
     * runs the default branch.
     */
    public static final ComposableSingletons lambda0 = new ComposableSingletons(0);
    public static final ComposableSingletons lambda1 = new ComposableSingletons(1);
    public static final ComposableSingletons lambda10 = new ComposableSingletons(10);
    public static final ComposableSingletons lambda11 = new ComposableSingletons(11);
    public static final ComposableSingletons lambda12 = new ComposableSingletons(12);
    public static final ComposableSingletons lambda13 = new ComposableSingletons(13);
    public static final ComposableSingletons lambda14 = new ComposableSingletons(14);
    public static final ComposableSingletons lambda15 = new ComposableSingletons(15);
    public static final ComposableSingletons lambda16 = new ComposableSingletons(16);
    public static final ComposableSingletons lambda17 = new ComposableSingletons(17);
    public static final ComposableSingletons lambda18 = new ComposableSingletons(18);
    public static final ComposableSingletons lambda19 = new ComposableSingletons(19);
    public static final ComposableSingletons lambda2 = new ComposableSingletons(2);
    public static final ComposableSingletons lambda20 = new ComposableSingletons(20);
    public static final ComposableSingletons lambda21 = new ComposableSingletons(21);
    public static final ComposableSingletons lambda22 = new ComposableSingletons(22);
    public static final ComposableSingletons lambda23 = new ComposableSingletons(23);
    public static final ComposableSingletons lambda24 = new ComposableSingletons(24);
    public static final ComposableSingletons lambda25 = new ComposableSingletons(25);
    public static final ComposableSingletons lambda26 = new ComposableSingletons(26);
    public static final ComposableSingletons lambda27 = new ComposableSingletons(27);
    public static final ComposableSingletons lambda28 = new ComposableSingletons(28);
    public static final ComposableSingletons lambda29 = new ComposableSingletons(29);
    public static final ComposableSingletons lambda3 = new ComposableSingletons(3);
    public static final ComposableSingletons lambda4 = new ComposableSingletons(4);
    public static final ComposableSingletons lambda5 = new ComposableSingletons(5);
    public static final ComposableSingletons lambda6 = new ComposableSingletons(6);
    public static final ComposableSingletons lambda7 = new ComposableSingletons(7);
    public static final ComposableSingletons lambda8 = new ComposableSingletons(8);
    public static final ComposableSingletons lambda9 = new ComposableSingletons(9);
    /** The ComfyUI parameter dialog's save button label (PersonaPickerContent mode 0, whose button runs SaveSettingsLambda kind 0). */
    public static final V.a dialogContent = SettingsComposables.label("settings_comfy_params_save", 1049516706);
    /**
     * Read on every invoke; values 0 to 28 pick their own case, and 29 or any other value,
     * negatives included, takes the default branch.
     */
    public final int kind;

    /**
     * Stores kind without checking it, so an out-of-range value is not rejected and yields the
     * default branch's content.
     */
    public ComposableSingletons(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                // 17 is binary 10001, so the test keeps bits 16 and 1 and wants 16 alone: flags 16
                // passes, while 0, 1 and 17 fail and always emit content. Only when it passes and
                // composer.B() is true does composer.O() run in place of the content; every case
                // uses this same test.
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Plain-text shape: only the string from D1.b_2.Z and the composer vary, with
                    // trailing 0, 0, 131070; cases 2, 3, 4, 13, 14, 15, 16, 17, 18, 20, 21, 23 and
                    // 26 repeat it with their own ids.
                    A4.b(D1.b_2.Z(2131297192, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Passes composer first and a modifier from c_2.f with 16; cases 8, 11, 19 and
                    // the default call t.c_2.b the same way but with c_2.p and 8 between an icon
                    // and a text.
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(Modifier.Companion, 16));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297187, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297186, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297185, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Unlike the plain-text cases, this reads two values through composer.k before
                    // emitting: field m of the H4 looked up with I4.a becomes the style, and field
                    // s of the K.r0_2 looked up with K.t0_2.a becomes the color.
                    String settingsAdvancedHint = D1.b_2.Z(2131297198, composer);
                    G0.J_2 textStyle = ((H4) composer.k(I4.a)).m;
                    long color = ((K.r0_2) composer.k(K.t0_2.a)).s;
                    // The modifier comes from androidx.compose.foundation.layout.a.n with 16 and
                    // 8, and the trailing ints are 48 and 65528 here instead of the 0 and 131070
                    // used where only text is passed.
                    A4.b(settingsAdvancedHint, androidx.compose.foundation.layout.a.n(Modifier.Companion, 16, 8, 0.0f, 0.0f, 12), color, 0L, null, 0L, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 6, 10, 22, 27 and 28 make this identical call with identical
                    // arguments; editing one leaves the others as they are.
                    K1_2.h(androidx.compose.foundation.layout.a.l(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Section headers in cases 7, 9, 24 and 25 differ only in the icon
                    // (t3.c_2.T(), D1.b_2.J(), L2.a.t() or the cloud vector) and the string id;
                    // the three nulls, 0 and 60 stay the same.
                    ComposableHelpers.SectionHeader(t3.c_2.T(), D1.b_2.Z(2131297206, composer), null, null, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope FilledTonalButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Icon, then t.c_2.b, then text: these run in this order inside the RowScope,
                    // which places children in the order they are emitted, so reordering the calls
                    // moves the icon. D1.b_2.J() is also the icon of case 9's header.
                    z1_2.a(D1.b_2.J(), null, androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 18), 0L, composer, 432, 8);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(Modifier.Companion, 8));
                    A4.b(D1.b_2.Z(2131297215, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ComposableHelpers.SectionHeader(D1.b_2.J(), D1.b_2.Z(2131297221, composer), null, null, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    K1_2.h(androidx.compose.foundation.layout.a.l(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Same three-step row as case 8, with the icon taken from F2.h_2.e0() and a
                    // different string id.
                    z1_2.a(F2.h_2.e0(), null, androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 18), 0L, composer, 432, 8);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(Modifier.Companion, 8));
                    A4.b(D1.b_2.Z(2131297218, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Only the color differs from the plain-text shape: field w of the K.r0_2 from
                    // composer.k(K.t0_2.a), where case 5 reads field s, and the trailing value
                    // becomes 131066 to go with the passed color.
                    String settingsClearAllLogs = D1.b_2.Z(2131297219, composer);
                    long color = ((K.r0_2) composer.k(K.t0_2.a)).w;
                    A4.b(settingsClearAllLogs, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297216, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 14 and 15 are the same code with the same string id, as are 17 and 20,
                    // and 19 and the default; an edit meant for both of a pair must be made in
                    // each.
                    A4.b(D1.b_2.Z(2131297214, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297214, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297228, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297245, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297251, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope FilledTonalButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // Matches the default branch exactly, so lambda19 and lambda29 emit identical
                    // content.
                    z1_2.a(F2.h_2.k0(), null, androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 18), 0L, composer, 432, 8);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(Modifier.Companion, 8));
                    A4.b(D1.b_2.Z(2131297293, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297245, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope OutlinedButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297268, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    K1_2.h(androidx.compose.foundation.layout.a.l(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297277, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    ComposableHelpers.SectionHeader(L2.a.t(), D1.b_2.Z(2131297246, composer), null, null, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    // F2.h_2.b is a static field, so the vector built below is shared by every
                    // instance and every composition of this case, and any other code reading or
                    // writing that field sees the same object.
                    l0.f_2 cloudIcon = F2.h_2.b;
                    // Build the cloud icon on first use and cache it
                    if (cloudIcon == null) {
                        // The builder gets the name "Filled.Cloud" and 24 for each of its four
                        // size arguments.
                        l0.e_2 builder = new l0.e_2("Filled.Cloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = l0.G.a;
                        g0.P_2 fill = new g0.P_2(g0.s_2.b);
                        H3.y_2 path = new H3.y_2(5, false);
                        // The path is fully built from here through g(), and only then is path.d_2
                        // added with the fill to the builder; builder.b() runs after that, and its
                        // result is both stored in F2.h_2.b and used for the header.
                        path.p(19.35F, 10.04F);
                        path.h(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                        path.h(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                        path.h(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                        path.i(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                        path.m(13.0F);
                        path.i(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                        path.i(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                        path.g();
                        l0.e_2.a(builder, path.d_2, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        cloudIcon = builder.b();
                        F2.h_2.b = cloudIcon;
                    }
                    // Uses the same header call shape as cases 7, 9 and 24, with the cloud vector
                    // as its icon.
                    ComposableHelpers.SectionHeader(cloudIcon, D1.b_2.Z(2131297265, composer), null, null, null, composer, 0, 60);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowScope TextButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    A4.b(D1.b_2.Z(2131297286, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    K1_2.h(androidx.compose.foundation.layout.a.l(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LazyItemScope item = (LazyItemScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    K1_2.h(androidx.compose.foundation.layout.a.l(Modifier.Companion, 0.0f, 8, 1), 0.0f, 0L, composer, 6, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 29 and by any kind outside 0 to 28; emits the same icon, spacing
                // and text as case 19.
                RowScope FilledTonalButton = (RowScope) receiver;
                p_2 composer = (p_2) composerArg;
                int flags = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(FilledTonalButton, "$this$FilledTonalButton");
                if ((flags & 17) == 16 && composer.B()) {
                    composer.O();
                } else {
                    z1_2.a(F2.h_2.k0(), null, androidx.compose.foundation.layout.c_2.l(Modifier.Companion, 18), 0L, composer, 432, 8);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(Modifier.Companion, 8));
                    A4.b(D1.b_2.Z(2131297293, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Bodies of ParamDescriptors' lambdas (its static block wraps each in a V.a keyed by the number
     * in the name). No screen reads those lambdas and their bodies exist nowhere: each shows a text
     * under a neutral string name.
     */
    public static final guide.ShellUi.Label block102270780 = guide.ShellUi.Label.ofKey("param_block_102270780");
    /**
     * Each key is "param_block_" followed by the number in the field name, with a negative number
     * spelled "minus" in both name and key, as in blockMinus1481770637.
     */
    public static final guide.ShellUi.Label block1357052797 = guide.ShellUi.Label.ofKey("param_block_1357052797");
    public static final guide.ShellUi.Label blockMinus1481770637 = guide.ShellUi.Label.ofKey("param_block_minus1481770637");
    public static final guide.ShellUi.Label blockMinus1749280904 = guide.ShellUi.Label.ofKey("param_block_minus1749280904");
    public static final guide.ShellUi.Label block295810307 = guide.ShellUi.Label.ofKey("param_block_295810307");
    public static final guide.ShellUi.Label block1409843389 = guide.ShellUi.Label.ofKey("param_block_1409843389");
    public static final guide.ShellUi.Label block1082480704 = guide.ShellUi.Label.ofKey("param_block_1082480704");
    public static final guide.ShellUi.Label blockMinus944323825 = guide.ShellUi.Label.ofKey("param_block_minus944323825");
    public static final guide.ShellUi.Label block364037644 = guide.ShellUi.Label.ofKey("param_block_364037644");
    public static final guide.ShellUi.Label block348600899 = guide.ShellUi.Label.ofKey("param_block_348600899");
    public static final guide.ShellUi.Label blockMinus1157806070 = guide.ShellUi.Label.ofKey("param_block_minus1157806070");
    public static final guide.ShellUi.Label blockMinus420170077 = guide.ShellUi.Label.ofKey("param_block_minus420170077");
    public static final guide.ShellUi.Label block1775397400 = guide.ShellUi.Label.ofKey("param_block_1775397400");
}
