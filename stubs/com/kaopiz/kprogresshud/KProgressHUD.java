// Stand-in for KProgressHUD (com.kaopiz:kprogresshud, not served): a small undecorated
// android.app.Dialog with a spinning ProgressBar and a label, shown and dismissed on demand.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Context context;
    private Style style = Style.SPIN_INDETERMINATE;
    private String label;
    private Dialog dialog;

    public KProgressHUD(Context context) {
        this.context = context;
    }

    /** SPIN_INDETERMINATE, the one style there is here, is an indeterminate spinner. */
    public KProgressHUD setStyle(Style style) {
        this.style = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        this.label = label;
        if (dialog != null) ((TextView) dialog.findViewById(android.R.id.text1)).setText(label);
        return this;
    }

    public KProgressHUD show() {
        if (dialog == null) dialog = createDialog();
        if (!dialog.isShowing()) dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    private Dialog createDialog() {
        float dp = context.getResources().getDisplayMetrics().density;
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps never close this HUD. KProgressHUD lets the app change
        // that with setCancellable, which this stub lacks.
        d.setCancelable(false);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // Colour and corner radius are fixed here. KProgressHUD lets the app set them with
        // setWindowColor and setCornerRadius.
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * dp);
        box.setBackground(background);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(style == Style.SPIN_INDETERMINATE);
        box.addView(spinner);

        TextView text = new TextView(context);
        text.setId(android.R.id.text1);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, (int) (8 * dp), 0, 0);
        text.setText(label);
        box.addView(text);

        d.setContentView(box);
        if (d.getWindow() != null) d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return d;
    }
}
