package app.common.util.locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's language ("en", "gu" or "hi"), kept in SharedPreferences, and the context that shows
 * it.
 */
public class LocaleUtil {
    private static final String PREFS = "locale";
    private static final String KEY_LANGUAGE = "language";

    /**
     * Gives "en" when no language has been stored.
     */
    public static String getLanguage(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "en");
    }

    /**
     * Stores the language and returns the context with that locale.
     */
    public static Context setLocale(Context context, String language) {
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // getLanguage sees it right away.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        // Changes the default locale of the whole process, not only of this context.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The passed context keeps its old configuration; only the returned one shows the new
        // locale.
        return context.createConfigurationContext(configuration);
    }
}
