/*
 * Shows a bottom dialog offering photo, camera and cancel options. Each option's tap goes through
 * DialogOptionClickListener, which closes the dialog first. Photo and camera taps are then passed
 * on to the caller's clickListener, while cancel only closes.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.yomigtsource.app.R

/**
 * 来源选择对话框
 */
class PhotoSelectDialog(context: Context, val clickListener: View.OnClickListener) : Dialog(context, R.style.popup_dialog_anim) {
    lateinit var tvPhoto: TextView
    lateinit var tvCancel: TextView
    lateinit var tvCamera: TextView

    init {
        // Back presses and outside touches are ignored, so tapping an option is the only way this
        // code closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val view = View.inflate(context, R.layout.widget_dialog_select, null)
        setContentView(view)
        tvPhoto = view.findViewById(R.id.tv_photo)!!
        tvCancel = view.findViewById(R.id.tv_cancel)!!
        tvCamera = view.findViewById(R.id.tv_camera)!!


        // Index 1 marks cancel, the one option whose tap is not passed to the caller.
        tvPhoto.setOnClickListener(DialogOptionClickListener(this, 0))
        tvCancel.setOnClickListener(DialogOptionClickListener(this, 1))
        tvCamera.setOnClickListener(DialogOptionClickListener(this, 2))

        // Setting the width to the screen's pixel width together with BOTTOM gravity pins the
        // dialog to the bottom edge at full width.
        val screenWidth = this.context.resources.displayMetrics.widthPixels
        val window: Window = this.window!!
        val wmlp: WindowManager.LayoutParams = window.attributes
        wmlp.apply {
            gravity = Gravity.BOTTOM
            alpha = 1f
            width = screenWidth
        }
        window.attributes = wmlp
    }

}

class DialogOptionClickListener(val dialog: PhotoSelectDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        // The caller receives the tapped view, not the index, so it must tell photo from camera by
        // the view, for example by its id.
        if (index != 1) dialog.clickListener.onClick(v)
    }
}
