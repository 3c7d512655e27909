/*
 * Displays category names as centred, button-styled text rows. The first three rows are drawn bold
 * in the primary colour, and the rest use the normal text colour.
 */
package com.jaltevel.ff.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jaltevel.ff.R;

import java.util.Arrays;

public class CategoriesListAdapter extends ArrayAdapter<String> {

  public CategoriesListAdapter(Context context,
      int resource, int textViewResourceId, String[] strings) {
    super(context, resource, textViewResourceId, Arrays.asList(strings));
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    View view = super.getView(position, convertView, parent);

    TextView tv = (TextView) view;
    tv.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
    // Applying the text appearance resets the colour, so the colours below must be set after it.
    tv.setTextAppearance(this.getContext(), android.R.style.TextAppearance_Material_Button);

    // The first three positions (0, 1, 2) are highlighted; position 3 onward uses the normal text
    // colour.
    if (position < 3) {
      tv.setTextColor(getContext().getResources().
          getColor(R.color.primary));
      tv.setTypeface(tv.getTypeface(), Typeface.BOLD);

    } else {
      tv.setTextColor(getContext().getResources().
          getColor(R.color.text_primary));
    }
    return view;
  }

}
