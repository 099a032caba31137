/*
 * Saves the entry editor's form. It rebuilds a WorldBookEntry from twenty-two form states plus the
 * existing entry, then calls the view model's saveEntry with the book id and an EditorCallback
 * that holds one more state and the onSaved callback. The class is both a Function0 and an I2.a,
 * and a() delegates to invoke(), so either interface runs the same save. The two modes run
 * identical steps and differ only in the integer given to EditorCallback.
 */
package app.ralbelix.viewmodel;

import app.character.EditorCallback;

import W.AppHelpers;

import kotlin.Unit;

import app.ralbelix.core.model.WorldBookEntry;

import runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class EntrySaveAction implements Function0<Object>, I2.a {
    public final int mode;
    public final WorldBookViewModel viewModel;
    public final WorldBookEntry entry;
    public final String bookId;
    public final Function0 onSaved;
    public final MutableState stateAA;
    public final MutableState stateAB;
    public final MutableState stateAC;
    /**
     * Not part of the rebuilt entry; it only goes to the EditorCallback.
     */
    public final MutableState stateAD;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;
    public final MutableState stateK;
    public final MutableState stateL;
    public final MutableState stateM;
    public final MutableState stateN;
    public final MutableState stateO;
    public final MutableState stateP;
    public final MutableState stateQ;
    public final MutableState stateR;
    public final MutableState stateS;
    public final MutableState stateT;
    public final MutableState stateU;
    public final MutableState stateV;
    public final MutableState stateW;
    public final MutableState stateX;
    public final MutableState stateY;
    public final MutableState stateZ;

    /**
     * Twenty-three states follow, stateH through stateAD in order. They share one type, so a
     * swapped argument still compiles; callers must keep this order.
     */
    public EntrySaveAction(WorldBookEntry entry, String bookId, WorldBookViewModel viewModel, MutableState stateH, MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN, MutableState stateO, MutableState stateP, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateU, MutableState stateV, MutableState stateW, MutableState stateX, MutableState stateY, MutableState stateZ, MutableState stateAA, MutableState stateAB, MutableState stateAC, MutableState stateAD, Function0 onSaved, int mode) {
        this.mode = mode;
        this.entry = entry;
        this.bookId = bookId;
        this.viewModel = viewModel;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.stateL = stateL;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateAA = stateAA;
        this.stateAB = stateAB;
        this.stateAC = stateAC;
        this.stateAD = stateAD;
        this.onSaved = onSaved;
    }

    /** The entry editor's form (mode 1) and top bar (mode 0) build it with Compose states and an I2.a callback. */
    public EntrySaveAction(WorldBookEntry entry, String bookId, WorldBookViewModel viewModel, N.a0_2 h, N.a0_2 i, N.a0_2 j, N.a0_2 k, N.a0_2 l, N.a0_2 m, N.a0_2 n, N.a0_2 o, N.a0_2 p, N.a0_2 q, N.a0_2 r, N.a0_2 s, N.a0_2 t, N.a0_2 u, N.a0_2 v, N.a0_2 w, N.a0_2 x, N.a0_2 y, N.a0_2 z, N.a0_2 aa, N.a0_2 ab, N.a0_2 ac, N.a0_2 ad, I2.a onSaved, int mode) {
        // Each N.a0_2 is cast to MutableState, which throws ClassCastException for any other
        // implementation. onSaved is adapted to Function0 by a method reference, so running it
        // later calls onSaved.a().
        this(entry, bookId, viewModel, (MutableState) h, (MutableState) i, (MutableState) j, (MutableState) k, (MutableState) l, (MutableState) m, (MutableState) n, (MutableState) o, (MutableState) p, (MutableState) q, (MutableState) r, (MutableState) s, (MutableState) t, (MutableState) u, (MutableState) v, (MutableState) w, (MutableState) x, (MutableState) y, (MutableState) z, (MutableState) aa, (MutableState) ab, (MutableState) ac, (MutableState) ad, (Function0) onSaved::a, mode);
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                WorldBookEntry existing = this.entry;
                // Nothing is saved without both an existing entry and a book id. In that case the
                // call just returns Unit, and no EditorCallback, and so no onSaved, is created.
                if (existing != null) {
                    String str = this.bookId;
                    if (str != null) {
                        // The states are passed as state objects, not values, together with the
                        // existing entry last. The rebuilt entry therefore reflects the form as it
                        // stands when the action runs, not when it was built.
                        WorldBookEntry buildWorldBookEntry = AppHelpers.INSTANCE.buildWorldBookEntry(this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateAA, this.stateAB, this.stateAC, existing);
                        // The callback takes stateAD and onSaved. Its integer, 14 here and 17 in
                        // the other mode, is the only difference between the modes.
                        EditorCallback editorCallback = new EditorCallback(this.stateAD, this.onSaved, 14);
                        this.viewModel.saveEntry(str, buildWorldBookEntry, editorCallback);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                WorldBookEntry existing = this.entry;
                if (existing != null) {
                    String str = this.bookId;
                    if (str != null) {
                        WorldBookEntry buildWorldBookEntry2 = AppHelpers.INSTANCE.buildWorldBookEntry(this.stateH, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateAA, this.stateAB, this.stateAC, existing);
                        EditorCallback editorCallback2 = new EditorCallback(this.stateAD, this.onSaved, 17);
                        this.viewModel.saveEntry(str, buildWorldBookEntry2, editorCallback2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
