/*
 * Calls M0_2.a with the held controller and N0_2.Open each time.
 */
package app.ralbelix.chat2

import K.M0_2
import K.N0_2

internal class OpenStateTask(
    private val controller: M0_2,
) {
    suspend operator fun invoke() {
        M0_2.a(controller, N0_2.Open)
    }
}
