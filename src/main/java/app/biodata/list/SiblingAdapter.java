/*
 * Shows family members as plain, non-clickable text rows. onCreateViewHolder checks the row layout
 * for its single text view and wraps it in a binding. The holder then applies
 * DataOptions.applyStyle once, with the adapter's context and mode, and onBindViewHolder only sets
 * the combined text for the member at that position.
 */
package app.biodata.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.binding.ItemTextBinding;
import app.biodata.core.model.FamilyMember;
import app.biodata.core.util.DataOptions;

import com.kei3n.biodata.R;

import java.util.ArrayList;

/**
 * Lists family members as "name [ relation ] [ status ]" rows, styled by mode.
 */
public class SiblingAdapter extends RecyclerView.Adapter<SiblingAdapter.SiblingViewHolder> {

    public Context context;
    public ArrayList<FamilyMember> items;
    /**
     * Read only when a holder is created, never on bind, so a new value reaches only holders
     * created afterwards.
     */
    public int mode;

    public SiblingAdapter(Context context, ArrayList<FamilyMember> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public SiblingAdapter.SiblingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sibling, parent, false);
        AppCompatTextView tmpSibling = (AppCompatTextView) itemView.findViewById(R.id.tmpSibling);
        if (tmpSibling == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tmpSibling)));
        }
        // The root of row_sibling must be a LinearLayoutCompat for this cast.
        return new SiblingViewHolder(new ItemTextBinding((LinearLayoutCompat) itemView, tmpSibling));
    }

    @Override
    public void onBindViewHolder(SiblingAdapter.SiblingViewHolder holder, int position) {
        FamilyMember item = items.get(position);
        // Example: name "A", relation "Brother" and status "Single" give A [ Brother ] [ Single ];
        // any null field prints as null.
        holder.binding.tvText.setText(item.name + " [ " + item.relation + " ] [ " + item.status + " ]");
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items != null ? items.size() : 0;
    }

    public class SiblingViewHolder extends RecyclerView.ViewHolder {

        public ItemTextBinding binding;

        public SiblingViewHolder(ItemTextBinding binding) {
            super(binding.llRoot);
            this.binding = binding;
            // The holder is an inner class so it can pass the adapter's context and mode here.
            DataOptions.applyStyle(context, binding.llRoot, mode);
        }
    }
}
