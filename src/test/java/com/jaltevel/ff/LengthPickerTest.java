/*
 * Checks LengthPicker, which shows a length either in centimetres or in feet and inches depending
 * on the locale and keeps the hidden pickers in step with the shown ones. Tests build the view
 * outside any layout, then set a length in metres or turn a picker, and read back picker values
 * and getLengthInM. With no locale qualifier Robolectric's default US English locale applies,
 * which gives the imperial pickers.
 */
package com.jaltevel.ff;

import android.view.View;
import android.widget.NumberPicker;

import com.jaltevel.ff.ui.LengthPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LengthPickerTest {

    /**
     * No layout of the app holds a LengthPicker; this does what LayoutInflater does with one:
     * constructs it, then calls onFinishInflate.
     */
    private static LengthPicker inflate() {
        // An anonymous subclass lets the protected onFinishInflate run in its initializer, right
        // after construction, which is the order inflation uses.
        return new LengthPicker(RuntimeEnvironment.getApplication()) {
            {
                onFinishInflate();
            }
        };
    }

    private static NumberPicker picker(LengthPicker lengthPicker, int id) {
        return (NumberPicker) lengthPicker.findViewById(id);
    }

    /** The user turns a picker: it shows the value and tells its listener. */
    private static void turn(NumberPicker picker, int value) {
        // setValue alone does not call the value-change listener, so it is called here with the
        // old and new values, as a user's turn would.
        int oldValue = picker.getValue();
        picker.setValue(value);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, oldValue, value);
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void metricLocaleShowsCentimetresKeptInStepWithFeetAndInches() {
        LengthPicker lengthPicker = inflate();
        assertEquals(View.VISIBLE, lengthPicker.findViewById(R.id.metric_picker_layout).getVisibility());
        assertEquals(View.GONE, lengthPicker.findViewById(R.id.imperial_picker_layout).getVisibility());

        // 1.8 m is 180 cm and about 70.87 inches, shown as 71 inches, that is 5 ft 11 in.
        lengthPicker.setLengthInM(1.8f);
        assertEquals(180, picker(lengthPicker, R.id.centimeters_picker).getValue());
        assertEquals(5, picker(lengthPicker, R.id.feet_picker).getValue());
        assertEquals(11, picker(lengthPicker, R.id.inches_picker).getValue());

        // 250 cm is about 98.4 inches, shown as 98 inches, that is 8 ft 2 in.
        turn(picker(lengthPicker, R.id.centimeters_picker), 250);
        assertEquals(2.5f, lengthPicker.getLengthInM(), 1e-6f);
        assertEquals(8, picker(lengthPicker, R.id.feet_picker).getValue());
        assertEquals(2, picker(lengthPicker, R.id.inches_picker).getValue());
    }

    @Test
    public void usAndCanadaShowFeetAndInchesKeptInStepWithCentimetres() {
        LengthPicker lengthPicker = inflate();
        assertEquals(View.VISIBLE, lengthPicker.findViewById(R.id.imperial_picker_layout).getVisibility());
        assertEquals(View.GONE, lengthPicker.findViewById(R.id.metric_picker_layout).getVisibility());

        lengthPicker.setLengthInM(1.8f);
        // From 5 ft 11 in, setting the feet gives 6 ft 11 in first, then setting the inches gives
        // 6 ft 0 in.
        turn(picker(lengthPicker, R.id.feet_picker), 6);
        turn(picker(lengthPicker, R.id.inches_picker), 0);
        // 6'0" is 72 inches, 182.88 cm.
        assertEquals(183, picker(lengthPicker, R.id.centimeters_picker).getValue());
        // The length follows the rounded centimetres, so it reads 1.83 m, not 1.8288.
        assertEquals(1.83f, lengthPicker.getLengthInM(), 1e-6f);
    }

    /**
     * An English locale outside the US that still gets the imperial pickers.
     */
    @Test
    @Config(qualifiers = "en-rCA")
    public void canadaShowsFeetAndInches() {
        assertEquals(View.VISIBLE, inflate().findViewById(R.id.imperial_picker_layout).getVisibility());
    }

    @Test
    public void lengthStaysWithin31CentimetresAnd14Metres() {
        LengthPicker lengthPicker = inflate();
        // 20 m is clamped to 14 m, about 551 inches or 45 ft 11 in, so 45 is both the feet shown
        // and the feet picker's maximum.
        lengthPicker.setLengthInM(20f);
        assertEquals(14f, lengthPicker.getLengthInM(), 1e-6f);
        assertEquals(45, picker(lengthPicker, R.id.feet_picker).getValue());
        assertEquals(45, picker(lengthPicker, R.id.feet_picker).getMaxValue());

        // 0.1 m is raised to 0.31 m, about 12.2 inches, so the feet picker shows and bottoms out
        // at 1.
        lengthPicker.setLengthInM(0.1f);
        assertEquals(0.31f, lengthPicker.getLengthInM(), 1e-6f);
        assertEquals(1, picker(lengthPicker, R.id.feet_picker).getMinValue());
        assertEquals(1, picker(lengthPicker, R.id.feet_picker).getValue());
    }
}
