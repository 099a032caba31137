/*
 * Builds the two composable bodies of a settings screen behind one two-argument callback, and the
 * variant field set by the constructor picks between them. Variant 0 makes one SettingsBinder from
 * the view model, a callback and all fifteen form states, and passes it as the first argument of
 * K1_2.m with DebugStateUtils.buttonContent. Variant 1 lays out the form: a heading, four
 * two-input rows, an inner column of five label-and-switch rows, then title and subtitle text
 * fields. Each input reads the current value of a caller-owned state and gets a callback object
 * built around that same state. Both paths take the composer as the first argument and an int as
 * the second, and always return kotlin.Unit.
 */
package app.settings.ui;

import K.A4;
import K.H4;
import K.I4;
import K.K1_2;
import K.U2_2;
import K.e1_2;
import app.debug.ComposeSpacing;
import app.debug.SettingsUpdater;

/**
 * One class serves both variants, and the meaning of title and subtitle depends on which
 * constructor ran. h must cast those two fields only according to variant, or the casts fail at
 * runtime.
 */
public final class SettingsContent implements I2.e_2 {
    // 0: action button bound to the view model, 1: the settings form
    public final int variant;
    /**
     * The fifteen state fields hold references to the caller's states and are never replaced. In
     * variant 0 each one is cast to androidx.compose.runtime.MutableState when the binder is
     * built, so the N.a0_2 objects passed in must also be MutableState instances, or that cast
     * throws ClassCastException.
     */
    public final N.a0_2 hostField;
    public final N.a0_2 portField;
    public final N.a0_2 userField;
    public final N.a0_2 passwordField;
    /**
     * The form reads this with a (Boolean) cast and then unboxes it. The state must therefore hold
     * a non-null Boolean; a null value throws NullPointerException before the toggle is emitted.
     * The same holds for darkModeEnabled and the five switch states.
     */
    public final N.a0_2 sslEnabled;
    /**
     * The form never reads this value itself. It hands the state, together with sslEnabled, to
     * ExposedDropdownContent for the toggle's content. darkModeTitle is used the same way with
     * darkModeEnabled.
     */
    public final N.a0_2 sslTitle;
    public final N.a0_2 darkModeEnabled;
    public final N.a0_2 darkModeTitle;
    /**
     * Read as a String like the other text inputs, so this class does no numeric parsing or range
     * check on the timeout.
     */
    public final N.a0_2 timeoutText;
    public final N.a0_2 proxyHost;
    public final N.a0_2 wifiOnly;
    public final N.a0_2 notifications;
    public final N.a0_2 sound;
    public final N.a0_2 vibrate;
    public final N.a0_2 tips;
    // variant 0: the view model and the callback; variant 1: two more text states
    public final Object title;
    /**
     * Variant 0 casts this to I2.a, both in the change check and when building the binder. Variant
     * 1 casts it to N.a0_2 and reads its value as a String.
     */
    public final Object subtitle;

