/*
 * Adapts one bound method so it can serve as a flow collector, letting a single class handle both
 * the view model's event stream and an image painter's state stream. Each emitted value is passed
 * straight to the target. equals and hashCode both compare the objects returned by
 * getFunctionDelegate, so two adapters match only when those objects match.
 */
package app.debug;

import app.ralbelix.core.extension.ExtensionEvent;
import coil.compose.AsyncImagePainter;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionAdapter;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Collector that hands each emitted value to one bound method. Kind 0 sends an ExtensionEvent to
 * ExtensionViewModel.handleEvent, and any other kind sends an AsyncImagePainter.State to
 * AsyncImagePainter.updateState.
 */
public final class StatusLambda implements FlowCollector, FunctionAdapter {
    public final int kind;
    /**
     * Cast according to kind when used, so a target of the wrong type throws ClassCastException on
     * the first emit.
     */
    public final Object target;

    public StatusLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emission returns Unit right away, so the collector never suspends.
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ExtensionEvent event = (ExtensionEvent) value;
                ((ExtensionViewModel) target).handleEvent(event);
                return unit;
            default:
                AsyncImagePainter.State state = (AsyncImagePainter.State) value;
                ((AsyncImagePainter) target).updateState(state);
                return unit;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                // A new delegate is built on every call from the class, target, method name and
                // JVM signature, so comparisons depend on the delegate's own equals and hashCode,
                // not on identity.
                return new J2.a(2, 4, ExtensionViewModel.class, (ExtensionViewModel) this.target, "handleEvent", "handleEvent(Lapp/ralbelix/core/extension/ExtensionEvent;)V");
            default:
                return new J2.a(2, 4, AsyncImagePainter.class, (AsyncImagePainter) this.target, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Only another object that is both a FlowCollector and a FunctionAdapter can be
                // equal; null or anything else gives false.
                if (obj instanceof FlowCollector) {
                    if (obj instanceof FunctionAdapter) {
                        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return false;
            default:
                // Same test as kind 0, so kind affects the result only through the delegate it
                // builds.
                if (obj instanceof FlowCollector) {
                    if (obj instanceof FunctionAdapter) {
                        return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                    }
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Uses the same delegate as equals, so objects that are equal also have equal hash
                // codes.
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
