/*
 * Adapts LocalizedNameItem entries for a spinner-style widget. The closed view and every dropdown
 * row are freshly inflated from the same layout. Each row's tvTitle shows the Gujarati, Hindi or
 * English name, chosen from the app's current language.
 */
package app.biodata.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import app.biodata.core.model.LocalizedNameItem;

import app.common.util.locale.LocaleUtil;

import com.kei3n.biodata.R;

import java.util.ArrayList;

public class LocalizedLabelAdapter extends ArrayAdapter<LocalizedNameItem> {

    public Context context;
    public ArrayList<LocalizedNameItem> items;
    public LayoutInflater inflater;
    public int layoutId;

    public LocalizedLabelAdapter(Context context, int layoutId, ArrayList<LocalizedNameItem> items) {
        // The 0 text view id has no effect on display because both view methods are overridden;
        // the base class still uses the list for getCount and getItem.
        super(context, layoutId, 0, items);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row.
        return getItemView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, parent);
    }

    public final View getItemView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        // The layout passed in must contain tvTitle; otherwise setText below throws
        // NullPointerException.
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        LocalizedNameItem item = items.get(position);
        // The code is looked up twice per row; anything other than "gu" or "hi" shows item.english.
        tvTitle.setText(LocaleUtil.getLanguage(context).equalsIgnoreCase("gu") ? item.gujarati : LocaleUtil.getLanguage(context).equalsIgnoreCase("hi") ? item.hindi : item.english);
        return view;
    }
}
