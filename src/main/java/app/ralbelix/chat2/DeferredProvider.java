/*
 * Returns one value from a(), chosen by the index fixed at construction. The values are Kotlin's
 * Unit, N.d state holders with fixed starting values, serializer objects for the creation and
 * world book models, a configured EvaluateTask, and five named icon vectors. Each case builds or
 * looks up its value at call time and nothing is stored between calls, so repeated calls to a
 * building case give new objects. The index is the only state, so one instance always yields the
 * same kind of value.
 */
package app.ralbelix.chat2;

import app.creation.flow.CreationKind;
import app.ralbelix.core.model.WorldBook;
import app.ralbelix.feature.creation.CharacterDraft;
import app.ralbelix.feature.creation.CreationRepository$CountOnlyDto;
import app.ralbelix.feature.creation.CreationRepository$SessionSummaryDto;
import app.ralbelix.feature.creation.CreationSession;
import app.ralbelix.feature.creation.CreationTurn;
import app.ralbelix.feature.creation.LoreDraft;
import app.ralbelix.ollama.EvaluateTask;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DeferredProvider implements I2.a {
    public final int index;

    /**
     * No range check is made; any int is accepted here, and one outside 0 to 28 takes the default
     * branch when a() runs.
     */
    public DeferredProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object a() {
        // Indexes 0 to 28 have their own cases, and every other value, negatives included, reaches
        // default.
        switch (this.index) {
            case 0:
                return kotlin.Unit.INSTANCE;
            case 1:
                // Cases 1, 2, 18 to 20 and 22 to 24 all call N.d.N with the same N.U_2.i and
                // differ only in the starting value. That value is an empty string here, the empty
                // list for 2, Boolean.FALSE for 18, 20 and 24, and null for 19, 22 and 23.
                return N.d.N("", N.U_2.i);
            case 2:
                return N.d.N(kotlin.collections.EmptyList.INSTANCE, N.U_2.i);
            case 3:
                CharacterDraft.Companion companion = CharacterDraft.Companion;
                h3.b0_2 stringSerializer = h3.b0_2.a;
                // Cases 3, 4, 14, 15 and 16 each return a new h3.c_2 built from the same h3.b0_2.a
                // and 0, so their results are built alike but are never the same instance.
                return new h3.c_2(stringSerializer, 0);
            case 4:
                CharacterDraft.Companion companion2 = CharacterDraft.Companion;
                h3.b0_2 stringSerializer2 = h3.b0_2.a;
                return new h3.c_2(stringSerializer2, 0);
            case 5:
                EvaluateTask.Companion companion3 = EvaluateTask.Companion;
                // Case 5 configures this builder step by step. The protocol checks below throw
                // IllegalArgumentException before builder.o is assigned, so a failing list never
                // reaches the builder.
                l3.r_2 builder = new l3.r_2();
                l3.t_2 httpProtocol = l3.t_2.HTTP_1_1;
                // The list starts with HTTP_1_1 alone, so every check passes. It contains http/1.1
                // (first check), lacks H2_PRIOR_KNOWLEDGE (second), lacks HTTP_1_0 (third) and
                // holds no null (fourth).
                List protocols = u2.m_2.S0(U1.c0_2.E(httpProtocol));
                l3.t_2 httpProtocol2 = l3.t_2.H2_PRIOR_KNOWLEDGE;
                if (!protocols.contains(httpProtocol2) && !protocols.contains(httpProtocol)) {
                    throw new IllegalArgumentException(("protocols must contain h2_prior_knowledge or http/1.1: " + protocols).toString());
                }
                // H2_PRIOR_KNOWLEDGE is allowed only as the single entry; for example,
                // [H2_PRIOR_KNOWLEDGE, HTTP_1_1] has size 2 and fails here.
                if (protocols.contains(httpProtocol2) && protocols.size() > 1) {
                    throw new IllegalArgumentException(("protocols containing h2_prior_knowledge cannot use other protocols: " + protocols).toString());
                }
                if (protocols.contains(l3.t_2.HTTP_1_0)) {
                    throw new IllegalArgumentException(("protocols must not contain http/1.0: " + protocols).toString());
                }
                if (protocols.contains(null)) {
                    throw new IllegalArgumentException("protocols must not contain null");
                }
                // Removing SPDY_3 leaves the one-element list unchanged, because it was never
                // added.
                protocols.remove(l3.t_2.SPDY_3);
                protocols.equals(builder.o);
                // The stored list is an unmodifiable view, so any later add or remove made through
                // builder.o throws UnsupportedOperationException.
                List unmodifiableList = Collections.unmodifiableList(protocols);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(protocolsCopy)");
                builder.o = unmodifiableList;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "unit");
                // Four durations are set through m3.b_2.b from an amount and a TimeUnit: builder.s
                // from 15 seconds, builder.u and builder.t from 5 minutes each, and builder.r from
                // 0 milliseconds.
                builder.s = m3.b_2.b(15L, timeUnit);
                TimeUnit timeUnit2 = TimeUnit.MINUTES;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit2, "unit");
                builder.u = m3.b_2.b(5L, timeUnit2);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit2, "unit");
                builder.t = m3.b_2.b(5L, timeUnit2);
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit3, "unit");
                builder.r = m3.b_2.b(0L, timeUnit3);
                // Each call for index 5 builds a separate EvaluateTask with these settings. Nothing
                // is cached here.
                return new EvaluateTask(new l3.s_2(builder), null, null, null, 4094);
            case 6:
                // Built from the fully qualified name string and every CreationKind constant, in
                // the declaration order that values() returns.
                return h3.O_2.e("app.ralbelix.feature.creation.CreationKind", CreationKind.values());
            case 7:
                CreationRepository$SessionSummaryDto.Companion companion4 = CreationRepository$SessionSummaryDto.Companion;
                // Cases 7 and 10 both return CreationKind.Companion.serializer().
                return CreationKind.Companion.serializer();
            case 8:
                CreationRepository$SessionSummaryDto.Companion companion5 = CreationRepository$SessionSummaryDto.Companion;
                // Cases 8 and 9 wrap the CountOnlyDto serializer singleton in a new h3.c_2 with 0,
                // and cases 11 to 13 do the same for the CreationTurn, LoreDraft and WorldBook
                // serializers.
                CreationRepository$CountOnlyDto.$serializer countSerializer = CreationRepository$CountOnlyDto.$serializer.INSTANCE;
                return new h3.c_2(countSerializer, 0);
            case 9:
                CreationRepository$SessionSummaryDto.Companion companion6 = CreationRepository$SessionSummaryDto.Companion;
                CreationRepository$CountOnlyDto.$serializer countSerializer2 = CreationRepository$CountOnlyDto.$serializer.INSTANCE;
                return new h3.c_2(countSerializer2, 0);
            case 10:
                CreationSession.Companion companion7 = CreationSession.Companion;
                return CreationKind.Companion.serializer();
            case 11:
                CreationSession.Companion companion8 = CreationSession.Companion;
                CreationTurn.$serializer turnSerializer = CreationTurn.$serializer.INSTANCE;
                return new h3.c_2(turnSerializer, 0);
            case 12:
                CreationSession.Companion companion9 = CreationSession.Companion;
                kotlinx.serialization.KSerializer<LoreDraft> loreSerializer = LoreDraft.Companion.serializer();
                return new h3.c_2(loreSerializer, 0);
            case 13:
                CreationSession.Companion companion10 = CreationSession.Companion;
                WorldBook.$serializer worldBookSerializer = WorldBook.$serializer.INSTANCE;
                return new h3.c_2(worldBookSerializer, 0);
            case 14:
                CreationSession.Companion companion11 = CreationSession.Companion;
                h3.b0_2 stringSerializer3 = h3.b0_2.a;
                return new h3.c_2(stringSerializer3, 0);
            case 15:
                LoreDraft.Companion companion12 = LoreDraft.Companion;
                h3.b0_2 stringSerializer4 = h3.b0_2.a;
                return new h3.c_2(stringSerializer4, 0);
            case 16:
                LoreDraft.Companion companion13 = LoreDraft.Companion;
                h3.b0_2 stringSerializer5 = h3.b0_2.a;
                return new h3.c_2(stringSerializer5, 0);
            case 17:
                // Cases 17 and 21 both return N.d.M called with 0.
                return N.d.M(0);
            case 18:
                return N.d.N(Boolean.FALSE, N.U_2.i);
            case 19:
                return N.d.N(null, N.U_2.i);
            case 20:
                return N.d.N(Boolean.FALSE, N.U_2.i);
            case 21:
                return N.d.M(0);
            case 22:
                return N.d.N(null, N.U_2.i);
            case 23:
                return N.d.N(null, N.U_2.i);
            case 24:
                return N.d.N(Boolean.FALSE, N.U_2.i);
            case 25:
                // Each icon case works the same way. It makes a new l0.e_2 with the icon name and
                // four 24.0f sizes, and records commands in a fresh H3.y_2. It then hands the
                // command list d_2 to l0.e_2.a with a g0.P_2 of g0.s_2.b and returns b(). Nothing
                // is cached, so every call rebuilds the vector.
                l0.e_2 imageVectorBuilder = new l0.e_2("DshPanelLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color = g0.s_2.b;
                g0.P_2 solidColor = new g0.P_2(color);
                int fillType = l0.G.a;
                H3.y_2 pathBuilder = new H3.y_2(5, false);
                pathBuilder.p(5.0f, 3.0f);
                pathBuilder.m(14.0f);
                pathBuilder.e(2.0f, 2.0f, 21.0f, 5.0f, true);
                pathBuilder.x(14.0f);
                pathBuilder.e(2.0f, 2.0f, 19.0f, 21.0f, true);
                pathBuilder.m(-14.0f);
                pathBuilder.e(2.0f, 2.0f, 3.0f, 19.0f, true);
                pathBuilder.x(-14.0f);
                pathBuilder.e(2.0f, 2.0f, 5.0f, 3.0f, true);
                pathBuilder.g();
                pathBuilder.p(9.0f, 3.0f);
                pathBuilder.x(18.0f);
                // DshPanelLeft passes 2.0f where the other four icons pass 1.8f; the remaining
                // arguments 1, 1, 4.0f and 14336 are the same for all five.
                l0.e_2.a(imageVectorBuilder, pathBuilder.d_2, null, solidColor, 2.0f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder.b();
            case 26:
                l0.e_2 imageVectorBuilder2 = new l0.e_2("DshDatabase", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color2 = g0.s_2.b;
                g0.P_2 solidColor2 = new g0.P_2(color2);
                int fillType2 = l0.G.a;
                H3.y_2 pathBuilder2 = new H3.y_2(5, false);
                pathBuilder2.p(12.0f, 3.0f);
                pathBuilder2.h(7.6f, 3.0f, 4.0f, 4.1f, 4.0f, 5.5f);
                pathBuilder2.x(13.0f);
                pathBuilder2.h(4.0f, 19.9f, 7.6f, 21.0f, 12.0f, 21.0f);
                pathBuilder2.i(4.4f, 0.0f, 8.0f, -1.1f, 8.0f, -2.5f);
                pathBuilder2.x(-13.0f);
                pathBuilder2.h(20.0f, 4.1f, 16.4f, 3.0f, 12.0f, 3.0f);
                pathBuilder2.g();
                pathBuilder2.p(4.0f, 9.0f);
                pathBuilder2.h(4.0f, 10.4f, 7.6f, 11.5f, 12.0f, 11.5f);
                pathBuilder2.i(4.4f, 0.0f, 8.0f, -1.1f, 8.0f, -2.5f);
                l0.e_2.a(imageVectorBuilder2, pathBuilder2.d_2, null, solidColor2, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder2.b();
            case 27:
                l0.e_2 imageVectorBuilder3 = new l0.e_2("DshBranch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color3 = g0.s_2.b;
                g0.P_2 solidColor3 = new g0.P_2(color3);
                int fillType3 = l0.G.a;
                H3.y_2 pathBuilder3 = new H3.y_2(5, false);
                pathBuilder3.p(6.0f, 3.0f);
                pathBuilder3.x(12.0f);
                pathBuilder3.p(9.0f, 18.0f);
                pathBuilder3.e(3.0f, 3.0f, 3.0f, 18.0f, true);
                pathBuilder3.e(3.0f, 3.0f, 9.0f, 18.0f, true);
                pathBuilder3.p(21.0f, 6.0f);
                pathBuilder3.e(3.0f, 3.0f, 15.0f, 6.0f, true);
                pathBuilder3.e(3.0f, 3.0f, 21.0f, 6.0f, true);
                pathBuilder3.p(18.0f, 9.0f);
                // DshBranch appends an l0.r_2 straight to the command list instead of calling a
                // builder method, so it lands after the commands recorded above.
                pathBuilder3.d_2.add(new l0.r_2(9.0f, 9.0f, 0.0f, false, true, -9.0f, 9.0f));
                l0.e_2.a(imageVectorBuilder3, pathBuilder3.d_2, null, solidColor3, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder3.b();
            case 28:
                l0.e_2 imageVectorBuilder4 = new l0.e_2("DshTrash", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color4 = g0.s_2.b;
                g0.P_2 solidColor4 = new g0.P_2(color4);
                int fillType4 = l0.G.a;
                H3.y_2 pathBuilder4 = new H3.y_2(5, false);
                pathBuilder4.p(4.0f, 7.0f);
                pathBuilder4.m(16.0f);
                pathBuilder4.p(10.0f, 11.0f);
                pathBuilder4.x(6.0f);
                pathBuilder4.p(14.0f, 11.0f);
                pathBuilder4.x(6.0f);
                pathBuilder4.p(6.0f, 7.0f);
                pathBuilder4.x(12.0f);
                // These two e calls pass false as their last argument, while the later ones here
                // and every e call in the other icons pass true.
                pathBuilder4.e(2.0f, 2.0f, 8.0f, 21.0f, false);
                pathBuilder4.m(8.0f);
                pathBuilder4.e(2.0f, 2.0f, 18.0f, 19.0f, false);
                pathBuilder4.w(7.0f);
                pathBuilder4.p(9.0f, 7.0f);
                pathBuilder4.w(5.0f);
                pathBuilder4.e(1.0f, 1.0f, 10.0f, 4.0f, true);
                pathBuilder4.m(4.0f);
                pathBuilder4.e(1.0f, 1.0f, 15.0f, 5.0f, true);
                pathBuilder4.w(7.0f);
                l0.e_2.a(imageVectorBuilder4, pathBuilder4.d_2, null, solidColor4, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder4.b();
            default:
                // An out-of-range index never throws; it gets a new DshPin vector like any call
                // with index 29.
                l0.e_2 imageVectorBuilder5 = new l0.e_2("DshPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                long color5 = g0.s_2.b;
                g0.P_2 solidColor5 = new g0.P_2(color5);
                int fillType5 = l0.G.a;
                H3.y_2 pathBuilder5 = new H3.y_2(5, false);
                pathBuilder5.p(9.0f, 4.0f);
                pathBuilder5.m(6.0f);
                pathBuilder5.o(-1.0f, 7.0f);
                pathBuilder5.o(3.0f, 3.0f);
                pathBuilder5.x(2.0f);
                pathBuilder5.l(7.0f);
                pathBuilder5.x(-2.0f);
                pathBuilder5.o(3.0f, -3.0f);
                pathBuilder5.o(-1.0f, -7.0f);
                pathBuilder5.g();
                pathBuilder5.p(12.0f, 16.0f);
                pathBuilder5.x(5.0f);
                l0.e_2.a(imageVectorBuilder5, pathBuilder5.d_2, null, solidColor5, 1.8f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder5.b();
        }
    }
}
