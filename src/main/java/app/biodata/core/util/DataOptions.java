package app.biodata.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.util.locale.LocaleUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The education and work options of the form, in the app's language, and the fonts of the biodata
 * page. Item 0 of each option list is the "select" prompt: position 0 counts as nothing chosen.
 */
public class DataOptions {
    private static final String FONTS = "fonts";

    /**
     * Returns a new list on each call, so callers may change it. Any language other than gu or hi
     * gets English. BioData keeps only the position, so the three lists must keep the same length
     * (8) and order: position 4 is Graduate, સ્નાતક or स्नातक.
     */
    public static ArrayList<String> getEducationOptions(Context context) {
        String language = LocaleUtil.getLanguage(context);
        if (language.equalsIgnoreCase("gu")) {
            return new ArrayList<>(Arrays.asList("ઉચ્ચતમ શિક્ષણ પસંદ કરો", "10 પાસ", "12 પાસ", "ડિપ્લોમા",
                    "સ્નાતક", "અનુસ્નાતક", "ડોક્ટરેટ", "અન્ય"));
        } else if (language.equalsIgnoreCase("hi")) {
            return new ArrayList<>(Arrays.asList("उच्चतम शिक्षा चुनें", "10वीं पास", "12वीं पास", "डिप्लोमा",
                    "स्नातक", "स्नातकोत्तर", "डॉक्टरेट", "अन्य"));
        }
        return new ArrayList<>(Arrays.asList("Select highest education", "10th pass", "12th pass", "Diploma",
                "Graduate", "Post graduate", "Doctorate", "Other"));
    }

    /**
     * Same rule as the education list: BioData's work position indexes this list, so the three
     * languages must stay in step.
     */
    public static ArrayList<String> getWorkOptions(Context context) {
        String language = LocaleUtil.getLanguage(context);
        if (language.equalsIgnoreCase("gu")) {
            return new ArrayList<>(Arrays.asList("કાર્યરત પસંદ કરો", "સરકારી નોકરી", "ખાનગી નોકરી", "વ્યવસાય",
                    "સ્વરોજગાર", "ખેતી", "અભ્યાસ", "કાર્યરત નથી"));
        } else if (language.equalsIgnoreCase("hi")) {
            return new ArrayList<>(Arrays.asList("कार्यरत चुनें", "सरकारी नौकरी", "निजी नौकरी", "व्यवसाय",
                    "स्वरोजगार", "खेती", "अध्ययन", "कार्यरत नहीं"));
        }
        return new ArrayList<>(Arrays.asList("Select working as", "Government job", "Private job", "Business",
                "Self employed", "Farming", "Studying", "Not working"));
    }

    /**
     * The font files in assets fonts/, in the order that the font list shows them.
     */
    public static ArrayList<String> getFonts(Context context) {
        // An I/O failure gives an empty list rather than an exception.
        try {
            return new ArrayList<>(Arrays.asList(context.getAssets().list(FONTS)));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Sets the font at position mode of the font list on every text view under view.
     */
    public static void applyStyle(Context context, View view, int mode) {
        // Lists the fonts folder again on every call. mode must be a valid index: with an empty
        // font list or a mode past its end, get throws IndexOutOfBoundsException.
        ArrayList<String> fonts = getFonts(context);
        setTypeface(view, Typeface.createFromAsset(context.getAssets(), FONTS + "/" + fonts.get(mode)));
    }

    private static void setTypeface(View view, Typeface typeface) {
        // Text fields and buttons are TextViews too, so they take the font. Groups are walked down
        // to every level, and other views are left as they are.
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setTypeface(group.getChildAt(i), typeface);
            }
        }
    }
}
