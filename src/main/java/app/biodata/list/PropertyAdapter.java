/*
 * Displays read-only text rows, one per PropertyItem, with no click handling. Each holder is
 * styled once, when it is created, through DataOptions.applyStyle with the adapter's context and
 * mode. Each bind only replaces the row text, so mode is read only when a holder is created, never
 * on bind.
 */
package app.biodata.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.binding.RowTextBinding;
import app.biodata.core.model.PropertyItem;
import app.biodata.core.util.DataOptions;

import com.kei3n.biodata.R;

import java.util.ArrayList;

/**
 * Lists properties as "type [ address ]" rows, styled by mode.
 */
public class PropertyAdapter extends RecyclerView.Adapter<PropertyAdapter.PropertyViewHolder> {

    public Context context;
    public ArrayList<PropertyItem> items;
    public int mode;

    public PropertyAdapter(Context context, ArrayList<PropertyItem> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public PropertyAdapter.PropertyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_property, parent, false);
        AppCompatTextView tmpProperty = (AppCompatTextView) itemView.findViewById(R.id.tmpProperty);
        if (tmpProperty == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tmpProperty)));
        }
        // The root of row_property must be a LinearLayoutCompat for this cast.
        return new PropertyViewHolder(new RowTextBinding((LinearLayoutCompat) itemView, tmpProperty));
    }

    @Override
    public void onBindViewHolder(PropertyAdapter.PropertyViewHolder holder, int position) {
        // Example: a type of "Flat" and an address of "Plot 4" give the text Flat [ Plot 4 ].
        PropertyItem item = items.get(position);
        // A null type or address is shown as the text "null".
        holder.binding.tvText.setText(item.propertyType + " [ " + item.address + " ]");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    public class PropertyViewHolder extends RecyclerView.ViewHolder {

        public RowTextBinding binding;

        public PropertyViewHolder(RowTextBinding binding) {
            super(binding.llRoot);
            this.binding = binding;
            // The holder is an inner class so it can read the adapter's context and mode; the
            // style is applied once per holder and persists as the holder is rebound to other
            // positions.
            DataOptions.applyStyle(context, binding.llRoot, mode);
        }
    }
}
