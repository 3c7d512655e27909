/*
 * Opens the browser on the warranty and returns page under the StaticInfo server root when its
 * menu item is chosen; it relies on FfApplication having a current activity to start it from.
 */
package com.jaltevel.ff.actionproviders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ActionProvider;
import android.view.View;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.bridge.StaticInfo;

public class WarrantyAndReturnsActionProvider extends ActionProvider {
  public WarrantyAndReturnsActionProvider(Context context) {
    super(context);
  }

  @Override
  public View onCreateActionView() {
    return null;
  }

  @Override
  public boolean onPerformDefaultAction() {
    String url = StaticInfo.getServerRootUrl() + "/warranty_and_returns";
    Intent spawnBrowser = new Intent(Intent.ACTION_VIEW);
    spawnBrowser.setData(Uri.parse(url));
    FfApplication.getCurrentActivity().startActivity(spawnBrowser);
    // The action counts as handled once the browser intent has been sent.
    return true;
  }
}
