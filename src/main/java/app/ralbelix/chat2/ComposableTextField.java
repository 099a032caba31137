/*
 * Captures every input bar argument as a final field and, each time h runs, forwards them
 * unchanged to ArrowIcons.inputBar with the given composer. The bar can therefore be drawn again
 * later from the values fixed at construction.
 */
package app.ralbelix.chat2;

import java.io.File;
import java.util.List;

import t3.ArrowIcons;

public final class ComposableTextField implements I2.e_2 {
    public final String text;
    public final I2.c_2 onTextChange;
    public final boolean enabled;
    public final List items;
    public final float weight;
    public final File file;
    public final boolean expanded;
    public final boolean loading;
    public final String label;
    public final I2.a onClick;
    public final I2.a onDismiss;
    public final I2.c_2 onSelect;
    public final I2.a onConfirm;
    public final I2.a onCancel;
    public final I2.a onRetry;
    public final boolean visible;
    public final I2.a onClose;

    /**
     * Fields are assigned exactly as given, with no null or range checks, so every value reaches
     * ArrowIcons.inputBar as passed.
     */
    public ComposableTextField(String text, I2.c_2 onTextChange, boolean enabled, List items, float weight, File file, boolean expanded, boolean loading, String label, I2.a onClick, I2.a onDismiss, I2.c_2 onSelect, I2.a onConfirm, I2.a onCancel, I2.a onRetry, boolean visible, I2.a onClose, int flags) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.enabled = enabled;
        this.items = items;
        this.weight = weight;
        this.file = file;
        this.expanded = expanded;
        this.loading = loading;
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.visible = visible;
        this.onClose = onClose;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The fields go to ArrowIcons.inputBar in constructor order. composer must be an N.p_2, or
        // the cast throws ClassCastException. The flags constructor argument plays no part here.
        ArrowIcons.inputBar(this.text, this.onTextChange, this.enabled, this.items, this.weight, this.file, this.expanded, this.loading, this.label, this.onClick, this.onDismiss, this.onSelect, this.onConfirm, this.onCancel, this.onRetry, this.visible, this.onClose, (N.p_2) composer, N.d.a0(805306369));
        // Always returns the shared Unit instance, so the caller gets no result from drawing.
        return kotlin.Unit.INSTANCE;
    }
}
