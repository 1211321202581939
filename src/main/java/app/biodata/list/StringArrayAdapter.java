/*
 * Shows plain strings in a spinner-style widget. The given layout is inflated anew for the closed
 * view and for every dropdown row, and the string at that position is put into its tvTitle.
 */
package app.biodata.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import com.kei3n.biodata.R;

import java.util.ArrayList;

public class StringArrayAdapter extends ArrayAdapter<String> {

    public ArrayList<String> items;
    public LayoutInflater inflater;
    public int layoutId;

    public StringArrayAdapter(Context context, int layoutId, ArrayList<String> items) {
        // The base ArrayAdapter holds this same list, so getCount and getItem follow it.
        super(context, layoutId, 0, items);
        inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; each call inflates a fresh row.
        return getItemView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, parent);
    }

    public final View getItemView(int position, ViewGroup parent) {
        View view = inflater.inflate(layoutId, parent, false);
        // The layout must contain tvTitle; otherwise setText throws NullPointerException.
        AppCompatTextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(items.get(position));
        return view;
    }
}
