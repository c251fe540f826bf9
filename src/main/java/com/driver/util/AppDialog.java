package com.driver.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Small confirmation dialogs.
 */
public class AppDialog {

    public interface AppDialogListener {
        void onOkClick(DialogInterface dialog);
    }

    /**
     * Shows message with OK and Cancel. OK closes the dialog and calls the listener; Cancel only
     * closes it.
     */
    public static void showConfirmDialog(Context context, String message, AppDialogListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onOkClick(dialog);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
