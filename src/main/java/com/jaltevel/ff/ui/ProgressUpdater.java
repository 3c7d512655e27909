/*
 * Posts a progress fraction between 0 and 1 to the UI thread, where it sets the progress bar as a
 * percentage. Once the bar has been laid out, it also flashes a percentage marker that becomes
 * invisible again when its animation ends.
 */
package com.jaltevel.ff.ui;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltevel.ff.R;

public class ProgressUpdater {
    public static void setProgress(final float progress, final Activity activity) {
        // A progress of exactly 0 is ignored, so the bar is never reset through this method.
        if (progress == 0) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.progress_bar);
                // Example: 0.456 becomes 45.6 and rounds to 46.
                final int percentage = Math.round(100.0f * progress);
                progressBar.setProgress(percentage);

                // A zero width means the bar is not laid out yet, so only the bar value is
                // updated.
                if (progressBar.getWidth() != 0) {
                    final TextView markerText = (TextView) activity.findViewById(R.id.progressMarkerText);
                    markerText.setText(Integer.toString(percentage) + "%");

                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.progress_text_anim);
                    // Alpha is restored because the end of the previous animation left the marker
                    // at 0.
                    markerText.setAlpha(1.0f);
                    markerText.startAnimation(anim);

                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The marker is hidden once the animation finishes, until the next
                            // update flashes it again.
                            TextView updatedMarkerText = (TextView) activity.findViewById(R.id.progressMarkerText);
                            updatedMarkerText.setAlpha(0.0f);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationStart(Animation animation) {}
                    });
                }
            }
        });
    }
}
