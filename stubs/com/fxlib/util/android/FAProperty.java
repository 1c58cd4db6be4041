// Small working replacement for the fxlib helper library: Properties read from an asset file.
package com.fxlib.util.android;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FAProperty {

    public static Properties getProperty(Context context, String assetPath) throws IOException {
        Properties properties = new Properties();
        InputStream in = context.getAssets().open(assetPath);
        try {
            properties.load(in);
        } finally {
            in.close();
        }
        return properties;
    }
}
