// Stand-in for androidx.compose.foundation.MutatePriority (real name)
package androidx.compose.foundation

/** Priority of a scroll or other mutation; a higher one cancels a running lower one. */
enum class MutatePriority { Default, UserInput, PreventUserInput }