    /**
     * Builds the form variant. The last two states become the title and subtitle text fields,
     * which are added to the outer column after the switches column.
     */
    public SettingsContent(N.a0_2 hostField, N.a0_2 portField, N.a0_2 userField, N.a0_2 passwordField, N.a0_2 sslEnabled, N.a0_2 sslTitle, N.a0_2 darkModeEnabled, N.a0_2 darkModeTitle, N.a0_2 timeoutText, N.a0_2 proxyHost, N.a0_2 wifiOnly, N.a0_2 notifications, N.a0_2 sound, N.a0_2 vibrate, N.a0_2 tips, N.a0_2 title, N.a0_2 subtitle) {
        this.variant = 1;
        this.hostField = hostField;
        this.portField = portField;
        this.userField = userField;
        this.passwordField = passwordField;
        this.sslEnabled = sslEnabled;
        this.sslTitle = sslTitle;
        this.darkModeEnabled = darkModeEnabled;
        this.darkModeTitle = darkModeTitle;
        this.timeoutText = timeoutText;
        this.proxyHost = proxyHost;
        this.wifiOnly = wifiOnly;
        this.notifications = notifications;
        this.sound = sound;
        this.vibrate = vibrate;
        this.tips = tips;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Builds the button variant. The view model and callback go into title and subtitle, so this
     * variant has no title or subtitle text states.
     */
    public SettingsContent(SettingsViewModel settingsViewModel, I2.a callback, N.a0_2 hostField, N.a0_2 portField, N.a0_2 userField, N.a0_2 passwordField, N.a0_2 sslEnabled, N.a0_2 sslTitle, N.a0_2 darkModeEnabled, N.a0_2 darkModeTitle, N.a0_2 timeoutText, N.a0_2 proxyHost, N.a0_2 wifiOnly, N.a0_2 notifications, N.a0_2 sound, N.a0_2 vibrate, N.a0_2 tips) {
        this.variant = 0;
        this.title = settingsViewModel;
        this.subtitle = callback;
        this.hostField = hostField;
        this.portField = portField;
        this.userField = userField;
        this.passwordField = passwordField;
        this.sslEnabled = sslEnabled;
        this.sslTitle = sslTitle;
        this.darkModeEnabled = darkModeEnabled;
        this.darkModeTitle = darkModeTitle;
        this.timeoutText = timeoutText;
        this.proxyHost = proxyHost;
        this.wifiOnly = wifiOnly;
        this.notifications = notifications;
        this.sound = sound;
        this.vibrate = vibrate;
        this.tips = tips;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Returned on every path, including both early exits.
        Object unit = kotlin.Unit.INSTANCE;
        N.p_2 composer = (N.p_2) obj;
        switch (this.variant) {
            case 0: {
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return unit;
                }
                // This U call is paired with the composer.p(false) after the remember block; the
                // two calls must stay matched around the binder lookup.
                composer.U(-1224400529);
                final SettingsViewModel settingsViewModel = (SettingsViewModel) this.title;
                // Uses the non-short-circuit | so that both composer.h and composer.f run on every
                // pass, even when the first already reports a change. Only the view model and
                // callback take part in this check; the fifteen state fields do not.
                boolean changed = composer.h(settingsViewModel) | composer.f((I2.a) this.subtitle);
                Object remembered = composer.K();
                // A new binder is made when composer.K() yields the sentinel N.l_2.a or when
                // either input changed. Otherwise the object returned by composer.K() is used as
                // it is.
                if (changed || remembered == N.l_2.a) {
                    // Every state is cast to MutableState here, so a state of another type fails
                    // at this point rather than in the constructor.
                    SettingsBinder settingsBinder = new SettingsBinder(settingsViewModel, (I2.a) this.subtitle, (androidx.compose.runtime.MutableState) this.hostField, (androidx.compose.runtime.MutableState) this.portField, (androidx.compose.runtime.MutableState) this.userField, (androidx.compose.runtime.MutableState) this.passwordField, (androidx.compose.runtime.MutableState) this.sslEnabled, (androidx.compose.runtime.MutableState) this.sslTitle, (androidx.compose.runtime.MutableState) this.darkModeEnabled, (androidx.compose.runtime.MutableState) this.darkModeTitle, (androidx.compose.runtime.MutableState) this.timeoutText, (androidx.compose.runtime.MutableState) this.proxyHost, (androidx.compose.runtime.MutableState) this.wifiOnly, (androidx.compose.runtime.MutableState) this.notifications, (androidx.compose.runtime.MutableState) this.sound, (androidx.compose.runtime.MutableState) this.vibrate, (androidx.compose.runtime.MutableState) this.tips);
                    composer.e0(settingsBinder);
                    remembered = settingsBinder;
                }
                composer.p(false);
                // The remembered object is cast to I2.a, which SettingsBinder must therefore
                // implement. The remaining null, false and integer arguments are passed unchanged.
                K1_2.m((I2.a) remembered, null, false, null, null, null, DebugStateUtils.buttonContent, composer, 805306368, 510);
                return unit;
            }
            default: {
                // Same early-exit test as variant 0.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                    return unit;
                }
                Z.n_2 modifierCompanion = Z.n_2.a;
                // The outer column's modifier starts from the companion, and
                // ComposeSpacing.applyState combines it with the state that
                // ComposeSpacing.rememberState returns for this composer.
                Z.q_2 scrollModifier = ComposeSpacing.applyState(modifierCompanion, ComposeSpacing.rememberState(composer));
                // The outer column's children are spaced by 12. The two-input rows use gap (8) and
                // the inner switches column uses 4.
                t.h_2 rootSpacing = t.k_2.g(12);
                Z.g_2 startAlignment = Z.b_2.p;
                t.w_2 rootPolicy = t.v_2.a(rootSpacing, startAlignment, composer, 6);
                // Each node below follows the same sequence. Read composer.P as the key and take
                // composer.m(). Build the modifier and call composer.Y(). Call
                // composer.l(nodeConstructor) when composer.O_3 is set, or composer.h0()
                // otherwise. Then apply the policy, the locals, the key and the modifier through
                // the x0.j_2 setters. A later composer.p(true) closes the node.
                int rootKey = composer.P;
                N.l0_2 rootLocals = composer.m();
                Z.q_2 rootModifier = Z.a.c(composer, scrollModifier);
                x0.i_2 nodeConstructor = x0.j_2.b;
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                x0.h_2 setPolicy = x0.j_2.f;
                N.d.W(setPolicy, composer, rootPolicy);
                x0.h_2 setLocals = x0.j_2.e;
                N.d.W(setLocals, composer, rootLocals);
                x0.h_2 setKeyHash = x0.j_2.g;
                // The key step runs when composer.O_3 is set or when composer.K() is not equal to
                // Integer.valueOf(rootKey). For example, a stored 42 with rootKey 42 skips it,
                // while a stored 41 runs X0.a.q.
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(rootKey))) {
                    X0.a.q(rootKey, composer, rootKey, setKeyHash);
                }
                x0.h_2 setModifier = x0.j_2.d;
                N.d.W(setModifier, composer, rootModifier);
                // The heading text is looked up from a string resource with the composer. Its
                // style is field l of the H4 read through I4.a, and its color is field s of the
                // K.r0_2 read through K.t0_2.a.
                String heading = D1.b_2.Z(2131297269, composer);
                G0.J_2 headingStyle = ((H4) composer.k(I4.a)).l;
                A4.b(heading, null, ((K.r0_2) composer.k(K.t0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 65530);

                // host and port
                float gap = 8;
                t.h_2 rowSpacing = t.k_2.g(gap);
                Z.h_2 topAlignment = Z.b_2.m;
                // First of four rows that each hold two inputs side by side; this one holds host
                // and port. Each row is opened and closed before the next begins, so they end up
                // as siblings in the outer column.
                t.k0_2 row1Policy = t.j0_2.b(rowSpacing, topAlignment, composer, 6);
                int row1Key = composer.P;
                N.l0_2 row1Locals = composer.m();
                Z.q_2 row1Modifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, row1Policy);
                N.d.W(setLocals, composer, row1Locals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(row1Key))) {
                    X0.a.q(row1Key, composer, row1Key, setKeyHash);
                }
                N.d.W(setModifier, composer, row1Modifier);
                // Inputs inside a row use scopeInstance.a(modifierCompanion), so both fields in a
                // row receive the same modifier.
                t.m0_2 scopeInstance = t.m0_2.a;
                N.a0_2 hostState = this.hostField;
                String hostValue = (String) hostState.getValue();
                Z.q_2 hostModifier = scopeInstance.a(modifierCompanion);
                // Host, user, password and timeout use B.w0_2(3, 123); port and proxy host use
                // B.w0_2(9, 123).
                B.w0_2 hostKeyboard = new B.w0_2(3, 123);
                // Each U(5004770) and p(false) pair brackets one callback lookup. The callback is
                // built only when composer.K() returns the sentinel, and it is then handed to
                // composer.e0. Otherwise the returned object is used, which for the cast fields
                // must already be an I2.c_2.
                composer.U(5004770);
                Object hostCallback = composer.K();
                // The sentinel that every callback lookup below is compared against.
                N.U_2 empty = N.l_2.a;
                if (hostCallback == empty) {
                    // Each SettingsUpdater gets its own number from 21 (host) to 29 (tips), and
                    // each StateSetterLambda gets its own from 0 (title) to 5 (SSL). No two fields
                    // share a number.
                    hostCallback = new SettingsUpdater(hostState, 21);
                    composer.e0(hostCallback);
                }
                composer.p(false);
                // Unlike the other text fields, the host callback passes through I2.c_2.of instead
                // of a direct cast. Host, timeout and proxy host also pass a supporting text,
                // which port, user and password leave null.
                U2_2.a(hostValue, I2.c_2.of(hostCallback), hostModifier, false, false, null, DebugStateUtils.hostLabel, null, null, null, DebugStateUtils.hostSupportingText, false, null, hostKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779904, 8220600);
                N.a0_2 portState = this.portField;
                String portValue = (String) portState.getValue();
                Z.q_2 portModifier = scopeInstance.a(modifierCompanion);
                B.w0_2 portKeyboard = new B.w0_2(9, 123);
                composer.U(5004770);
                Object portCallback = composer.K();
                if (portCallback == empty) {
                    portCallback = new StateSetterLambda(portState, 2);
                    composer.e0(portCallback);
                }
                composer.p(false);
                U2_2.a(portValue, (I2.c_2) portCallback, portModifier, false, false, null, DebugStateUtils.portLabel, null, null, null, null, false, null, portKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696);
                // Closes the host-and-port row. The matching composer.p(true) for every
                // composer.Y() keeps later nodes from nesting inside this row.
                composer.p(true);

