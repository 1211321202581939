/*
 * Adapts LocalizedTextItem entries for a spinner-style widget. Each call builds a new row for both
 * the selected view and the dropdown, with tvTitle set to the item's Gujarati, Hindi or English
 * text according to the app language.
 */
package app.biodata.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.biodata.core.model.LocalizedTextItem;

import app.common.util.locale.LocaleUtil;

import com.kei3n.biodata.R;

import java.util.ArrayList;

public class LocalizedTitleAdapter extends ArrayAdapter<LocalizedTextItem> {

    public Context context;
    public ArrayList<LocalizedTextItem> items;
    public LayoutInflater inflater;
    public int layoutId;

    public LocalizedTitleAdapter(Context context, int layoutId, ArrayList<LocalizedTextItem> items) {
        // The base ArrayAdapter holds this same list, so getCount and getItem follow changes made
        // through items.
        super(context, layoutId, 0, items);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a new view.
        return getItemView(position, parent);
    }

    public final View getItemView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        LocalizedTextItem item = items.get(position);
        // Example: the language code "HI" matches hi case-insensitively and shows item.hindi,
        // while "en" or "mr" falls through to item.english.
        tvTitle.setText(LocaleUtil.getLanguage(context).equalsIgnoreCase("gu") ? item.gujarati : LocaleUtil.getLanguage(context).equalsIgnoreCase("hi") ? item.hindi : item.english);
        return view;
    }
}
