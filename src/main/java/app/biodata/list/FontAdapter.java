/*
 * Renders font file names as cards. Each card shows the sample text "ABC" drawn in that font,
 * which is loaded from the app assets under fonts/. Each bound card gets a FontPickListener with
 * its position, and that listener forwards taps to the FontSelectionListener held here.
 */
package app.biodata.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.binding.CardTextBinding;

import com.google.android.material.card.MaterialCardView;
import com.kei3n.biodata.R;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    public Context context;
    /**
     * Names are relative to the fonts/ asset folder; for example, "x.ttf" is read from
     * fonts/x.ttf.
     */
    public ArrayList<String> fonts;
    /**
     * Read on every tap by FontPickListener; when it is null, taps do nothing.
     */
    public FontSelectionListener listener;

    public FontAdapter(Context context, ArrayList<String> fonts, FontSelectionListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public FontAdapter.FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_font, parent, false);
        AppCompatTextView tvFont = (AppCompatTextView) itemView.findViewById(R.id.tvFont);
        if (tvFont == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.tvFont)));
        }
        // The root of row_font must be a MaterialCardView for this cast.
        return new FontViewHolder(new CardTextBinding((MaterialCardView) itemView, tvFont));
    }

    @Override
    public void onBindViewHolder(FontAdapter.FontViewHolder holder, int position) {
        String strFont = fonts.get(position);
        holder.binding.tvText.setText("ABC");
        // A new Typeface is built from the asset on every bind, and a name that is not in assets
        // makes createFromAsset throw while the list scrolls.
        holder.binding.tvText.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fonts.get(position)));
        holder.binding.cardView.setOnClickListener(new FontPickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public interface FontSelectionListener {
        /**
         * Receives the adapter position bound to the tapped card, not the font name; the receiver
         * looks the name up itself.
         */
        void onFontSelected(int position);
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {

        public CardTextBinding binding;

        public FontViewHolder(CardTextBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