                // user and password
                t.k0_2 row2Policy = t.j0_2.b(t.k_2.g(gap), topAlignment, composer, 6);
                int row2Key = composer.P;
                N.l0_2 row2Locals = composer.m();
                Z.q_2 row2Modifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, row2Policy);
                N.d.W(setLocals, composer, row2Locals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(row2Key))) {
                    X0.a.q(row2Key, composer, row2Key, setKeyHash);
                }
                N.d.W(setModifier, composer, row2Modifier);
                N.a0_2 userState = this.userField;
                String userValue = (String) userState.getValue();
                Z.q_2 userModifier = scopeInstance.a(modifierCompanion);
                B.w0_2 userKeyboard = new B.w0_2(3, 123);
                composer.U(5004770);
                Object userCallback = composer.K();
                if (userCallback == empty) {
                    userCallback = new StateSetterLambda(userState, 3);
                    composer.e0(userCallback);
                }
                composer.p(false);
                U2_2.a(userValue, (I2.c_2) userCallback, userModifier, false, false, null, DebugStateUtils.userLabel, null, null, null, null, false, null, userKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696);
                N.a0_2 passwordState = this.passwordField;
                String passwordValue = (String) passwordState.getValue();
                Z.q_2 passwordModifier = scopeInstance.a(modifierCompanion);
                B.w0_2 passwordKeyboard = new B.w0_2(3, 123);
                composer.U(5004770);
                Object passwordCallback = composer.K();
                if (passwordCallback == empty) {
                    passwordCallback = new StateSetterLambda(passwordState, 4);
                    composer.e0(passwordCallback);
                }
                composer.p(false);
                U2_2.a(passwordValue, (I2.c_2) passwordCallback, passwordModifier, false, false, null, DebugStateUtils.passwordLabel, null, null, null, null, false, null, passwordKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696);
                composer.p(true);

                // the two labelled toggles
                t.k0_2 row3Policy = t.j0_2.b(t.k_2.g(gap), topAlignment, composer, 6);
                int row3Key = composer.P;
                N.l0_2 row3Locals = composer.m();
                Z.q_2 row3Modifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, row3Policy);
                N.d.W(setLocals, composer, row3Locals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(row3Key))) {
                    X0.a.q(row3Key, composer, row3Key, setKeyHash);
                }
                N.d.W(setModifier, composer, row3Modifier);
                N.a0_2 sslState = this.sslEnabled;
                boolean sslValue = (Boolean) sslState.getValue();
                composer.U(5004770);
                Object sslCallback = composer.K();
                if (sslCallback == empty) {
                    sslCallback = new StateSetterLambda(sslState, 5);
                    composer.e0(sslCallback);
                }
                composer.p(false);
                Z.q_2 sslModifier = scopeInstance.a(modifierCompanion);
                N.a0_2 sslTitleState = this.sslTitle;
                // The toggle's content wraps an ExposedDropdownContent that holds both the title
                // state and the switch state, with index 0 for SSL and 1 for dark mode. That
                // content is built on every pass rather than taken from a remembered slot.
                e1_2.a(sslValue, (I2.c_2) sslCallback, sslModifier, V.b_2.b(-1743725272, new ExposedDropdownContent(sslTitleState, sslState, 0), composer), composer, 3120, 0);
                N.a0_2 darkModeState = this.darkModeEnabled;
                boolean darkModeValue = (Boolean) darkModeState.getValue();
                composer.U(5004770);
                Object darkModeCallback = composer.K();
                if (darkModeCallback == empty) {
                    darkModeCallback = new SettingsUpdater(darkModeState, 22);
                    composer.e0(darkModeCallback);
                }
                composer.p(false);
                Z.q_2 darkModeModifier = scopeInstance.a(modifierCompanion);
                N.a0_2 darkModeTitleState = this.darkModeTitle;
                e1_2.a(darkModeValue, (I2.c_2) darkModeCallback, darkModeModifier, V.b_2.b(1178848337, new ExposedDropdownContent(darkModeTitleState, darkModeState, 1), composer), composer, 3120, 0);
                composer.p(true);

                // timeout and proxy host
                t.k0_2 row4Policy = t.j0_2.b(t.k_2.g(gap), topAlignment, composer, 6);
                int row4Key = composer.P;
                N.l0_2 row4Locals = composer.m();
                Z.q_2 row4Modifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, row4Policy);
                N.d.W(setLocals, composer, row4Locals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(row4Key))) {
                    X0.a.q(row4Key, composer, row4Key, setKeyHash);
                }
                N.d.W(setModifier, composer, row4Modifier);
                N.a0_2 timeoutState = this.timeoutText;
                String timeoutValue = (String) timeoutState.getValue();
                Z.q_2 timeoutModifier = scopeInstance.a(modifierCompanion);
                B.w0_2 timeoutKeyboard = new B.w0_2(3, 123);
                composer.U(5004770);
                Object timeoutCallback = composer.K();
                if (timeoutCallback == empty) {
                    timeoutCallback = new SettingsUpdater(timeoutState, 23);
                    composer.e0(timeoutCallback);
                }
                composer.p(false);
                U2_2.a(timeoutValue, (I2.c_2) timeoutCallback, timeoutModifier, false, false, null, DebugStateUtils.timeoutLabel, null, null, null, DebugStateUtils.timeoutSupportingText, false, null, timeoutKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779904, 8220600);
                N.a0_2 proxyHostState = this.proxyHost;
                String proxyHostValue = (String) proxyHostState.getValue();
                Z.q_2 proxyHostModifier = scopeInstance.a(modifierCompanion);
                B.w0_2 proxyHostKeyboard = new B.w0_2(9, 123);
                composer.U(5004770);
                Object proxyHostCallback = composer.K();
                if (proxyHostCallback == empty) {
                    proxyHostCallback = new SettingsUpdater(proxyHostState, 24);
                    composer.e0(proxyHostCallback);
                }
                composer.p(false);
                U2_2.a(proxyHostValue, (I2.c_2) proxyHostCallback, proxyHostModifier, false, false, null, DebugStateUtils.proxyHostLabel, null, null, null, DebugStateUtils.proxyHostSupportingText, false, null, proxyHostKeyboard, null, true, 0, 0, null, null, composer, 1572912, 12779904, 8220600);
                composer.p(true);

                // column of switches
                t.w_2 switchesPolicy = t.v_2.a(t.k_2.g(4), startAlignment, composer, 6);
                int switchesKey = composer.P;
                N.l0_2 switchesLocals = composer.m();
                Z.q_2 switchesModifier = Z.a.c(composer, modifierCompanion);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, switchesPolicy);
                N.d.W(setLocals, composer, switchesLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(switchesKey))) {
                    X0.a.q(switchesKey, composer, switchesKey, setKeyHash);
                }
                N.d.W(setModifier, composer, switchesModifier);

                // The five switch rows share one shape: a c_2.d(modifierCompanion, 1.0F) width,
                // centerAlignment, a label from a string resource, then
                // androidx.compose.material3.a.a with a Boolean state and its remembered
                // SettingsUpdater. Only the resource id, the state and the updater number differ
                // between rows.
                Z.q_2 wifiRowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                t.h_2 switchRowSpacing = t.k_2.g(gap);
                Z.h_2 centerAlignment = Z.b_2.n;
                t.k0_2 wifiRowPolicy = t.j0_2.b(switchRowSpacing, centerAlignment, composer, 54);
                int wifiRowKey = composer.P;
                N.l0_2 wifiRowLocals = composer.m();
                Z.q_2 wifiRowModifier = Z.a.c(composer, wifiRowWidth);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, wifiRowPolicy);
                N.d.W(setLocals, composer, wifiRowLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(wifiRowKey))) {
                    X0.a.q(wifiRowKey, composer, wifiRowKey, setKeyHash);
                }
                N.d.W(setModifier, composer, wifiRowModifier);
                // Only the label receives scopeInstance.a(modifierCompanion); the switch is passed
                // a null modifier.
                A4.b(D1.b_2.Z(2131297299, composer), scopeInstance.a(modifierCompanion), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                N.a0_2 wifiOnlyState = this.wifiOnly;
                boolean wifiOnlyValue = (Boolean) wifiOnlyState.getValue();
                composer.U(5004770);
                Object wifiOnlyCallback = composer.K();
                if (wifiOnlyCallback == empty) {
                    wifiOnlyCallback = new SettingsUpdater(wifiOnlyState, 25);
                    composer.e0(wifiOnlyCallback);
                }
                composer.p(false);
                androidx.compose.material3.a.a(wifiOnlyValue, (I2.c_2) wifiOnlyCallback, null, false, null, composer, 48, 124);
                composer.p(true);

                Z.q_2 notificationsRowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                t.k0_2 notificationsRowPolicy = t.j0_2.b(t.k_2.g(gap), centerAlignment, composer, 54);
                int notificationsRowKey = composer.P;
                N.l0_2 notificationsRowLocals = composer.m();
                Z.q_2 notificationsRowModifier = Z.a.c(composer, notificationsRowWidth);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, notificationsRowPolicy);
                N.d.W(setLocals, composer, notificationsRowLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(notificationsRowKey))) {
                    X0.a.q(notificationsRowKey, composer, notificationsRowKey, setKeyHash);
                }
                N.d.W(setModifier, composer, notificationsRowModifier);
                A4.b(D1.b_2.Z(2131297298, composer), scopeInstance.a(modifierCompanion), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                N.a0_2 notificationsState = this.notifications;
                boolean notificationsValue = (Boolean) notificationsState.getValue();
                composer.U(5004770);
                Object notificationsCallback = composer.K();
                if (notificationsCallback == empty) {
                    notificationsCallback = new SettingsUpdater(notificationsState, 26);
                    composer.e0(notificationsCallback);
                }
                composer.p(false);
                androidx.compose.material3.a.a(notificationsValue, (I2.c_2) notificationsCallback, null, false, null, composer, 48, 124);
                composer.p(true);

                Z.q_2 soundRowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                t.k0_2 soundRowPolicy = t.j0_2.b(t.k_2.g(gap), centerAlignment, composer, 54);
                int soundRowKey = composer.P;
                N.l0_2 soundRowLocals = composer.m();
                Z.q_2 soundRowModifier = Z.a.c(composer, soundRowWidth);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, soundRowPolicy);
                N.d.W(setLocals, composer, soundRowLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(soundRowKey))) {
                    X0.a.q(soundRowKey, composer, soundRowKey, setKeyHash);
                }
                N.d.W(setModifier, composer, soundRowModifier);
                A4.b(D1.b_2.Z(2131297254, composer), scopeInstance.a(modifierCompanion), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                N.a0_2 soundState = this.sound;
                boolean soundValue = (Boolean) soundState.getValue();
                composer.U(5004770);
                Object soundCallback = composer.K();
                if (soundCallback == empty) {
                    soundCallback = new SettingsUpdater(soundState, 27);
                    composer.e0(soundCallback);
                }
                composer.p(false);
                androidx.compose.material3.a.a(soundValue, (I2.c_2) soundCallback, null, false, null, composer, 48, 124);
                composer.p(true);

                Z.q_2 vibrateRowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                t.k0_2 vibrateRowPolicy = t.j0_2.b(t.k_2.g(gap), centerAlignment, composer, 54);
                int vibrateRowKey = composer.P;
                N.l0_2 vibrateRowLocals = composer.m();
                Z.q_2 vibrateRowModifier = Z.a.c(composer, vibrateRowWidth);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, vibrateRowPolicy);
                N.d.W(setLocals, composer, vibrateRowLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(vibrateRowKey))) {
                    X0.a.q(vibrateRowKey, composer, vibrateRowKey, setKeyHash);
                }
                N.d.W(setModifier, composer, vibrateRowModifier);
                A4.b(D1.b_2.Z(2131297312, composer), scopeInstance.a(modifierCompanion), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                N.a0_2 vibrateState = this.vibrate;
                boolean vibrateValue = (Boolean) vibrateState.getValue();
                composer.U(5004770);
                Object vibrateCallback = composer.K();
                if (vibrateCallback == empty) {
                    vibrateCallback = new SettingsUpdater(vibrateState, 28);
                    composer.e0(vibrateCallback);
                }
                composer.p(false);
                androidx.compose.material3.a.a(vibrateValue, (I2.c_2) vibrateCallback, null, false, null, composer, 48, 124);
                composer.p(true);

                Z.q_2 tipsRowWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                t.k0_2 tipsRowPolicy = t.j0_2.b(t.k_2.g(gap), centerAlignment, composer, 54);
                int tipsRowKey = composer.P;
                N.l0_2 tipsRowLocals = composer.m();
                Z.q_2 tipsRowModifier = Z.a.c(composer, tipsRowWidth);
                composer.Y();
                if (composer.O_3) {
                    composer.l(nodeConstructor);
                } else {
                    composer.h0();
                }
                N.d.W(setPolicy, composer, tipsRowPolicy);
                N.d.W(setLocals, composer, tipsRowLocals);
                if (composer.O_3 || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(tipsRowKey))) {
                    X0.a.q(tipsRowKey, composer, tipsRowKey, setKeyHash);
                }
                N.d.W(setModifier, composer, tipsRowModifier);
                A4.b(D1.b_2.Z(2131297244, composer), scopeInstance.a(modifierCompanion), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                N.a0_2 tipsState = this.tips;
                boolean tipsValue = (Boolean) tipsState.getValue();
                composer.U(5004770);
                Object tipsCallback = composer.K();
                if (tipsCallback == empty) {
                    tipsCallback = new SettingsUpdater(tipsState, 29);
                    composer.e0(tipsCallback);
                }
                composer.p(false);
                androidx.compose.material3.a.a(tipsValue, (I2.c_2) tipsCallback, null, false, null, composer, 48, 124);
                // Closes the tips row, and the next call closes the inner switches column. With
                // both closed, the two fields below are added to the outer column.
                composer.p(true);
                composer.p(true);

                // The form is the only path that casts title to N.a0_2. That cast would fail for
                // an instance built with the view-model constructor, and the switch on variant
                // keeps such an instance from reaching this line.
                N.a0_2 titleState = (N.a0_2) this.title;
                String titleValue = (String) titleState.getValue();
                Z.q_2 titleModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.U(5004770);
                Object titleCallback = composer.K();
                if (titleCallback == empty) {
                    titleCallback = new StateSetterLambda(titleState, 0);
                    composer.e0(titleCallback);
                }
                composer.p(false);
                // The title and subtitle fields take a full-width modifier instead of the
                // row-scope modifier. They also pass no keyboard settings, so the arguments after
                // the supporting text differ from the row fields.
                U2_2.a(titleValue, (I2.c_2) titleCallback, titleModifier, false, false, null, DebugStateUtils.titleLabel, null, null, null, DebugStateUtils.titleSupportingText, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 384, 8384440);
                N.a0_2 subtitleState = (N.a0_2) this.subtitle;
                String subtitleValue = (String) subtitleState.getValue();
                Z.q_2 subtitleModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                composer.U(5004770);
                Object subtitleCallback = composer.K();
                if (subtitleCallback == empty) {
                    subtitleCallback = new StateSetterLambda(subtitleState, 1);
                    composer.e0(subtitleCallback);
                }
                composer.p(false);
                U2_2.a(subtitleValue, (I2.c_2) subtitleCallback, subtitleModifier, false, false, null, DebugStateUtils.subtitleLabel, null, null, null, DebugStateUtils.subtitleSupportingText, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 384, 8384440);
                // Closes the outer column, matching the first composer.Y() in this branch, before
                // Unit is returned.
                composer.p(true);
                return unit;
            }
        }
    }
}
