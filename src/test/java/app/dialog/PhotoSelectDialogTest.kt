/*
 * Runs PhotoSelectDialog under Robolectric, clicking cancel then camera, and checks that each
 * click dismisses it while only the camera click hands its view to the callback.
 */
package app.dialog

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PhotoSelectDialogTest {
    @Test
    fun optionsCloseAndHandOnTheChoice() {
        var got: Any? = null
        val dialog = PhotoSelectDialog(RuntimeEnvironment.getApplication()) { got = it }
        dialog.show()
        dialog.tvCancel.performClick()
        check(!dialog.isShowing && got == null)
        // Shown again, because the cancel click dismissed it.
        dialog.show()
        dialog.tvCamera.performClick()
        check(!dialog.isShowing && got == dialog.tvCamera)
    }
}
