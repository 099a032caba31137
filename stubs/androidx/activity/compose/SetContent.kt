// Stand-in for androidx.activity.compose.setContent (Kotlin extension the activity imports)
package androidx.activity.compose

import androidx.activity.ComponentActivity

/** Composes content into this activity through the Compose stand-in (see ComposeHost). */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    ComposeHost.setContent(this, parent, content)
}
