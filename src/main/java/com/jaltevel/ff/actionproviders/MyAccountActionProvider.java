/*
 * Opens MyAccountActivity, using the context the provider was built with, whenever its menu item
 * is chosen.
 */
package com.jaltevel.ff.actionproviders;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ActionProvider;
import android.view.View;

import com.jaltevel.ff.MyAccountActivity;

public class MyAccountActionProvider extends ActionProvider {
  private Context context;

  public MyAccountActionProvider(Context context) {
    super(context);
    // Kept because onPerformDefaultAction needs a context to build and start the intent.
    this.context = context;
  }

  @Override
  public View onCreateActionView() {
    return null;
  }

  @Override
  public boolean onPerformDefaultAction() {
    Intent myOrdersIntent = new Intent(context, MyAccountActivity.class);
    context.startActivity(myOrdersIntent);

    return true;
  }
}
