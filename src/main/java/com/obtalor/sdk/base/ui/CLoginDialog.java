package com.obtalor.sdk.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obtalor.dreamfarm.aligames.R;
import com.obtalor.sdk.inf.GAction;

/**
 * The login tips dialog: a title, a body and a button whose taps go to action. The close mark
 * shows, and the dialog can be cancelled, only when canClose is set.
 */
public class CLoginDialog extends Dialog {

    public CLoginDialog(Activity activity, String title, String body, String buttonText, boolean canClose, final GAction<Boolean> action) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jsdk_login_tips_dialog);
        setCancelable(canClose);
        ((TextView) findViewById(R.id.tips_title)).setText(title);
        ((TextView) findViewById(R.id.tips_body)).setText(body);
        TextView button = findViewById(R.id.tips_button);
        button.setText(buttonText);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                action.onResult(true);
            }
        });
        View close = findViewById(R.id.tips_colse);
        close.setVisibility(canClose ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
