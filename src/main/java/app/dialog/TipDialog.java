/*
 * Shows a cancelable tip dialog with a title and body, created lazily on the first call and reused
 * on later calls.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.dalnovia.thmfbz.databinding.DialogTipBinding;

public class TipDialog {
    public final Context context;
    /**
     * Null until the first showTip call; binding is assigned in the same step, so the two are set
     * together.
     */
    public Dialog dialog = null;
    public DialogTipBinding binding;

    public TipDialog(Context context) {
        this.context = context;
    }

    public void showTip(String title, String content) {
        // Later calls skip creation and only replace the text before showing the same dialog
        // again.
        if (dialog == null) {
            binding = DialogTipBinding.inflate(LayoutInflater.from(this.context));
            dialog = new Dialog(this.context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
        }

        binding.titleText.setText(title);
        binding.contentText.setText(content);

        dialog.show();

        // The window attributes are applied after show(), on every call.
        Window window = dialog.getWindow();
        if (window != null) {
            // Clearing the background drawable leaves only the inflated layout visible.
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and top gravity dock the dialog along the top edge of the screen.
            layoutParams.gravity = Gravity.TOP;
            window.setAttributes(layoutParams);
        }
    }
}
