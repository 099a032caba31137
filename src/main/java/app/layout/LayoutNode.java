/*
 * Base node that sizes itself once measured and then drives drawing through abstract hooks.
 * onMeasured stores converted constraints and a resolved size, then replays buffered UpdateActions
 * through handleAction, which sends start actions to drawWithLayer and stop or finish actions to
 * applyCommand. draw paints content, an optional ChunkProcessor layer, then drawContent.
 */
package app.layout;

import action.ActionSource;
import action.FinishAction;
import action.StartAction;
import action.StopAction;
import action.UpdateAction;
import array.ArrayUtils;
import collection.ActionBuffer;
import content.ContentState;
import content.EmptyPromptSets;
import coroutines.Launcher;
import modifier.NodeBase;
import node.DrawingNode;
import node.MeasureAwareNode;
import node.RenderScope;
import node.ScopedNode;
import node.Snapshot;
import unit.Metrics;
import util.Conversions;

public abstract class LayoutNode extends NodeBase implements MeasureAwareNode, DrawingNode, ScopedNode {
    public final ActionSource modifier;
    public final ContentState contentState;
    public final boolean clipToBounds;
    public final float elevation;
    public final EmptyPromptSets density;
    /**
     * Packed constraints; 0 until the first onMeasured call.
     */
    public long constraints;
    public final ActionBuffer pendingCommands;
    public ChunkProcessor layer;
    /**
     * Pixel size handed to drawWithLayer and to the layer; 0 before measurement.
     */
    public float resolvedSize;
    public boolean measured;

    public LayoutNode(ActionSource entityManager, boolean clip, float elevation, EmptyPromptSets contentProvider, ContentState contentState) {
        this.modifier = entityManager;
        this.clipToBounds = clip;
        this.elevation = elevation;
        this.density = contentProvider;
        this.contentState = contentState;
        this.constraints = 0L;
        this.pendingCommands = new ActionBuffer();
    }

    @Override
    public final boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public final void onMeasured(long packedKeyPosition) {
        this.measured = true;
        Metrics containerPosition = Snapshot.current(this).metrics;
        this.constraints = Conversions.convert(packedKeyPosition);
        float f = this.elevation;
        if (Float.isNaN(f)) {
            // constraints must be assigned first because heightP reads the new value here; a NaN
            // elevation means no fixed size was given.
            this.resolvedSize = LayoutHelpers.heightP(containerPosition, this.clipToBounds, this.constraints);
        } else {
            // A fixed elevation is converted to pixels, and the clip flag plays no part.
            this.resolvedSize = containerPosition.toPixels(f);
        }
        // Replay the actions queued before the size was known.
        ActionBuffer actionBuffer = this.pendingCommands;
        Object[] objArr = actionBuffer.elements;
        int i = actionBuffer.count;
        for (int i2 = 0; i2 < i; i2++) {
            // Each buffered entry is cast to UpdateAction, so only such actions may be queued;
            // they run after resolvedSize is set, so drawWithLayer sees the measured size.
            handleAction((UpdateAction) objArr[i2]);
        }
        // Nulls the replayed slots and resets count so the same actions are not replayed on the
        // next measurement.
        ArrayUtils.clearRange(actionBuffer.elements, 0, actionBuffer.count);
        actionBuffer.count = 0;
    }

    // Routes a start action to drawWithLayer and stop or finish actions to applyCommand.
    public final void handleAction(UpdateAction event) {
        if (event instanceof StartAction) {
            StartAction begin = (StartAction) event;
            drawWithLayer(begin, this.constraints, this.resolvedSize);
            return;
        }
        if (event instanceof StopAction) {
            applyCommand(((StopAction) event).start);
            return;
        }
        if (event instanceof FinishAction) {
            applyCommand(((FinishAction) event).start);
        }
    }

    public abstract void drawWithLayer(StartAction buildParams, long j, float f);

    public abstract void applyCommand(StartAction buildParams);

    @Override
    public final void onAttach() {
        // Starts a SecretFieldLambda bound to this node on the node's scope each time it attaches.
        Launcher.launch(getScope(), null, null, new SecretFieldLambda(this, null), 3);
    }

    @Override
    public final void draw(RenderScope entry) {
        entry.renderContent();
        ChunkProcessor layer = this.layer;
        if (layer != null) {
            layer.draw(entry, this.resolvedSize, this.density.get());
        }
        drawContent(entry);
    }

    public abstract void drawContent(RenderScope content);
}
