/*
 * Pages through an item's photos, one page per space-separated entry in the item's image list. The
 * constructor registers a native event listener through onResume, asks native code to fetch all
 * photos, and builds one radio indicator per page. Each page shows the photo from its local path
 * when it loads, or a spinner otherwise. When the listener fires, notifyDataSetChanged together
 * with POSITION_NONE rebuilds every page, so finished downloads replace spinners. Tapping a loaded
 * photo shows it zoomable in the shared popup window, and callers pair onPause and onResume with
 * the host's lifecycle.
 */
package com.jaltevel.ff.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.jaltevel.ff.R;
import com.jaltevel.ff.bridge.ToNative;
import com.jaltevel.ff.callback.Callback;
import com.jaltevel.ff.protos.ItemProtos;

import java.util.Arrays;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {
    private final Activity activity;
    private final ItemProtos.Item item;
    private final int photoCount;
    private final PopupWindow popupWindow;

    public PhotoPagerAdapter(final Activity activity, final ItemProtos.Item item,
                             final RadioGroup pageIndicator, final PopupWindow popupWindow) {
        super();

        this.activity = activity;
        this.item = item;
        // Counts entries split on single spaces, e.g. "a b c" gives 3; this count drives both
        // getCount and the number of indicator buttons.
        this.photoCount = Arrays.asList(item.getImages().split(" ")).size();
        this.popupWindow = popupWindow;

        // Registers the refresh listener before the photo downloads are requested.
        onResume();

        // Download the rest of the photos in the background.
        ToNative.downloadAllPhotosForItem(item.getId());

        // Set up one indicator per photo.
        pageIndicator.removeAllViews();
        for (int i = 0; i < photoCount; i++) {
            RadioButton radioButton = new RadioButton(activity);
            // Button ids equal page positions 0 to photoCount - 1, so check(i) selects the
            // indicator for page i.
            radioButton.setId(i);
            // Both the enabled and the disabled state use the primary color.
            radioButton.setButtonTintList(new ColorStateList(
                    new int[][] {
                            new int[] {- android.R.attr.state_enabled}, // disabled
                            new int[] {android.R.attr.state_enabled} // enabled
                    },
                    new int[] {
                            activity.getResources().getColor(R.color.primary),
                            activity.getResources().getColor(R.color.primary)
                    }
            ));
            pageIndicator.addView(radioButton);
        }
        // Clears any earlier selection, then marks the first page.
        pageIndicator.clearCheck();
        pageIndicator.check(0);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the inflated layout itself (see instantiateItem), so it can be removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return photoCount;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy and rebuild every page on
        // notifyDataSetChanged, which is how newly downloaded photos appear.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        final ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_photo, container, false);
        // PagerAdapter requires instantiateItem to add the page view to the container itself.
        container.addView(layout);
        final RelativeLayout mainLayout = (RelativeLayout) layout.findViewById(R.id.main_layout);

        final ImageView photoImageView = (ImageView) layout.findViewById(R.id.item_photo);
        // createFromPath yields null when the file at the path can't be decoded, which selects the
        // spinner branch below.
        final Drawable photo = Drawable.createFromPath(ToNative.getItemPhotoPath(item.getId(), position));

        // Display the photo if it's downloaded.
        if (photo != null) {
            photoImageView.setImageDrawable(photo);
            photoImageView.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Onclick to set the full screen photo
                    ViewGroup parentView = (ViewGroup) activity.findViewById(android.R.id.content);
                    // The full-screen view is a fresh copy of the page layout with its back bar
                    // shown, and its back button dismisses the shared popup.
                    final ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_photo, parentView, false);
                    final ImageView photoImageView = (ImageView) layout.findViewById(R.id.item_photo);
                    photoImageView.setImageDrawable(photo);
                    layout.findViewById(R.id.full_screen_back_layout).setVisibility(View.VISIBLE);
                    layout.findViewById(R.id.full_screen_back_button).setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    popupWindow.setContentView(layout);
                    popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                    // Attaches pinch-zoom and pan handling to the full-screen image.
                    new PhotoViewAttacher(photoImageView);
                }
            });

            View progressBar = layout.findViewById(R.id.list_element_progress_bar);
            // Drops a progress bar with this id if the layout holds one.
            if (progressBar != null) {
                mainLayout.removeView(progressBar);
            }
        } else {
            ProgressBar spinner = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
            spinner.setId(R.id.list_element_progress_bar);
            // Fixed 200 by 200 pixel spinner, centered in the page.
            RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(200, 200);
            lParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mainLayout.addView(spinner, lParams);
        }

        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void onPause() {
        // Unregisters the listener added in onResume; call this when the host pauses.
        ToNative.removeEventListener(4);
    }

    public void onResume() {
        ToNative.addEventListener(4, new Callback() {
            @Override public void run() {
                // Adapter and popup updates are posted to the UI thread, whatever thread runs the
                // callback.
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        notifyDataSetChanged();
                        popupWindow.update();
                    }
                });
            }
        });
    }
}
