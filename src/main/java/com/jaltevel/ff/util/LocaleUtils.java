/*
 * Static display helpers convert meters and centimeters to feet and inches, and kilograms to
 * pounds, in imperial units for every locale. They also format prices and pick the USD or CAD
 * field from item protos, falling back to USD. A last helper looks up a string resource by name,
 * returning the key when no string is found.
 */
package com.jaltevel.ff.util;

import android.content.Context;

import com.jaltevel.ff.FfApplication;
import com.jaltevel.ff.protos.ItemProtos;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class LocaleUtils {
    public static class ImperialLength {
        public int feet = 0;
        public int inches = 0;

        public ImperialLength() {}

        public ImperialLength(int aFeet, int aInches) {
            feet = aFeet;
            inches = aInches;
        }
    }

    public static ImperialLength cmToImperial(int cm) {
        // Rounds to whole inches before splitting, so non-negative input gives inches 0–11. For
        // example, 180 cm is 70.87 in, rounded to 71, giving 5 ft 11 in.
        int totalInches = Math.round(cm / 2.54f);
        return new ImperialLength(totalInches / 12, totalInches % 12);
    }

    public static int imperialToCm(ImperialLength length) {
        // 5 ft 11 in is 71 in, or 180.34 cm, rounded to 180; round trips can drift by a
        // centimeter.
        return Math.round((length.feet * 12 + length.inches) * 2.54f);
    }

    public static ImperialLength mToImperial(float meter) {
        // Rounds to whole centimeters first: 1.8 m becomes 180 cm.
        return cmToImperial(Math.round(100 * meter));
    }

    public static String formatPrice(float price, String currency) {
        if (currency == null || currency.isEmpty()) {
            // The log call is a no-op in SmartLog, so this default is silent.
            currency = "USD";
            SmartLog.logE("Currency was empty, defaulted to USD.");
        }

        String formattedPrice;
        if (!currency.equals("CAD")) {
            // FIXME: not all currencies can be converted into a currency supported
            // by the system.
            NumberFormat format = NumberFormat.getCurrencyInstance();
            // Symbol and placement follow the default locale; a code that is not ISO 4217 makes
            // Currency.getInstance throw.
            format.setCurrency(Currency.getInstance(currency));
            formattedPrice = format.format(price);
        } else {
            // Fixed US formatting with a dot decimal, so 12.5 becomes "CA$12.50".
            formattedPrice = String.format(Locale.US, "CA$%.02f", price);
        }
        return formattedPrice;
    }

    public static String getLocalizedLength(float meter) {
        // The locale is passed but the overload below does not use it.
        return getLocalizedLength(Locale.getDefault(), meter);
    }

    public static String getLocalizedLength(Locale locale, float meter) {
        // Every locale is shown in imperial units.
        ImperialLength length = mToImperial(meter);
        // Feet are omitted when zero: 0.5 m becomes 20 in and "20\"", while 1.8 m becomes
        // "5'11\"".
        return length.feet > 0
                ? String.format("%d'%d\"", length.feet, length.inches)
                : String.format("%d\"", length.inches);
    }

    public static String getLocalizedWeight(float kilogram) {
        // Every locale is shown in imperial units.
        // Whole pounds with default-locale grouping: 70 kg is 154.32, shown as "154 lbs".
        float pounds = 2.20462f * kilogram;
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        numberFormat.setMinimumFractionDigits(0);
        return String.format("%s lbs", numberFormat.format(pounds));
    }

    /**
     * Exact, case-sensitive match; any other code falls back to USD, and a null currency throws
     * NullPointerException.
     */
    public static int getMinPrice(ItemProtos.ItemMetadata meta, String currency) {
        if (currency.equals("USD")) {
            return meta.getMinPriceUsd();
        } else if (currency.equals("CAD")) {
            return meta.getMinPriceCad();
        } else {
            SmartLog.logE("Unknown currency: " + currency);
            return meta.getMinPriceUsd();
        }
    }

    public static int getMaxPrice(ItemProtos.ItemMetadata meta, String currency) {
        if (currency.equals("USD")) {
            return meta.getMaxPriceUsd();
        } else if (currency.equals("CAD")) {
            return meta.getMaxPriceCad();
        } else {
            SmartLog.logE("Unknown currency: " + currency);
            return meta.getMaxPriceUsd();
        }
    }

    /**
     * Same USD, CAD and fallback rule as getMinPrice.
     */
    public static float getPrice(ItemProtos.Item item, String currency) {
        if (currency.equals("USD")) {
            return item.getPriceUsd();
        } else if (currency.equals("CAD")) {
            return item.getPriceCad();
        } else {
            SmartLog.logE("Unknown currency: " + currency);
            return item.getPriceUsd();
        }
    }

    public static float getRegularPrice(ItemProtos.Item item, String currency) {
        if (currency.equals("USD")) {
            return item.getRegularPriceUsd();
        } else if (currency.equals("CAD")) {
            return item.getRegularPriceCad();
        } else {
            SmartLog.logE("Unknown currency: " + currency);
            return item.getRegularPriceUsd();
        }
    }

    public static String translate(String key) {
        try {
            Context context = FfApplication.getAppContext();
            // getIdentifier gives 0 for an unknown name, making getText throw; that, or a styled
            // non-String result failing the cast, is caught and returns the key itself.
            return (String)
                    context.getResources()
                            .getText(
                                    context.getResources()
                                            .getIdentifier(key, "string", "com.jaltevel.ff"));
        } catch (Exception ignored) {
            return key;
        }
    }
}
