/*
 * Dispatches a one-argument call to one of thirty behaviours chosen by kind: kinds 0 to 28, plus a
 * default for any other value. target and source are fixed inputs captured at construction. Many
 * kinds treat the argument as an index into the source list and pass the item, alone or with its
 * index, to a callback held in target. Other kinds combine or place layout values, pick an
 * animation spec for a size change, or register entries and child transitions and return a B.T0_2
 * tagged with a code. The rest draw, record interactions, turn tracked pointer input into a
 * velocity sent on a channel, or scale a drag delta and hand it to a handler.
 */
package app.ralbelix.chat2;

import java.util.ArrayList;
import java.util.List;

import app.debug.MappingFunction;
import app.script.CallbackLambda;

import n.n0_2;
import n.s0_2;

/**
 * One-argument callback whose behaviour is selected by {@code kind}.
 */
public final class DispatchingFunction extends J2.l_2 implements I2.c_2 {
    /**
     * Fixed at construction, kind decides how param, target and source are cast, so pairing a kind
     * with the wrong objects fails with ClassCastException when i runs.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public DispatchingFunction(int kind, Object target, Object source) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final Object i(Object param) {
        // Only kind 18 writes this; it stays 0 when the target size has no entry.
        long targetSize = 0L;
        float zeroVelocity = 0.0F;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            // In the index kinds, param must be a Number, and an index outside the list throws
            // from get before the callback runs. Kind 0 reads from an R2.j_2, kinds 9 and 13 read
            // from an ArrayList, and the rest read from a List.
            case 0: {
                int index = ((Number) param).intValue();
                Object item = ((R2.j_2) source).get(index);
                return ((SwitchFunction) target).i(item);
            }
            case 1: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((SwitchFunction) target).i(item);
            }
            case 2: {
                int index = ((Number) param).intValue();
                // Kinds 2 and 8 pass the boxed index along with the item, so the callback receives
                // both the position and the value.
                Integer boxedIndex = index;
                Object item = ((List) source).get(index);
                return ((CallbackLambda) target).invoke(boxedIndex, item);
            }
            case 3: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((SwitchFunction) target).i(item);
            }
            case 4: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((SwitchFunction) target).i(item);
            }
            case 5: {
                // param is combined with source in that order, as param.h(source), and the result
                // is handed to target.Z.
                Z.q_2 combined = ((Z.q_2) param).h((Z.q_2) source);
                ((x0.D_2) target).Z(combined);
                return unit;
            }
            case 6: {
                W0.t_2 popup = (W0.t_2) target;
                // The position provider is set before n() is called, and each call returns a new
                // W0.f_2.
                popup.setPositionProvider((W0.v_2) source);
                popup.n();
                return new W0.f_2();
            }
            case 7: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 8: {
                int index = ((Number) param).intValue();
                Integer boxedIndex = index;
                Object item = ((List) source).get(index);
                return ((CallbackLambda) target).invoke(boxedIndex, item);
            }
            case 9: {
                int index = ((Number) param).intValue();
                Object item = ((ArrayList) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 10: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 11: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 12: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 13: {
                int index = ((Number) param).intValue();
                Object item = ((ArrayList) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 14: {
                int index = ((Number) param).intValue();
                Object item = ((List) source).get(index);
                return ((MappingFunction) target).invoke(item);
            }
            case 15: {
                v0.Q_2 placementScope = (v0.Q_2) param;
                I2.c_2 layerBlock = ((g0.n_2) source).q;
                // Places target at offset (0, 0) with the layer block taken from the source node's
                // q field; kind 16 does the same with field B.
                v0.Q_2.i(placementScope, (v0.S_2) target, 0, 0, layerBlock, 4);
                return unit;
            }
            case 16: {
                v0.Q_2 placementScope = (v0.Q_2) param;
                B.c_2 layerBlock = ((g0.O_2) source).B;
                v0.Q_2.i(placementScope, (v0.S_2) target, 0, 0, layerBlock, 4);
                return unit;
            }
            case 17: {
                v0.Q_2 placementScope = (v0.Q_2) param;
                float zIndex = ((m.v_2) source).c.g();
                v0.S_2 placeable = (v0.S_2) target;
                long position = F2.h_2.i(0, 0);
                v0.Q_2.a(placementScope, placeable);
                // The z index is read from source on each placement, and the position built from
                // (0, 0) is combined with placeable.h through S0.h_2.c.
                placeable.j0(S0.h_2.c(position, placeable.h), zIndex, null);
                return unit;
            }
            case 18: {
                n.o0_2 transition = (n.o0_2) param;
                m.k_2 scope = (m.k_2) target;
                Object initialKey = transition.b();
                k.D_2 sizeMap = scope.d_2;
                // Both sizes come from scope.d_2, keyed by the transition's b() and c() values,
                // and a missing entry counts as size 0. For example, if only the c() key has an
                // entry of size S, the transform receives 0 and S.
                N.T0_2 initialState = (N.T0_2) sizeMap.e(initialKey);
                long initialSize = initialState != null ? ((S0.j_2) initialState.getValue()).a : 0L;
                N.T0_2 targetState = (N.T0_2) sizeMap.e(transition.c());
                if (targetState != null) {
                    targetSize = ((S0.j_2) targetState.getValue()).a;
                }
                m.W_2 sizeTransform = (m.W_2) ((m.j_2) source).b.getValue();
                n.B_2 spec;
                // A non-null sizeTransform may supply a spec from the two sizes; when it is absent
                // or yields null, n.d.p(7, null) is returned instead.
                if (sizeTransform != null) {
                    S0.j_2 from = new S0.j_2(initialSize);
                    S0.j_2 to = new S0.j_2(targetSize);
                    spec = (n.B_2) sizeTransform.a.h(from, to);
                    if (spec != null) {
                        return spec;
                    }
                }
                spec = n.d.p(7, null);
                return spec;
            }
            case 19: {
                n.J_2 state = (n.J_2) target;
                P.d entries = state.a;
                n.G entry = (n.G) source;
                // The entry is added and b is set to true before the B.T0_2 tagged 3 is built
                // around the same state and entry.
                entries.b(entry);
                Boolean value = Boolean.TRUE;
                state.b.setValue(value);
                return new B.T0_2(3, state, entry);
            }
            case 20: {
                kotlinx.coroutines.CoroutineStart start = U2.x_2.UNDISPATCHED;
                n.t0_2 transition = (n.t0_2) source;
                n.r0_2 block = new n.r0_2(transition, null);
                // The target is passed as the coroutine scope, together with UNDISPATCHED start
                // and a block over the source transition; the call then returns a new s0_2(0).
                U2.y_2.s((kotlinx.coroutines.CoroutineScope) target, null, start, block, 1);
                return new s0_2(0);
            }
            case 21: {
                n.t0_2 transition = (n.t0_2) target;
                X.t_2 children = transition.j;
                n.t0_2 child = (n.t0_2) source;
                // Kinds 21 and 23 add source to the transition's j or i collection and return a
                // B.T0_2 tagged 4 or 6 with the same pair; kind 22 adds nothing and uses tag 5.
                children.add(child);
                return new B.T0_2(4, transition, child);
            }
            case 22: {
                n.t0_2 transition = (n.t0_2) target;
                n0_2 animation = (n0_2) source;
                return new B.T0_2(5, transition, animation);
            }
            case 23: {
                n.t0_2 transition = (n.t0_2) target;
                X.t_2 animations = transition.i;
                n.q0_2 animation = (n.q0_2) source;
                animations.add(animation);
                return new B.T0_2(6, transition, animation);
            }
            case 24: {
                x0.F_2 drawScope = (x0.F_2) param;
                // drawScope.b() runs before i0.d.O. Kind 24 draws target.a and kind 25 draws
                // target itself, both with source as the next argument.
                drawScope.b();
                i0.d.O(drawScope, ((g0.D_2) target).a, (g0.P_2) source, 0.0F, null, 60);
                return unit;
            }
            case 25: {
                x0.F_2 drawScope = (x0.F_2) param;
                drawScope.b();
                i0.d.O(drawScope, (g0.i_2) target, (g0.P_2) source, 0.0F, null, 60);
                return unit;
            }
            case 26: {
                s.i_2 interaction = (s.i_2) source;
                ((s.k_2) target).c(interaction);
                return unit;
            }
            case 27: {
                ((q.b_2) target).a_2.m((q.i_2) source);
                return unit;
            }
            case 28: {
                r0.q_2 event = (r0.q_2) param;
                s0.c_2 tracker = (s0.c_2) target;
                // The event reaches the tracker through U1.C_2.Y before any velocity is read.
                U1.C_2.Y(tracker, event);
                N.U0 configurationLocal = y0.g0_2.q;
                q.Q_2 node = (q.Q_2) source;
                float maxVelocity = ((y0.I0_2) x0.f_2.i(node, configurationLocal)).d();
                long maximum = D1.b_2.s(maxVelocity, maxVelocity);
                // The negated comparisons also catch NaN, so a maximum that is 0, negative or NaN
                // on either axis goes to W.a.H with the message.
                if (!(S0.o_2.b(maximum) > 0.0F) || !(S0.o_2.c(maximum) > 0.0F)) {
                    W.a.H("maximumVelocity should be a positive value. You specified=" + S0.o_2.g(maximum));
                    throw null;
                }
                float maxX = S0.o_2.b(maximum);
                s0.b_2 xTracker = tracker.a;
                // Each axis is read with its own limit from the maximum; here both limits equal
                // maxVelocity.
                float velocityX = xTracker.b(maxX);
                float maxY = S0.o_2.c(maximum);
                s0.b_2 yTracker = tracker.b;
                long velocity = D1.b_2.s(velocityX, yTracker.b(maxY));
                // Reset the tracker once the velocity has been taken.
                u2.l_2.d1((s0.a[]) xTracker.c);
                xTracker.b = 0;
                u2.l_2.d1((s0.a[]) yTracker.c);
                yTracker.b = 0;
                tracker.c = 0L;
                W2.r_2 channel = node.w;
                if (channel != null) {
                    q.S_2 defaultScope = q.T_2.a;
                    // NaN components become 0 before sending, so a velocity of (NaN, 120) is sent
                    // as (0, 120). When there is no channel nothing is sent, but the tracker has
                    // already been reset.
                    long sanitized = D1.b_2.s(Float.isNaN(S0.o_2.b(velocity)) ? 0.0F : S0.o_2.b(velocity),
                            !Float.isNaN(S0.o_2.c(velocity)) ? S0.o_2.c(velocity) : zeroVelocity);
                    channel.k(new q.v_2(sanitized));
                }
                return unit;
            }
            default: {
                long delta = ((q.t_2) param).a;
                q.X_2 logic = (q.X_2) source;
                // logic.F flips the sign: when F is true, the delta is multiplied by -1.0 before
                // the axis is chosen.
                long scaled = f0.c_2.i(logic.F ? -1.0F : 1.0F, delta);
                q.c0_2 orientation = logic.B;
                q.S_2 defaultScope = q.T_2.a;
                float value;
                // Vertical orientation takes the e component of the scaled delta, and any other
                // orientation takes the d component.
                if (orientation == q.c0_2.Vertical) {
                    value = f0.c_2.e(scaled);
                } else {
                    value = f0.c_2.d(scaled);
                }
                K.V3_2 handler = (K.V3_2) target;
                // handler.a picks the receiver. A value of 0 passes the value straight to W3_2.b.
                // Any other value adjusts it through state.e, writes the result to the owner's j
                // and sets the owner's k to 0.
                switch (handler.a) {
                    case 0:
                        ((K.W3_2) handler.b).b(value);
                        break;
                    default: {
                        L.x_2 state = (L.x_2) handler.b;
                        L.v_2 holder = state.n;
                        float adjusted = state.e(value);
                        L.x_2 owner = holder.a;
                        owner.j.h(adjusted);
                        owner.k.h(0.0F);
                        break;
                    }
                }
                return unit;
            }
        }
    }

}
