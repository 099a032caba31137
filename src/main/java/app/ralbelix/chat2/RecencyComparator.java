/*
 * Comparator over ChatSessionSummary values. It passes b's lastMessageAtMillis before a's to
 * W.a.r, and any other argument type fails the cast.
 */
package app.ralbelix.chat2;

import model.ChatSessionSummary;

import java.util.Comparator;

/** Orders summaries with the most recent first. */
public final class RecencyComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return W.a.r(((ChatSessionSummary) b).lastMessageAtMillis, ((ChatSessionSummary) a).lastMessageAtMillis);
    }
}
