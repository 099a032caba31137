/*
 * Holds the creation screen's shared composable lambdas and text labels as static fields, plus
 * thin static helpers that forward to CreationKt. Each ComposableLambdaImpl wraps a content
 * object, a false flag and an int key. Four of them wrap the ButtonContentLambda and
 * DeleteIconLambda singletons, and reading those constants loads their classes first under Java's
 * class initialization rules. The Label fields are looked up by string key through
 * ShellUi.Label.ofKey. Because every field is static and final, callers that read a field get the
 * same instance on every pass.
 */
package app.creation.flow;

import app.ui.compose.lambda.ComposableLambdaImpl;

/**
 * Declared abstract and holds only static members, so it serves as a holder of shared values
 * rather than something to instantiate.
 */
public abstract class CreationComposables {
    /**
     * Unlike the numbered fields below, the key here comes from "draft_delete".hashCode(). It is
     * stable for that string, and renaming the string changes the key. The content is a
     * ButtonLabel built from R.string.shell_delete.
     */
    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(new app.ralbelix.chat2.ButtonLabel(app.ralbelix.R.string.shell_delete), false, "draft_delete".hashCode());
    /** The creation page's first list item and the heading over its drafts (BridgeAction 4). */
    public static final guide.ShellUi.Label intro = guide.ShellUi.Label.ofKey("creation_intro");
    /**
     * Keyed "creation_drafts_header". ofKey receives only that string, so changing it selects a
     * different label.
     */
    public static final guide.ShellUi.Label draftsHeader = guide.ShellUi.Label.ofKey("creation_drafts_header");
    /** The lore list's closing button (ScreenContentLambda2 kind 2): continue the unfinished round (StepPromptAction 5), or retry. */
    public static final guide.ShellUi.Label actionButtonContent = guide.ShellUi.Label.ofKey("creation_continue");
    /**
     * Keyed "creation_retry", a key separate from the continue label's, so the two texts resolve
     * independently.
     */
    public static final guide.ShellUi.Label retryButtonContent = guide.ShellUi.Label.ofKey("creation_retry");
    /** The button that stops a running generation (app.character.CreationContent: cancelGeneration). */
    public static final guide.ShellUi.Label cancelButtonLabel = guide.ShellUi.Label.ofKey("creation_cancel_generation");

    /** The string resource id, read while composing (ListSectionContent, ItemRowContent). */
    public static String stringResource(int id, Object composer) {
        // Pure pass-through: the id and composer go to CreationKt.stringResource unchanged, and
        // its string is returned as is, so any lookup rule lives in that callee.
        return app.ralbelix.creation.CreationKt.stringResource(id, composer);
    }

    /** The string resource id formatted with args, read while composing (ItemRowContent). */
    public static String stringResourceFormat(int id, Object[] args, Object composer) {
        // Same pass-through as stringResource, with args forwarded as the array given. The number
        // and order of args must therefore match what the resource's format string expects.
        return app.ralbelix.creation.CreationKt.stringResourceFormat(id, args, composer);
    }
    /** What the card of the session carries beside its fields (SectionContent 0): CreationKt.showExtensionSummary. */
    public static void showExtensionSummary(int changed, Object composer, CharacterCreationViewModel viewModel, app.ralbelix.feature.creation.CreationSession session, boolean busy) {
        // Forwards all five arguments in the same order. busy is passed through untouched, so what
        // it changes is decided in CreationKt.
        app.ralbelix.creation.CreationKt.showExtensionSummary(changed, composer, viewModel, session, busy);
    }

