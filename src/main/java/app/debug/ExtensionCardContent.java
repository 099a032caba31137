/*
 * Renders one extension card inside a composition from seven values fixed at construction: the
 * extension, its optional runtime status, two visibility flags and three callbacks. Each call of f
 * either skips or makes a single pass that reads the extension's loaded, locked, name and
 * description fields and the status's last error, then emits the nested layout nodes and leaf
 * widgets in order. The primary and secondary callbacks are passed on unchanged, while onToggle is
 * wrapped into a one-argument callback that the composer keeps between calls. The class holds no
 * mutable state of its own.
 */
package app.debug;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.r0_2;
import K.t0_2;
import K.z1_2;

import N.U0;
import N.l0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.character.ContentBlock;

import t.j0_2;
import t.k0_2;

/**
 * Card body for one built-in extension: an outer column, then a row with the icon, a weighted text
 * column, the optional action buttons and the switch, then an optional line with the runtime
 * status's last error (in the error colour) and a final group built from the extension (its
 * permission chips, ContentBlock 8). The three nodes are opened in the same order and closed with
 * composer.p(true) innermost first: text column, then row, then outer column.
 */
public final class ExtensionCardContent implements I2.f_2 {
    /**
     * May be null; only its lastError is read, near the end of f.
     */
    public final ExtensionRuntimeStatus info;
    public final ExtensionInfo extension;
    /**
     * When a flag is false, the matching callback is not passed on, so it goes unused for that
     * composition.
     */
    public final boolean showPrimaryAction;
    public final I2.a onPrimaryAction;
    public final boolean showSecondaryAction;
    public final I2.a onSecondaryAction;
    /**
     * Not handed on directly: it is wrapped in a Q2.n_2 below and cached, so the switch receives a
     * one-argument callback.
     */
    public final I2.a onToggle;

    public ExtensionCardContent(ExtensionRuntimeStatus extensionStatus, ExtensionInfo builtInExtension, boolean showPrimaryAction, I2.a onPrimaryAction, boolean showSecondaryAction, I2.a onSecondaryAction, I2.a onToggle) {
        this.info = extensionStatus;
        this.extension = builtInExtension;
        this.showPrimaryAction = showPrimaryAction;
        this.onPrimaryAction = onPrimaryAction;
        this.showSecondaryAction = showSecondaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onToggle = onToggle;
    }

