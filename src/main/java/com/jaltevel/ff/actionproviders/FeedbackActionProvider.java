/*
 * Shows a feedback dialog from a menu item or from any caller of the static method. The dialog
 * collects a mood, a recommendation likelihood and free text. When Send is pressed they go to the
 * native layer through ToNative, and a thank-you toast follows. Every call builds a fresh dialog
 * on the activity FfApplication reports as current.
 */
package com.jaltevel.ff.actionproviders;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.view.ActionProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.bridge.ToNative;

public class FeedbackActionProvider extends ActionProvider {

  public FeedbackActionProvider(Context context) {
    super(context);
  }

  @Override
  public View onCreateActionView() {
    return null;
  }

  /**
   * Does nothing when there is no current activity, so callers need no check of their own.
   */
  public static void showFeedbackAlert() {
    if (FfApplication.getCurrentActivity() != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(FfApplication.getCurrentActivity());
      builder.setTitle(
        FfApplication.getCurrentActivity().getResources().getString(R.string.send_feedback));
      builder.setView(R.layout.feedback);
      builder.setPositiveButton(FfApplication.getCurrentActivity().getResources().
                                                 getString(R.string.send),
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int whichButton) {
            AlertDialog alertDialog = (AlertDialog)dialog;
            String mood = "";
            RadioGroup rg = (RadioGroup)alertDialog.findViewById(R.id.radio_mood);
            int checkedId = rg.getCheckedRadioButtonId();
            // With no mood chosen the checked id is -1, so the mood is sent as an empty string;
            // otherwise it is the tag of the chosen button.
            if (checkedId >= 0) {
              mood = (String) alertDialog.findViewById(checkedId).getTag();
            }

            SeekBar bar = (SeekBar)alertDialog.findViewById(R.id.recommend_prob_bar);
            // Scales the bar to 0..1, e.g. progress 7 with max 10 gives 0.7.
            float recommendProbability = bar.getProgress() / (float)bar.getMax();

            EditText et = (EditText)alertDialog.findViewById(R.id.feedback_text);
            String feedback = et.getText().toString();
            // Text of 1000 characters or more is silently not sent, yet the thank-you toast below
            // still appears.
            if (feedback.length() < 1000) {
              ToNative.nativeSendFeedback(mood, recommendProbability, feedback);
            }

            if (FfApplication.getCurrentActivity() != null) {
              Toast.makeText(FfApplication.getCurrentActivity(), R.string.thank_you_for_feedback,
                             Toast.LENGTH_LONG).show();
              // Dismissal is inside the activity check, so with no current activity the dialog is
              // left to close as the button's default handling allows.
              dialog.dismiss();
            }
          }
        });
      builder.setNegativeButton(FfApplication.getCurrentActivity().getString(R.string.cancel),
        new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog,
                                        int which) {
            dialog.dismiss();
          }
        });
      AlertDialog alertDialog = builder.create();
      alertDialog.show();
    }
  }


  @Override
  public boolean onPerformDefaultAction() {
    showFeedbackAlert();
    return true;
  }
}