    /** The session's header above the world-book source panel (SectionContent 1): CreationKt.creationContent. */
    public static void creationContent(int changed, Object composer, CharacterCreationViewModel viewModel, app.ralbelix.feature.creation.CreationSession session, boolean busy) {
        // Same argument order as showExtensionSummary: changed, composer, view model, session and
        // busy, all forwarded unchanged to CreationKt.creationContent.
        app.ralbelix.creation.CreationKt.creationContent(changed, composer, viewModel, session, busy);
    }
    /**
     * From here on, each field pairs a content object with false and its own literal key. All
     * fields are initialized in declaration order when the class loads, so reading any one of them
     * creates all of them.
     */
    public static final ComposableLambdaImpl composable1 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_1, false, 768395231);
    public static final ComposableLambdaImpl composable2 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_2, false, -105270371);
    public static final ComposableLambdaImpl composable3 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_3, false, -1371011976);
    public static final ComposableLambdaImpl composable4 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_4, false, -1222904412);
    public static final ComposableLambdaImpl composable5 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_5, false, 1895996259);
    public static final ComposableLambdaImpl composable6 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_6, false, -448460471);
    public static final ComposableLambdaImpl composable7 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_7, false, -1430914549);
    public static final ComposableLambdaImpl composable8 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_8, false, -651024510);
    public static final ComposableLambdaImpl composable9 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_9, false, 74636929);
    /**
     * Wraps DeleteIconLambda.ICON, the kind 1 branch that draws the cached delete icon.
     * composable53 wraps the kind 0 text branch of the same class.
     */
    public static final ComposableLambdaImpl composable10 = new ComposableLambdaImpl(DeleteIconLambda.ICON, false, 602171856);
    public static final ComposableLambdaImpl composable11 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_11, false, -512931853);
    public static final ComposableLambdaImpl composable12 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_12, false, -665425372);
    /**
     * Wraps ButtonContentLambda.BADGED_BOX_ICON, the branch that draws IconVectors.badgeIcon()
     * inside a BadgedBox scope.
     */
    public static final ComposableLambdaImpl composable13 = new ComposableLambdaImpl(ButtonContentLambda.BADGED_BOX_ICON, false, 880658530);
    public static final ComposableLambdaImpl composable14 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_14, false, -1744663164);
    public static final ComposableLambdaImpl composable15 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_15, false, -797931898);
    public static final ComposableLambdaImpl composable16 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_16, false, -1879311031);
    public static final ComposableLambdaImpl composable17 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_17, false, 1106565743);
    public static final ComposableLambdaImpl composable18 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_18, false, 1283304562);
    public static final ComposableLambdaImpl composable19 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_19, false, 1868447054);
    public static final ComposableLambdaImpl composable20 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_20, false, 2045185873);
    public static final ComposableLambdaImpl composable21 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_21, false, -1664638931);
    public static final ComposableLambdaImpl composable22 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_22, false, -1487900112);
    public static final ComposableLambdaImpl composable23 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_23, false, 1684539101);
    public static final ComposableLambdaImpl composable24 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_24, false, -19377568);
    public static final ComposableLambdaImpl composable25 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_25, false, 490001565);
    public static final ComposableLambdaImpl composable26 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_26, false, 400273591);
    public static final ComposableLambdaImpl composable27 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_27, false, 1345950264);
    public static final ComposableLambdaImpl composable28 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_28, false, -741276593);
    public static final ComposableLambdaImpl composable29 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_29, false, -1259317706);
    public static final ComposableLambdaImpl composable30 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_30, false, 1713162921);
    public static final ComposableLambdaImpl composable31 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_31, false, -568624494);
    public static final ComposableLambdaImpl composable32 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_32, false, -739463951);
    public static final ComposableLambdaImpl composable33 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_33, false, 242042862);
    public static final ComposableLambdaImpl composable34 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_34, false, -1270760809);
    public static final ComposableLambdaImpl composable35 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_35, false, -1045554976);
    public static final ComposableLambdaImpl composable36 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_36, false, 1033318343);
    public static final ComposableLambdaImpl composable37 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_37, false, 1247632809);
    public static final ComposableLambdaImpl composable38 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_38, false, -2066379673);
    public static final ComposableLambdaImpl composable39 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_39, false, -1288518462);
    public static final ComposableLambdaImpl composable40 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_40, false, 218826657);
    public static final ComposableLambdaImpl composable41 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_41, false, -1976402209);
    public static final ComposableLambdaImpl composable42 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_42, false, -1776087942);
    /**
     * Wraps ButtonContentLambda.OUTLINED_BUTTON_TEXT, whose branch shows a single string-resource
     * text in an OutlinedButton row.
     */
    public static final ComposableLambdaImpl composable43 = new ComposableLambdaImpl(ButtonContentLambda.OUTLINED_BUTTON_TEXT, false, 928442170);
    public static final ComposableLambdaImpl composable44 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_44, false, 1391018175);
    public static final ComposableLambdaImpl composable45 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_45, false, -704049496);
    public static final ComposableLambdaImpl composable46 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_46, false, -726998053);
    public static final ComposableLambdaImpl composable47 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_47, false, 1444678975);
    public static final ComposableLambdaImpl composable48 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_48, false, -431831863);
    public static final ComposableLambdaImpl composable49 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_49, false, 1131649035);
    public static final ComposableLambdaImpl composable50 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_50, false, 1641325492);
    public static final ComposableLambdaImpl composable51 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_51, false, -2080476627);
    public static final ComposableLambdaImpl composable52 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_52, false, 1718932502);
    /**
     * Wraps DeleteIconLambda.TEXT, which takes only a composer and a change mask with no scope
     * receiver, unlike the ButtonContentLambda wrappers.
     */
    public static final ComposableLambdaImpl composable53 = new ComposableLambdaImpl(DeleteIconLambda.TEXT, false, 773425010);
    public static final ComposableLambdaImpl composable54 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_54, false, 1444156337);
    public static final ComposableLambdaImpl composable55 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_55, false, 1722113583);
    public static final ComposableLambdaImpl composable56 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_56, false, -649928332);
    public static final ComposableLambdaImpl composable57 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_57, false, -1181133578);
    public static final ComposableLambdaImpl composable58 = new ComposableLambdaImpl(ComposableSingletons.CONTENT_58, false, 1471670174);
    public static final ComposableLambdaImpl composable59 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_59, false, 799913432);
    public static final ComposableLambdaImpl composable60 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_60, false, 1999011290);
    public static final ComposableLambdaImpl composable61 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_61, false, 1895332473);
    /**
     * Last static initializer of the class. Every field above is final, so each is set once here
     * and never reassigned.
     */
    public static final ComposableLambdaImpl composable62 = new ComposableLambdaImpl(ComposableLambdas.CONTENT_62, false, 29898452);
}