    /**
     * The scope argument is never read; only the composer and the changed bit mask drive the
     * result.
     */
    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.O();
        } else {
            Z.n_2 companion = Z.n_2.a;
            Z.q_2 modifier2 = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c_2.d(companion, 1.0F), 16);
            t.h_2 spacedBy = t.k_2.g(10);
            Z.g_2 horizontalAlignment = Z.b_2.p;
            t.w_2 columnMeasurePolicy = t.v_2.a(spacedBy, horizontalAlignment, composer, 6);
            // The hash is read before composer.Y(). It is written back only when composer.O_3 is
            // set or composer.K() holds a different value, so an unchanged hash is not rewritten.
            int compoundKeyHash = composer.P;
            l0_2 compositionLocalMap = composer.m();
            Z.q_2 evaluatedTree = Z.a.c(composer, modifier2);
            // This constructor and the four setter objects fetched below are reused for the row
            // and the text column. All three nodes are therefore built the same way, in the same
            // order: measure policy, composition locals, key hash, modifier.
            x0.i_2 constructor = x0.j_2.b;
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            x0.h_2 setMeasurePolicy = x0.j_2.f;
            N.d.W(setMeasurePolicy, composer, columnMeasurePolicy);
            x0.h_2 setCompositionLocalMap = x0.j_2.e;
            N.d.W(setCompositionLocalMap, composer, compositionLocalMap);
            x0.h_2 setCompositeKeyHash = x0.j_2.g;
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKeyHash))) {
                X0.a.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            x0.h_2 setModifier = x0.j_2.d;
            N.d.W(setModifier, composer, evaluatedTree);
            // The row is the outer column's first child. Everything up to the composer.p(true)
            // after the switch lands inside it.
            Z.q_2 rowModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0F);
            Z.h_2 verticalAlignment = Z.b_2.n;
            k0_2 rowMeasurePolicy = j0_2.b(t.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            l0_2 rowLocalMap = composer.m();
            Z.q_2 flatten = Z.a.c(composer, rowModifier);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, rowMeasurePolicy);
            N.d.W(setCompositionLocalMap, composer, rowLocalMap);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(rowKeyHash))) {
                X0.a.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            N.d.W(setModifier, composer, flatten);
            ExtensionInfo extension = this.extension;
            // extension.loaded picks the icon and the tint, and it also sets the switch's checked
            // state, so the icon and the switch always agree.
            boolean enabled = extension.loaded;
            l0.f_2 icon;
            if (enabled) {
                icon = t3.k_2.x();
            } else {
                // D1.b_2.f is a static field. Once the first card for an off extension has built
                // the icon, later cards and compositions find it set and skip rebuilding the path.
                icon = D1.b_2.f;
                if (icon == null) {
                    // Builds and caches the "extension off" vector icon
                    l0.e_2 builder = new l0.e_2("Filled.ExtensionOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = l0.G.a;
                    g0.P_2 fill = new g0.P_2(g0.s_2.b);
                    H3.y_2 path = new H3.y_2(5, false);
                    path.p(19.78F, 22.61F);
                    path.o(-1.63F, -1.63F);
                    path.h(18.1F, 20.98F, 18.05F, 21.0F, 18.0F, 21.0F);
                    path.m(-3.8F);
                    path.i(0.0F, -2.71F, -2.16F, -3.0F, -2.7F, -3.0F);
                    path.t(-2.7F, 0.29F, -2.7F, 3.0F);
                    path.l(5.0F);
                    path.i(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.x(-3.8F);
                    path.i(2.71F, 0.0F, 3.0F, -2.16F, 3.0F, -2.7F);
                    path.i(0.0F, -0.54F, -0.3F, -2.7F, -2.99F, -2.7F);
                    path.w(6.0F);
                    path.i(0.0F, -0.05F, 0.02F, -0.09F, 0.02F, -0.14F);
                    path.n(1.39F, 4.22F);
                    path.o(1.41F, -1.41F);
                    path.o(18.38F, 18.38F);
                    path.n(19.78F, 22.61F);
                    path.g();
                    path.p(20.0F, 17.17F);
                    path.w(15.0F);
                    path.i(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                    path.s(21.38F, 10.0F, 20.0F, 10.0F);
                    path.w(6.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.m(-4.0F);
                    path.i(0.0F, -1.38F, -1.12F, -2.5F, -2.5F, -2.5F);
                    path.s(9.0F, 2.62F, 9.0F, 4.0F);
                    path.l(6.83F);
                    path.n(20.0F, 17.17F);
                    path.g();
                    l0.e_2.a(builder, path.d_2, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    // The cache and the local are set in one assignment, so this composition draws
                    // the same object that later ones will reuse.
                    icon = D1.b_2.f = builder.b();
                }
            }
            Z.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(companion, 24);
            long tint;
            // The off tint reads the same colour field s that the description text uses below, so
            // an off extension's icon matches its description colour.
            if (enabled) {
                composer.U(-1002522533);
                tint = ((r0_2) composer.k(t0_2.a)).a_2;
                composer.p(false);
            } else {
                composer.U(-1002435950);
                tint = ((r0_2) composer.k(t0_2.a)).s;
                composer.p(false);
            }
            z1_2.a(icon, null, iconModifier, tint, composer, 432, 0);
            t.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(companion, 12));
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // With weight 1.0 and fill true, the text column gets the width left over once the
            // unweighted icon, spacer, buttons and switch are measured, and it fills all of that
            // width.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            t.w_2 textColumnPolicy = t.v_2.a(t.k_2.c, horizontalAlignment, composer, 0);
            int textKeyHash = composer.P;
            l0_2 textLocalMap = composer.m();
            Z.q_2 flatten2 = Z.a.c(composer, element);
            composer.Y();
            if (composer.O_3) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            N.d.W(setMeasurePolicy, composer, textColumnPolicy);
            N.d.W(setCompositionLocalMap, composer, textLocalMap);
            if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(textKeyHash))) {
                X0.a.q(textKeyHash, composer, textKeyHash, setCompositeKeyHash);
            }
            N.d.W(setModifier, composer, flatten2);
            U0 typographyLocal = I4.a;
            G0.J_2 titleStyle = ((H4) composer.k(typographyLocal)).i;
            // The title passes 0L for its colour and typography field i for its style. The
            // description below uses field l with the colour scheme's s.
            A4.b(extension.name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65534);
            G0.J_2 bodyStyle = ((H4) composer.k(typographyLocal)).l;
            U0 colorSchemeLocal = t0_2.a;
            long descriptionColor = ((r0_2) composer.k(colorSchemeLocal)).s;
            A4.b(extension.description, null, descriptionColor, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
            // Closes the text column, so the buttons and the switch become further children of the
            // row rather than of the column.
            composer.p(true);
            // This composer.U / composer.p(false) pair runs whether showPrimaryAction is true or
            // false, so the calls stay paired either way; only the button call is conditional. The
            // secondary block below follows the same pattern.
            composer.U(-447956977);
            if (showPrimaryAction) {
                V.a primaryContent = ExtensionLambdaHolder.primaryActionContent;
                K1_2.i(onPrimaryAction, null, false, null, primaryContent, composer, 196608, 30);
            }
            composer.p(false);
            composer.U(-447944563);
            if (showSecondaryAction) {
                V.a secondaryContent = ExtensionLambdaHolder.secondaryActionContent;
                K1_2.m(onSecondaryAction, null, false, null, null, null, secondaryContent, composer, 805306368, 510);
            }
            composer.p(false);
            // The switch is disabled for a locked (built-in) extension. ExtensionToggleAction also
            // ignores toggles for locked extensions.
            boolean switchEnabled = !extension.locked;
            composer.U(5004770);
            I2.a toggle = onToggle;
            // A new Q2.n_2 is built only when composer.f(toggle) returns true or the value from
            // composer.K() is still the N.l_2.a marker. Otherwise the stored wrapper is reused, so
            // the switch keeps the same callback object across calls.
            boolean toggleChanged = composer.f(toggle);
            Object animatedNavHost = composer.K();
            if (toggleChanged || animatedNavHost == N.l_2.a) {
                animatedNavHost = new Q2.n_2(toggle, 1);
                composer.e0(animatedNavHost);
            }
            I2.c_2 onCheckedChange = (I2.c_2) animatedNavHost;
            composer.p(false);
            androidx.compose.material3.a.a(extension.loaded, onCheckedChange, null, switchEnabled, null, composer, 0, 108);
            // Closes the row. The error line and the chip group that follow are children of the
            // outer column, drawn below the row.
            composer.p(true);
            // info may be null. The last error is then null and no error line is drawn.
            ExtensionRuntimeStatus extensionInfo = this.info;
            String lastError;
            if (extensionInfo != null) {
                lastError = extensionInfo.lastError;
            } else {
                lastError = null;
            }
            composer.U(-1805650864);
            if (lastError != null) {
                // The last error is passed to a formatted string resource as its only argument.
                String versionText = D1.b_2.a0(2131296825, new Object[]{lastError}, composer);
                G0.J_2 versionStyle = ((H4) composer.k(typographyLocal)).l;
                // Uses body style l like the description, but the colour scheme's field w instead
                // of s.
                A4.b(versionText, null, ((r0_2) composer.k(colorSchemeLocal)).w, 0L, null, 0L, 0L, 0, false, 3, 0, versionStyle, composer, 0, 3072, 57338);
            }
            composer.p(false);
            // The single value 6 is passed as both spacing arguments of the group.
            float spacing = 6;
            t.I.a(null, t.k_2.g(spacing), t.k_2.g(spacing), 0, 0, null, V.b_2.b(-1142840171, new ContentBlock(8, extension), composer), composer, 1573296);
            // Closes the outer column, which was the first node opened in this branch.
            composer.p(true);
        }
        // Unit is returned on both the skip path and the draw path.
        return kotlin.Unit.INSTANCE;
    }

}
