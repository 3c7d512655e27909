/*
 * A compound view for choosing a length, held in metres, that shows either a centimetre wheel or
 * feet and inches wheels depending on the default locale. The three pickers share one listener
 * that keeps them consistent: a change on the centimetre wheel recomputes feet and inches, a
 * change on either imperial wheel recomputes centimetres, and in both cases lengthInM is taken
 * from the centimetre value. The centimetre picker is therefore the single store behind
 * getLengthInM, and its range is fixed at 0.31 to 14 m once inflation finishes.
 */
package com.jaltevel.ff.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.jaltevel.ff.R;
import com.jaltevel.ff.util.LocaleUtils;

import java.util.Locale;

public class LengthPicker extends LinearLayout {
    /**
     * Always the centimetre picker's value times 0.01 after any change; 0 until the first change
     * or setLengthInM.
     */
    private float lengthInM;

    public LengthPicker(Context context) {
        this(context, null);
    }

    public LengthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LengthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.length_picker, this);
    }

    public float getLengthInM() {
        return lengthInM;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Equality is on the whole locale, so only en_US and en_CA get the imperial wheels; for
        // example, fr_CA gets the metric one.
        if (Locale.getDefault().equals(Locale.US) ||
                Locale.getDefault().equals(Locale.CANADA)) {
            findViewById(R.id.imperial_picker_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.metric_picker_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.imperial_picker_layout).setVisibility(View.GONE);
            findViewById(R.id.metric_picker_layout).setVisibility(View.VISIBLE);
        }

        NumberPicker cmPicker = (NumberPicker) findViewById(R.id.centimeters_picker);
        NumberPicker feetPicker = (NumberPicker) findViewById(R.id.feet_picker);
        NumberPicker inchesPicker = (NumberPicker) findViewById(R.id.inches_picker);

        // Inches stay 0 to 11 because twelve inches carry into the feet wheel.
        inchesPicker.setMinValue(0);
        inchesPicker.setMaxValue(11);

        cmPicker.setWrapSelectorWheel(false);
        feetPicker.setWrapSelectorWheel(false);
        inchesPicker.setWrapSelectorWheel(false);

        cmPicker.setOnValueChangedListener(valueChangeListener);
        feetPicker.setOnValueChangedListener(valueChangeListener);
        inchesPicker.setOnValueChangedListener(valueChangeListener);

        // Keeps each picker's inner text field from taking focus, so values change only by
        // scrolling the wheels.
        cmPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        feetPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        inchesPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // The feet wheel's bounds come from converting the centimetre bounds, so both modes span
        // the same range.
        setMinLengthInM(0.31f);
        setMaxLengthInM(14.0f);
    }

    public void setLengthInM(float lengthInM) {
        this.lengthInM = lengthInM;
        NumberPicker cmPicker = (NumberPicker) findViewById(R.id.centimeters_picker);
        // The cast truncates, so setLengthInM(1.755f) selects 175 cm and lengthInM ends as 1.75;
        // the picker also keeps the value within its min and max.
        cmPicker.setValue((int) (lengthInM / 0.01f));
        // A programmatic setValue does not notify the listener, so it is called by hand to sync
        // the imperial wheels and recompute lengthInM.
        valueChangeListener.onValueChange(cmPicker, 0, cmPicker.getValue());
    }

    public void setMaxLengthInM(float maxLengthInM) {
        // Example: 14.0 m becomes about 1400 cm after truncation toward zero.
        int maxLengthInCm = (int) (maxLengthInM / 0.01f);
        ((NumberPicker) findViewById(R.id.centimeters_picker)).setMaxValue(maxLengthInCm);
        ((NumberPicker) findViewById(R.id.feet_picker)).setMaxValue(
                LocaleUtils.cmToImperial(maxLengthInCm).feet);
    }

    public void setMinLengthInM(float minLengthInM) {
        int minLengthInCm = (int) (minLengthInM / 0.01f);
        ((NumberPicker) findViewById(R.id.centimeters_picker)).setMinValue(minLengthInCm);
        ((NumberPicker) findViewById(R.id.feet_picker)).setMinValue(
                LocaleUtils.cmToImperial(minLengthInCm).feet);
    }

    private NumberPicker.OnValueChangeListener valueChangeListener =
            new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    NumberPicker cmPicker = (NumberPicker) findViewById(R.id.centimeters_picker);
                    NumberPicker feetPicker = (NumberPicker) findViewById(R.id.feet_picker);
                    NumberPicker inchesPicker = (NumberPicker) findViewById(R.id.inches_picker);

                    // Setting values from inside the listener does not fire it again, so the
                    // cross-updates cannot loop.
                    if (picker == cmPicker) {
                        LocaleUtils.ImperialLength length = LocaleUtils.cmToImperial(
                                cmPicker.getValue());
                        feetPicker.setValue(length.feet);
                        inchesPicker.setValue(length.inches);
                    } else {
                        cmPicker.setValue(LocaleUtils.imperialToCm(
                                new LocaleUtils.ImperialLength(
                                        feetPicker.getValue(), inchesPicker.getValue())));
                    }

                    // Derived from centimetres even after an imperial change, so the stored length
                    // is always a whole number of centimetres.
                    lengthInM = cmPicker.getValue() * 0.01f;
                }
            };
}
