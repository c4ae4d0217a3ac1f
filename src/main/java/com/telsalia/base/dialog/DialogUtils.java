package com.telsalia.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.telsalia.base.R;
import com.telsalia.base.tools.Utils;

/**
 * Toasts and the app's common dialogs. Only one confirm dialog is open at a time; its OK
 * listener closes it with hide(), often only after a request succeeds.
 */
public class DialogUtils {

    private static AlertDialog confirmDialog;

    public static void toast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows html with Cancel and OK. Cancel closes the dialog; OK runs onOk and leaves closing to
     * it.
     */
    public static void showConfirmDialog(Context context, String html, View.OnClickListener onOk) {
        hide();
        View view = View.inflate(context, R.layout.common_dialog_confirm, null);
        TextView text = view.findViewById(R.id.dialogText);
        text.setText(Utils.htmlText(html));
        view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        view.findViewById(R.id.positive).setOnClickListener(onOk);
        confirmDialog = new AlertDialog.Builder(context).setView(view).create();
        showStyle(context, confirmDialog);
    }

    /**
     * Closes the open confirm dialog, if any.
     */
    public static void hide() {
        if (confirmDialog != null) {
            if (confirmDialog.isShowing()) {
                confirmDialog.dismiss();
            }
            confirmDialog = null;
        }
    }

    public static void showTipsDialog(Context context, String title, String html) {
        showTipsDialog(context, title, html, Gravity.CENTER);
    }

    /**
     * A titled notice with one button that closes it.
     * @param gravity gravity of the html text, e.g. Gravity.START for rules
     */
    public static void showTipsDialog(Context context, String title, String html, int gravity) {
        View view = View.inflate(context, R.layout.common_dialog_tips, null);
        TextView titleView = view.findViewById(R.id.dialogTitle);
        TextView text = view.findViewById(R.id.dialogText);
        titleView.setText(title);
        text.setGravity(gravity);
        text.setText(Utils.htmlText(html));
        final AlertDialog tipsDialog = new AlertDialog.Builder(context).setView(view).create();
        view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.dismiss();
            }
        });
        showStyle(context, tipsDialog);
    }

    /**
     * Shows a dialog built from a custom view: centred, 85% of the screen width, with the
     * window's own frame taken away so the view's background shows.
     */
    public static void showStyle(Context context, AlertDialog dialog) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shows a dialog built from a custom view as a full-width sheet at the bottom of the screen.
     */
    public static void showBottom(Context context, AlertDialog dialog) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
