/*
 * Draws the entry editor's top bar as a composable lambda. Each call either skips, when the change
 * mask and composer show nothing changed, or builds three remembered child lambdas and passes
 * them, with colors tinted from the theme's surface color, to AppBars.topBar. The three lambdas
 * are the entry label, a leading part holding the dismiss callback and the title state, and a
 * WorldBookEntryEditor carrying the entry, its id, the view model and every form state. The object
 * only keeps references: it passes the screen's own MutableState objects straight through, so the
 * editor reads and writes those same states.
 */
package app.ralbelix.viewmodel;

import app.character.ParamCallback;

import kotlin.Unit;

import app.ralbelix.core.model.WorldBookEntry;

import runtime.MutableState;
import runtime.UiComposer;
import app.ui.compose.lambda.ComposableLambdaImpl;
import lambdas.ComposableLambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import K.AppBars;
import app.ui.material.AppColors;
import app.ui.material.AppColorsLocal;
import K.TopBarDefaults;

public final class EntryEditorContent implements Function2<Object, Object, Object> {
    public final WorldBookEntry entry;
    public final Function0 onDismiss;
    public final MutableState stateAE;
    public final MutableState stateAD;
    public final MutableState stateAC;
    public final MutableState stateAB;
    public final MutableState stateAA;
    public final MutableState stateZ;
    public final MutableState stateY;
    public final MutableState stateX;
    public final MutableState stateW;
    public final MutableState stateV;
    public final MutableState stateU;
    public final MutableState titleState;
    public final MutableState stateT;
    public final MutableState stateS;
    public final MutableState stateR;
    public final MutableState stateQ;
    public final MutableState stateP;
    public final MutableState stateO;
    public final MutableState stateN;
    public final MutableState stateM;
    public final MutableState stateL;
    public final MutableState stateK;
    public final MutableState stateJ;
    public final MutableState stateI;
    public final String entryId;
    public final WorldBookViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations: entry, entryId, titleState
     * and onDismiss, then stateI to stateAE, then the view model. All states share one type, so a
     * swapped argument still compiles; callers must follow this parameter order.
     */
    public EntryEditorContent(WorldBookEntry entry, String entryId, MutableState titleState, Function0 onDismiss, MutableState stateI, MutableState stateJ, MutableState stateK, MutableState stateL, MutableState stateM, MutableState stateN, MutableState stateO, MutableState stateP, MutableState stateQ, MutableState stateR, MutableState stateS, MutableState stateT, MutableState stateU, MutableState stateV, MutableState stateW, MutableState stateX, MutableState stateY, MutableState stateZ, MutableState stateAA, MutableState stateAB, MutableState stateAC, MutableState stateAD, MutableState stateAE, WorldBookViewModel viewModel) {
        this.entry = entry;
        this.onDismiss = onDismiss;
        this.titleState = titleState;
        this.entryId = entryId;
        this.viewModel = viewModel;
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
        this.stateAE = stateAE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Low two bits equal to 2 mean the caller reports no changed parameters, and only then,
        // while the composer is skipping, is the body skipped. Example: mask 2 with skipping true
        // goes to skipToGroupEnd, while mask 0 or 1 always redraws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            WorldBookEntry worldBookEntry = this.entry;
            // Each rememberLambda call has its own fixed integer key, which matches the lambda to
            // its slot across recompositions; keep the keys distinct and unchanged when these
            // calls move. The label uses EntryLabelContent's non-zero mode, which picks its text
            // from the entry's content and keys.
            ComposableLambdaImpl titleContent = ComposableLambdas.rememberLambda(-1535414766, new EntryLabelContent(worldBookEntry, 1), composer);
            Function0 dismiss = this.onDismiss;
            // The leading slot gets the dismiss callback together with the title state.
            ComposableLambdaImpl leadingContent = ComposableLambdas.rememberLambda(685319376, new ParamCallback(dismiss, this.titleState, 2), composer);
            // States stateI through stateAD go first, in order, then the dismiss callback wrapped
            // by I2.a.of, then stateAE and the title state last. This order differs from the
            // constructor's and must match WorldBookEntryEditor's parameter list exactly.
            ComposableLambdaImpl actionsContent = ComposableLambdas.rememberLambda(-2043225209, new WorldBookEntryEditor(worldBookEntry, this.entryId, this.viewModel, this.stateI, this.stateJ, this.stateK, this.stateL, this.stateM, this.stateN, this.stateO, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.stateZ, this.stateAA, this.stateAB, this.stateAC, this.stateAD, I2.a.of(this.onDismiss), this.stateAE, this.titleState), composer);
            float barHeight = TopBarDefaults.HEIGHT;
            // Reads the colors from the composition local, so the bar follows whatever colors the
            // surrounding theme provides.
            AppColors appColors = (AppColors) composer.consume(AppColorsLocal.LOCAL);
            long surfaceColor = appColors.surfaceColor;
            // Only the container color comes from the theme; the other two colors are passed as
            // 0L.
            AppBars.topBar(titleContent, null, leadingContent, actionsContent, 0.0f, null, TopBarDefaults.colors(surfaceColor, 0L, 0L, composer, 30), composer, 3462, 178);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the bar was drawn or skipped.
        return Unit.INSTANCE;
    }
}
