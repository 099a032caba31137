/*
 * Lists five navigation targets as plain constants with no fields or methods.
 */
package app.navigation;

public enum NavTarget {
   None,
   Parent,
   ChatHome,
   CloseConversation,
   ConfirmExit;
}
