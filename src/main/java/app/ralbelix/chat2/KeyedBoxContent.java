/*
 * Builds one keyed panel of adjustable height inside a constraints-aware box for a chat message
 * row. Each call hashes the key with SHA-256 and combines that digest with the row's ids, a value
 * from the box, two density values and the label into a PanelSizeKey. It seeds a height state from
 * the row's height cache, or from the converted item width, and hands it to a single view-interop
 * call together with three fixed lambdas and a PanelUpdater that shares the same key and state.
 */
package app.ralbelix.chat2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class KeyedBoxContent implements Function3 {
    public final String $key;
    public final TavernMessageRuntime $settings;
    public final S0.b_2 $this_BoxWithConstraints;
    public final String $label;
    public final float $itemWidthDp;
    public final Function1 $content;

    public KeyedBoxContent(String str, TavernMessageRuntime messageRowState, S0.b_2 density, String str2, float f, Function1 content) {
        this.$key = str;
        this.$settings = messageRowState;
        this.$this_BoxWithConstraints = density;
        this.$label = str2;
        this.$itemWidthDp = f;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            // The untyped entry casts its arguments and rethrows any failure through sneakyThrow,
            // so the checked NoSuchAlgorithmException from the typed overload needs no declaration
            // here.
            invoke((t.u_2) obj, (N.p_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void invoke(t.u_2 scope, N.p_2 composer, int i) throws NoSuchAlgorithmException {
        int i2;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        if ((i & 6) == 0) {
            i2 = i | (composer.f(scope) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i2 & 19) == 18 && composer.B()) {
            composer.O();
            return;
        }
        composer.U(5004770);
        String str = this.$key;
        boolean zF = composer.f(str);
        Object objK = composer.K();
        N.U_2 empty = N.l_2.a;
        // The digest is recomputed only when zF is set for the key or the slot still holds the
        // empty marker; an unchanged key reuses the string stored by e0 on an earlier call.
        if (zF || objK == empty) {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] bArrDigest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
            objK = u2.l_2.h1(bArrDigest, new IndexedLambda(1));
            composer.e0(objK);
        }
        String str2 = (String) objK;
        composer.p(false);
        TavernMessageRuntime messageRowState = this.$settings;
        S0.b_2 density = this.$this_BoxWithConstraints;
        // The first field joins scopeId and itemId with a colon, so scope "s1" and item "42" give
        // "s1:42". A change in any field yields a new key, and the block below then builds a fresh
        // height state.
        PanelSizeKey bindingKey = new PanelSizeKey(messageRowState.scopeId + ":" + messageRowState.itemId, str2, S0.a.h(scope.b), density.a(), density.v(), this.$label);
        float f = this.$itemWidthDp;
        int iM = density.m(f);
        composer.U(-1633490746);
        boolean zD = composer.f(bindingKey) | composer.d(iM);
        Object objK2 = composer.K();
        if (zD || objK2 == empty) {
            BindingCache messageCallbacks = messageRowState.callbacks;
            Integer num;
            int initialHeight;
            // A height stored in heightCache under an equal key wins. With no callbacks or no
            // entry, the converted width iM is used, and either value goes to t3.c_2.v with 1 and
            // iM.
            if (messageCallbacks != null && (num = (Integer) messageCallbacks.heightCache.get(bindingKey)) != null) {
                initialHeight = num;
            } else {
                initialHeight = iM;
            }
            objK2 = N.d.M(t3.c_2.v(initialHeight, 1, iM));
            composer.e0(objK2);
        }
        N.e0_2 heightState = (N.e0_2) objK2;
        composer.p(false);
        // The height is read from the state on every call and converted through density.n0 before
        // it is set on the modifier.
        float fN0 = density.n0(heightState.g());
        Z.q_2 modifierF = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0f), fN0);
        composer.U(1849434622);
        Object objK3 = composer.K();
        // These three lambdas capture nothing, so each is created only while its slot holds the
        // empty marker and is reused after that.
        if (objK3 == empty) {
            objK3 = new IndexedLambda(2);
            composer.e0(objK3);
        }
        Function1 transform = (Function1) objK3;
        Object objK4 = A1.a.e(composer, false, 1849434622);
        if (objK4 == empty) {
            objK4 = new IndexedLambda(3);
            composer.e0(objK4);
        }
        Function1 transform2 = (Function1) objK4;
        Object objK5 = A1.a.e(composer, false, 1849434622);
        if (objK5 == empty) {
            objK5 = new IndexedLambda(4);
            composer.e0(objK5);
        }
        Function1 transform3 = (Function1) objK5;
        composer.p(false);
        composer.U(-1224400529);
        boolean zH = composer.h(messageRowState);
        boolean zF1 = composer.f(str) | zH;
        boolean zF2 = composer.f(density) | zF1 | composer.c(f) | composer.f(bindingKey) | composer.d(iM) | composer.f(heightState) | composer.f(this.$content);
        Object objK6 = composer.K();
        // PanelUpdater captures the row state, key, density, content, width, binding key, iM and
        // height state. It is rebuilt when any of these is flagged as changed.
        if (zF2 || objK6 == empty) {
            PanelUpdater panelUpdater = new PanelUpdater(messageRowState, this.$key, this.$this_BoxWithConstraints, this.$content, this.$itemWidthDp, bindingKey, iM, heightState);
            composer.e0(panelUpdater);
            objK6 = panelUpdater;
        }
        Function1 transform6 = (Function1) objK6;
        composer.p(false);
        androidx.compose.ui.viewinterop.a.a(transform, modifierF, transform2, transform3, transform6, composer, 3462, 0);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
