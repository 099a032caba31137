@file:JvmName("ChatMessagesKt")

package format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import app.ralbelix.chat2.QuotedSpanFinder

/**
 * A chat label's text as PaddedCaption and SizedLabel show it: the text itself, with its quoted speech marked the
 * way the chat page's messages mark it (QuotedSpanFinder, as messageText does) in [color] (the accent colour: the
 * rest of the text keeps the label's own colour), bold too when [bold] is set.
 */
fun styledText(text: String, color: Long, bold: Boolean): text.StyledText {
    val builder = AnnotatedString.Builder()
    builder.append(text)
    val accent = SpanStyle(String.format("quote #%08X", (color ushr 32).toInt()))
    for (span in QuotedSpanFinder.findQuotedSpans(text).map { it as O2.d }) {
        builder.addStyle(accent, span.first, span.last + 1)
        if (bold) builder.addStyle(SpanStyle("bold"), span.first, span.last + 1)
    }
    return builder.toAnnotatedString()
}
