/*
 * Shows saved image files as cards, one card per path, each loaded by Glide as a small thumbnail.
 * onCreateViewHolder inflates a row and wraps its card and image view in a binding held by
 * CreationViewHolder. onBindViewHolder then loads the file at that position and attaches a
 * CreationClickListener that carries this adapter and the bound position. That click listener
 * reads the listener field at tap time, so taps do something only while it is set.
 */
package app.biodata.list;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.binding.CardImageBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.kei3n.biodata.R;

import java.io.File;
import java.util.ArrayList;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {

    public Context context;
    /**
     * A null list gives zero items in getItemCount; onBindViewHolder reads it by index.
     */
    public ArrayList<String> paths;
    /**
     * May be null, in which case CreationClickListener ignores taps.
     */
    public CreationListener listener;

    public CreationAdapter(Context context, ArrayList<String> paths, CreationListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
    }

    @Override
    public CreationAdapter.CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_creation, parent, false);
        AppCompatImageView ivMyCreation = (AppCompatImageView) itemView.findViewById(R.id.ivMyCreation);
        // Fails at creation with the resource name of the missing view, instead of failing later
        // on a null image view.
        if (ivMyCreation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.ivMyCreation)));
        }
        // The cast requires the root element of row_my_creation to be a MaterialCardView.
        return new CreationViewHolder(new CardImageBinding((MaterialCardView) itemView, ivMyCreation));
    }

    @Override
    public void onBindViewHolder(CreationAdapter.CreationViewHolder holder, int position) {
        Log.e("Path : ", "" + paths.get(position));
        // The image-loading request is built directly from the file path, sized to 300 by 300 and
        // scaled to fit inside, without cropping, before loading into the icon view.
        File file = new File(paths.get(position));
        Glide.with(context).load(file).apply(new RequestOptions().override(300, 300)).centerInside().into(holder.binding.ivIcon);
        // Each bind creates a new listener that captures the position as a fixed int, so after
        // items are added or removed a rebind is needed for a tap to map to the right path.
        holder.binding.cardView.setOnClickListener(new CreationClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null paths list shows an empty list rather than throwing.
        return paths == null ? 0 : paths.size();
    }

    // Implemented by the activity that lists the creations
    public interface CreationListener {
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {

        public CardImageBinding binding;

        public CreationViewHolder(CardImageBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
