// Small working replacement for the fxlib helper library: a short toast.
package com.fxlib.util.android;

import android.content.Context;
import android.widget.Toast;

public class FAToast {

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
