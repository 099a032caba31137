/*
 * Draws one of three composable bodies, chosen by kind. Kind 1 fills the screen with a surface in
 * the given color, and that surface's content is a new kind-0 renderer built from the same fields.
 * Kind 0 lays out a column with a top app bar above an Android view slot that hosts the WebView.
 * Any other kind, which the second constructor always sets, renders one LogEntry as a line of
 * text. The fields primary and secondary change type with kind, so each cast in h is correct only
 * for the constructor that set that kind.
 */
package app.ralbelix.chat2;

import K.A4;
import K.F4;
import K.G4;
import K.H4;
import K.I4;
import K.s4;

import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import callbacks.SwitchCallback;
import controls.IconButtonContent;
import logs.LogEntry;

public final class BubbleRenderer implements I2.e_2 {
    public final int kind;
    public final long color;
    /**
     * Holds the WebView for kinds 0 and 1, or the SimpleDateFormat for the log kind; secondary
     * holds the back callback or the LogEntry the same way.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Callers are expected to pass kind 0 or 1, since any other value sends h to the log branch,
     * which casts primary to SimpleDateFormat and secondary to LogEntry.
     */
    public BubbleRenderer(long color, WebView webView, I2.a onBack, int kind) {
        this.kind = kind;
        this.color = color;
        this.primary = webView;
        this.secondary = onBack;
    }

    public BubbleRenderer(SimpleDateFormat format, LogEntry entry, long color) {
        // Kind 2 matches neither case label, so h takes the default (log line) branch.
        this.kind = 2;
        this.primary = format;
        this.secondary = entry;
        this.color = color;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
            case 0:
                {
                    // Column with a top app bar above the hosted WebView.
                    N.p_2 composer = (N.p_2) composerArg;
                    // The body is skipped only when the low two bits of the changed mask equal 2
                    // and composer.B() is true; for example, changed 6 gives 6 & 3 = 2.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        Z.n_2 modifier = Z.n_2.a;
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        t.w_2 columnPolicy = t.v_2.a(t.k_2.c, Z.b_2.p, composer, 0);
                        int compositeKey = composer.P;
                        N.l0_2 locals = composer.m();
                        Z.q_2 materialized = Z.a.c(composer, fillMaxSize);
                        x0.k_2.c.getClass();
                        x0.i_2 nodeFactory = x0.j_2.b;
                        composer.Y();
                        // composer.O_3 decides between composer.l(nodeFactory) and composer.h0(),
                        // and the key-hash setter below runs only when O_3 is set or the stored
                        // value differs from compositeKey.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.d.W(x0.j_2.f, composer, columnPolicy);
                        N.d.W(x0.j_2.e, composer, locals);
                        x0.h_2 setKeyHash = x0.j_2.g;
                        if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), compositeKey)) {
                            X0.a.q(compositeKey, composer, compositeKey, setKeyHash);
                        }
                        N.d.W(x0.j_2.d, composer, materialized);
                        float barDefault = G4.a;
                        long transparent = g0.s_2.c;
                        // Only the first color slot uses this.color; the next two are transparent.
                        F4 barColors = G4.b(this.color, transparent, transparent, composer, 18);
                        // The navigation slot wraps secondary, the back callback, in
                        // IconButtonContent, so tapping it calls the callback passed to the
                        // constructor.
                        K.w_2.b(PageComposables.topBarTitle, null,
                                V.b_2.b(-1059769774, new IconButtonContent((I2.a) secondary, 2), composer), null, 0.0F,
                                null, barColors, composer, 390, 186);
                        composer.U(1849434622);
                        Object factory = composer.K();
                        N.U_2 empty = N.l_2.a;
                        // The factory lambda is created only when the remembered slot holds the
                        // empty marker; after that the stored instance is reused on every
                        // recomposition.
                        if (factory == empty) {
                            factory = new SwitchCallback(21);
                            composer.e0(factory);
                        }
                        I2.c_2 factoryFn = (I2.c_2) factory;
                        composer.p(false);
                        Z.q_2 contentModifier = t.x_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F));
                        composer.U(5004770);
                        WebView view = (WebView) primary;
                        boolean changed = composer.h(view);
                        Object update = composer.K();
                        // The update lambda is rebuilt when composer.h reports a different WebView
                        // or the slot is empty, so a new WebView instance gets moved into the
                        // frame by WebViewHost.
                        if (changed || update == empty) {
                            update = new WebViewHost(view, 1);
                            composer.e0(update);
                        }
                        I2.c_2 updateFn = (I2.c_2) update;
                        composer.p(false);
                        // The factory builds the host frame and the update step (WebViewHost, kind
                        // 1) puts the WebView into it; the content modifier fills the remaining
                        // width.
                        androidx.compose.ui.viewinterop.a.b(factoryFn, contentModifier, updateFn, composer, 6);
                        composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    // Full-size surface around the page content.
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                        WebView view = (WebView) primary;
                        I2.a onBack = (I2.a) secondary;
                        long color = this.color;
                        // Surface content is a kind-0 renderer sharing this color, view and back
                        // callback, so kind 1 always wraps kind 0.
                        s4.a(fillMaxSize, null, color, 0L, 0.0F, 0.0F, null,
                                V.b_2.b(-1330171166, new BubbleRenderer(color, view, onBack, 0), composer), composer,
                                12583302, 122);
                    }
                    return unit;
                }
            default:
                {
                    // Single log line: time, level, source and message.
                    N.p_2 composer = (N.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        LogEntry entry = (LogEntry) secondary;
                        Date date = new Date(entry.timestampMillis);
                        String time = ((SimpleDateFormat) primary).format(date);
                        // Locale.ROOT keeps the level name's uppercasing independent of the device
                        // language.
                        String level = entry.level.name().toUpperCase(Locale.ROOT);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(level, "toUpperCase(...)");
                        String source = entry.extensionId;
                        // A null extensionId is shown as "host"; for example, level warn and
                        // message "x" give "<time>  WARN  host" followed by a newline and "x".
                        String line = time + "  " + level + "  " + (source == null ? "host" : source) + "\n"
                                + entry.message;
                        G0.J_2 style = ((H4) composer.k(I4.a)).l;
                        // The text is drawn in this.color, using the l style of the H4 value read
                        // from I4.a.
                        A4.b(line, null, this.color, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530);
                    }
                    return unit;
                }
        }
    }
}
