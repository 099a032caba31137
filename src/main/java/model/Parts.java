/*
 * Immutable result of splitting a model reply into the visible body, the reasoning text and a
 * status, which ReasoningParser sets to parsed, none or ambiguous.
 */
package model;

import common.AndroidString;

import kotlin.jvm.internal.Intrinsics;

import runtime.ComposeRuntime;

public final class Parts {
    public final String body;
    public final String reasoning;
    public final String status;

    public Parts(String body, String reasoning, String status) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(reasoning, "reasoning");
        Intrinsics.checkNotNullParameter(status, "status");
        this.body = body;
        this.reasoning = reasoning;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Parts)) {
            return false;
        }
        Parts parts = (Parts) obj;
        return Intrinsics.areEqual(this.body, parts.body) && Intrinsics.areEqual(this.reasoning, parts.reasoning) && Intrinsics.areEqual(this.status, parts.status);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares: the body's hash times 31 and the
        // reasoning go through accumulateHash, and then the status's hash is added.
        return this.status.hashCode() + AndroidString.accumulateHash(this.body.hashCode() * 31, 31, this.reasoning);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Parts(body=");
        sb.append(this.body);
        sb.append(", reasoning=");
        sb.append(this.reasoning);
        sb.append(", status=");
        return ComposeRuntime.appendAndBuild(sb, this.status, ")");
    }

    // No reasoning; bit 4 of the flags selects status "none", otherwise "ambiguous".
    public Parts(int flags, String body) {
        // Reasoning is always empty here. ReasoningParser passes 6, and 6 & 4 = 4, which gives
        // status none. It passes 2 when the tags don't pair, and 2 & 4 = 0, which gives ambiguous.
        this(body, "", (flags & 4) != 0 ? "none" : "ambiguous");
    }
}
