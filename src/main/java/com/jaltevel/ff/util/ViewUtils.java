/*
 * Reads screen width and a dp-to-pixel factor from the application's display metrics, and extracts
 * text from a view cast to EditText.
 */
package com.jaltevel.ff.util;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import com.jaltevel.ff.FfApplication;

public class ViewUtils {
    public static int getScreenWidth() {
        return FfApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getTextViewString(View view) {
        EditText editText = (EditText) view;
        // A view of any other type throws ClassCastException.
        return editText == null ? null : editText.getText().toString();
    }

    public static int dpToPx(int dp) {
        // Scales by physical horizontal dpi over 160: at xdpi 320, 10 dp becomes 20 px.
        return Math.round(FfApplication.getAppContext().getResources().getDisplayMetrics().xdpi
                / DisplayMetrics.DENSITY_DEFAULT
                * dp);
    }
}
