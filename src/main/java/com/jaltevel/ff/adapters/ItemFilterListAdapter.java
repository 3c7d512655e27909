/*
 * Builds an expandable list of three groups: price range, manufacturer checkboxes and sort order.
 * Together they edit an ItemFilter proto. Each listener copies the current filter with toBuilder,
 * changes one part and stores the rebuilt filter in the shared field, so the field always holds
 * the latest complete filter. Callers read getFilter for the result and isDirty to learn whether
 * the user changed anything. Child views are inflated fresh on every bind and given their
 * listeners there.
 */
package com.jaltevel.ff.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.R;
import com.jaltevel.ff.protos.ItemProtos;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemFilterListAdapter extends BaseExpandableListAdapter {

  /**
   * Starts false and is only ever set to true here, so once the user changes anything it stays
   * true, even across setFilter.
   */
  private boolean dirty;
  /**
   * Replaced with a rebuilt proto on each change rather than edited in place.
   */
  private ItemProtos.ItemFilter filter;
  /**
   * Top of both price bars, and the upper bound that, together with 0, means no price filtering.
   */
  private int maxPrice;
  private List<String> manufacturers;
  private String currency;

  /**
   * Group headers keyed by group position; built once when the class loads, so the app context
   * must exist by then.
   */
  private static final HashMap<Integer, String> labels = new HashMap<Integer, String>() {
    {
      put(0, FfApplication.getAppContext().getResources().getString(R.string.price));
      put(1, FfApplication.getAppContext().getResources().getString(R.string.manufacturer));
      put(2, FfApplication.getAppContext().getResources().getString(R.string.sort));
    }
  };

  public ItemFilterListAdapter(ItemProtos.ItemFilter filter, int maxPrice, String currency,
                               List<String> manufacturers) {
    super();
    this.filter = filter;
    this.maxPrice = maxPrice;
    this.manufacturers = manufacturers;
    this.dirty = false;
    this.currency = currency;
  }

  /**
   * Attached to one price field; type "min" or "max" decides which bound the typed value replaces,
   * while the other bound is kept.
   */
  private class PriceTextWatcher implements TextWatcher {

    private EditText editText;
    private EditText otherEditText;
    private String  type;
    private SeekBar bar;

    PriceTextWatcher(EditText editText, EditText otherEditText, String type, SeekBar bar) {
      this.editText = editText;
      this.otherEditText = otherEditText;
      this.type = type;
      this.bar = bar;
    }

    public void afterTextChanged(Editable s) {}

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Empty, non-numeric or overflowing text is treated as 0, so clearing a field reads as a
      // price of 0.
      int value = 0;
      try {
        value = Integer.parseInt(s.toString());
      } catch (NumberFormatException e) {
      }
      int minPrice = 0;
      int maxPrice = ItemFilterListAdapter.this.maxPrice;
      // With no price filter stored, the current bounds are the full range 0..maxPrice.
      if (filter.hasPriceFilter()) {
        minPrice = filter.getPriceFilter().getMinPrice();
        maxPrice = filter.getPriceFilter().getMaxPrice();
      }
      ItemProtos.PriceFilter.Builder newFilterBuilder = ItemProtos.PriceFilter.newBuilder();
      if (type.equals("min")) {
        newFilterBuilder.setMinPrice(value);
        newFilterBuilder.setMaxPrice(maxPrice);
        // Only a real change from the stored bound marks the filter dirty, so writing back the
        // current value while binding does not.
        if (value != minPrice) {
          dirty = true;
        }
      } else if (type.equals("max")) {
        newFilterBuilder.setMinPrice(minPrice);
        newFilterBuilder.setMaxPrice(value);
        if (value != maxPrice) {
          dirty = true;
        }
      }
      newFilterBuilder.setCurrency(currency);
      // Programmatic setProgress reports fromUser as false, so the bar listener does not write the
      // text back, which avoids a loop.
      bar.setProgress(value);

      // A full range means no price restriction, so the price filter is removed. For example, with
      // maxPrice 500, a min of 0 and a max of 500 clears it.
      if (newFilterBuilder.getMinPrice() == 0 &&
          newFilterBuilder.getMaxPrice() == ItemFilterListAdapter.this.maxPrice) {
        editText.setError(null);
        otherEditText.setError(null);
        filter = filter.toBuilder().clearPriceFilter().build();

      } else if (newFilterBuilder.getMaxPrice() < newFilterBuilder.getMinPrice()) {
        editText.setError(FfApplication.getAppContext().
            getResources().getString(R.string.invalid_price_range));

      } else {
        filter = filter.toBuilder().setPriceFilter(newFilterBuilder.build()).build();
        editText.setError(null);
        // Both errors are cleared because the other field may still carry the error from an
        // earlier inverted range.
        otherEditText.setError(null);
      }
    }
  }

  /**
   * A user drag writes the number into the paired field, and that text change runs
   * PriceTextWatcher, which updates the filter.
   */
  private class OnPriceBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    private EditText editText;

    OnPriceBarChangeListener(EditText editText) {
      this.editText = editText;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (fromUser) {
        editText.setText(Integer.toString(progress));
        dirty = true;
      }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {}

    public void onStopTrackingTouch(SeekBar seekBar) {}
  }

  private class OnManufacturerCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // An unset manufacturer filter reads as an empty one, so the first checked box starts from
      // an empty list.
      ItemProtos.ManufacturerFilter oldFilter = filter.getManufacturerFilter();
      ItemProtos.ManufacturerFilter.Builder newFilterBuilder = oldFilter.toBuilder();
      String tag = (String)(buttonView.getTag());
      if (isChecked) {
        newFilterBuilder.addManufacturer(tag);
      } else {
        // Unchecking when at most one manufacturer is stored drops the whole filter rather than
        // leaving an empty list.
        if (oldFilter.getManufacturerCount() <= 1) {
          filter = filter.toBuilder().clearManufacturerFilter().build();
          return;
        } else {
          List<String> oldList = newFilterBuilder.getManufacturerList();
          List<String> newList = new ArrayList<String>();
          // Drops every entry equal to the unchecked tag and keeps the order of the rest.
          for (int i = 0; i < oldList.size(); i++) {
            if (!oldList.get(i).equals(tag)) {
              newList.add(oldList.get(i));
            }
          }
          newFilterBuilder.clearManufacturer();
          newFilterBuilder.addAllManufacturer(newList);
        }
      }

      filter = filter.toBuilder().setManufacturerFilter(newFilterBuilder.build()).build();
    }
  }

  private class OnSortListener implements RadioGroup.OnCheckedChangeListener {

    public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Any other id, including -1 when nothing is checked, leaves type 0. The bind code maps
      // PRICE_HIGH_TO_LOW and PRICE_LOW_TO_HIGH back to these same two buttons, so the two
      // mappings must stay in agreement.
      int type = 0;
      switch (checkedId) {
        case R.id.sort_price_high_low_button:
          type = 1;
          break;
        case R.id.sort_price_low_high_button:
          type = 2;
          break;
        default:
          break;
      }
      ItemProtos.SortFilter.Builder newFilterBuilder = ItemProtos.SortFilter.newBuilder();
      newFilterBuilder.setSortType(ItemProtos.SortFilter.SortType.valueOf(type));
      filter = filter.toBuilder().setSortFilter(newFilterBuilder.build()).build();
    }
  }

  public boolean isDirty() {
    return dirty;
  }

  public ItemProtos.ItemFilter getFilter() {
    return filter;
  }

  /**
   * Views are rebuilt from the new filter; the dirty flag is left as it was.
   */
  public void setFilter(ItemProtos.ItemFilter filter) {
    this.filter = filter;
    this.notifyDataSetChanged();
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    // Children are built straight from the adapter's fields, so no child object is exposed.
    return null;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, final int childPosition,
      boolean isLastChild, View convertView, ViewGroup parent) {

    View view = convertView;
    // Inflates with the current activity, so this needs a current activity at bind time.
    LayoutInflater inflater = (LayoutInflater)FfApplication.getCurrentActivity()
      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Each case inflates a new view and does not reuse convertView; a group outside 0..2 returns
    // convertView unchanged.
    switch (groupPosition) {
      case 0:
        view = inflater.inflate(R.layout.furniture_filter_price, null);
        SeekBar minSeekBar = (SeekBar)view.findViewById(R.id.min_price_seek_bar);
        EditText minEditText = (EditText)view.findViewById(R.id.min_price_edit_text);
        SeekBar maxSeekBar = (SeekBar)view.findViewById(R.id.max_price_seek_bar);
        EditText maxEditText = (EditText)view.findViewById(R.id.max_price_edit_text);
        minSeekBar.setOnSeekBarChangeListener(new OnPriceBarChangeListener(minEditText));
        minSeekBar.setTag("min");
        // The watchers are attached before the initial setText calls, so those calls run the
        // watcher, which syncs the bar and the filter. Because the initial values equal the stored
        // bounds, dirty stays false.
        minEditText.addTextChangedListener(new PriceTextWatcher(minEditText, maxEditText,
                                                                   "min", minSeekBar));
        maxSeekBar.setOnSeekBarChangeListener(new OnPriceBarChangeListener(maxEditText));
        maxSeekBar.setTag("max");
        maxEditText.addTextChangedListener(new PriceTextWatcher(maxEditText, minEditText,
                                                                   "max", maxSeekBar));
        // The max is set before the progress so that the progress is not clamped to the bar's
        // default maximum.
        minSeekBar.setMax(maxPrice);
        maxSeekBar.setMax(maxPrice);
        if (filter.hasPriceFilter()) {
          ItemProtos.PriceFilter pf = filter.getPriceFilter();
          minSeekBar.setProgress(pf.getMinPrice());
          minEditText.setText(Integer.toString(pf.getMinPrice()));
          maxSeekBar.setProgress(pf.getMaxPrice());
          maxEditText.setText(Integer.toString(pf.getMaxPrice()));

        } else {
          minSeekBar.setProgress(0);
          minEditText.setText("0");
          maxSeekBar.setProgress(maxPrice);
          maxEditText.setText(Integer.toString(maxPrice));
        }
        break;
      case 1:
        view = inflater.inflate(R.layout.furniture_filter_manufacturer_entry, null);
        CheckBox checkBox = (CheckBox)view.findViewById(R.id.manufacturer_checkbox);
        checkBox.setText(manufacturers.get(childPosition));
        checkBox.setTag(manufacturers.get(childPosition));
        // dirty is set on click rather than on check change, so that only the user's clicks mark
        // the filter as changed.
        checkBox.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) { dirty = true; }
        });
        if (filter.hasManufacturerFilter() &&
            filter.getManufacturerFilter().getManufacturerList().contains(
                manufacturers.get(childPosition))) {
          checkBox.setChecked(true);
        }
        // Attached after the bound state is set, so binding a checked row adds no manufacturer.
        checkBox.setOnCheckedChangeListener(new OnManufacturerCheckedChangeListener());
        break;
      case 2:
        view = inflater.inflate(R.layout.furniture_filter_sort, null);
        RadioGroup rg = (RadioGroup)view.findViewById(R.id.sort_radio_group);
        // Attached before rg.check, so checking the stored sort rebuilds the filter with the same
        // type; only the child clicks below mark it dirty.
        rg.setOnCheckedChangeListener(new OnSortListener());
        for (int i = 0; i < rg.getChildCount(); i++) {
          rg.getChildAt(i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { dirty = true; }
          });
        }
        if (filter.hasSortFilter()) {
          switch (filter.getSortFilter().getSortType()) {
            case PRICE_HIGH_TO_LOW:
              rg.check(R.id.sort_price_high_low_button);
              break;
            case PRICE_LOW_TO_HIGH:
              rg.check(R.id.sort_price_low_high_button);
              break;
            default:
              break;
          }
        }
        break;
    }
    return view;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    switch (groupPosition) {
      case 0:
        return 1;
      case 1:
        return manufacturers.size();
      case 2:
        return 1;
      // Unknown groups have no children.
      default:
        return 0;
    }
  }

  @Override
  public Object getGroup(int groupPosition) {
    return labels.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    // Must match the three label keys and the three cases in getChildView and getChildrenCount.
    return 3;
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    String headerTitle = labels.get(groupPosition);
    // Header views, unlike child views, reuse convertView and are only inflated when none is
    // given.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater)FfApplication
        .getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      convertView = inflater.inflate(R.layout.furniture_filter_header, null);
    }

    TextView lblListHeader = (TextView) convertView.findViewById(R.id.furniture_filter_header_text);
    lblListHeader.setText(headerTitle);

    // An expanded group's header is drawn in the primary colour and a collapsed one in the normal
    // text colour.
    if (isExpanded) {
      lblListHeader.setTextColor(FfApplication.getAppContext().getResources().getColor(R.color.primary));
    } else {
      lblListHeader.setTextColor(FfApplication.getAppContext().getResources().getColor(R.color.text_primary));
    }

    return convertView;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    // Rows hold their own controls, so rows themselves are not selectable.
    return false;
  }

}
