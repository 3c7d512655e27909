/*
 * Shows an About dialog when its menu item is chosen, using the activity FfApplication reports as
 * current. The dialog's terms of use and privacy policy entries open the browser on pages under
 * the StaticInfo server root, and its licenses entry opens a second dialog. An analytics event is
 * sent on every invocation, even when no activity is available and no dialog appears.
 */
package com.jaltevel.ff.actionproviders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ActionProvider;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.bridge.StaticInfo;

public class AboutActionProvider extends ActionProvider {

  public AboutActionProvider(Context context) {
    super(context);
  }

  @Override
  public View onCreateActionView() {
    // Returning no view lets the menu show a plain item whose selection calls
    // onPerformDefaultAction.
    return null;
  }

  private void showTermsOfUse() {
    // The path is appended directly to the server root, so the root must not end with a slash or
    // the URL gets a double slash.
    String url = StaticInfo.getServerRootUrl() + "/terms_of_use";
    Intent spawnBrowser = new Intent(Intent.ACTION_VIEW);
    spawnBrowser.setData(Uri.parse(url));
    FfApplication.getCurrentActivity().startActivity(spawnBrowser);
  }

  private void showPrivacyPolicy() {
    String url = StaticInfo.getServerRootUrl() + "/privacy_policy";
    Intent spawnBrowser = new Intent(Intent.ACTION_VIEW);
    spawnBrowser.setData(Uri.parse(url));
    FfApplication.getCurrentActivity().startActivity(spawnBrowser);
  }

  private void showThirdPartyLicenses() {
    Activity activity = FfApplication.getCurrentActivity();
    if (activity != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(activity.getResources().getString(R.string.third_party_licenses));
      builder.setView(R.layout.alert_licenses);
      AlertDialog dialog = builder.create();
      dialog.show();
    }
  }

  @Override
  public boolean onPerformDefaultAction() {
    Activity activity = FfApplication.getCurrentActivity();
    if (activity != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setTitle(activity.getResources().getString(R.string.about_ff));
      builder.setView(R.layout.alert_about);
      AlertDialog dialog = builder.create();
      // The dialog's content view is only installed once it is shown, so the findViewById lookups
      // below must come after show().
      dialog.show();

      View v = dialog.findViewById(R.id.terms_of_use);
      v.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View item) {
          showTermsOfUse();
        }
      });

      v = dialog.findViewById(R.id.privacy_policy);
      v.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View item) {
          showPrivacyPolicy();
        }
      });

      v = dialog.findViewById(R.id.third_party_licenses);
      v.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View item) {
          showThirdPartyLicenses();
        }
      });
    }

    /* Analytics */
    // Build and send an Event.
    FfApplication.getTracker().send(new HitBuilders.EventBuilder()
        .setCategory("Company")
        .setAction("about")
        .build());

    // Reports the action as handled whether or not a dialog was shown.
    return true;
  }
}
