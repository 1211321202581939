/*
 * Builds the main menu as gradient cards, each with a tinted icon and a title taken from a
 * MenuItem. Rows are created with an image view and a text view. On bind, a row gets the item's
 * icon, a color filter in the item's start color, and a left-to-right gradient from its start
 * color to its end color. Each row also gets a MenuClickListener that carries the item; that
 * listener reads the listener field here and picks the action from the item's title.
 */
package app.biodata.list;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.binding.CardImageTextBinding;
import app.biodata.core.model.MenuItem;

import com.google.android.material.card.MaterialCardView;
import com.kei3n.biodata.R;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    public ArrayList<MenuItem> items;
    public MenuListener listener;

    /**
     * The context argument is accepted but not stored.
     */
    public MenuAdapter(Context context, ArrayList<MenuItem> items, MenuListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_menu, parent, false);
        // missingId tracks which view is being checked, so the exception below names the first
        // view not found.
        int missingId = R.id.ivMenuIcon;
        AppCompatImageView ivMenuIcon = (AppCompatImageView) itemView.findViewById(R.id.ivMenuIcon);
        // If ivMenuIcon is found but tvMenuTitle is not, missingId is tvMenuTitle by the time the
        // throw is reached.
        if (ivMenuIcon != null) {
            missingId = R.id.tvMenuTitle;
            AppCompatTextView tvMenuTitle = (AppCompatTextView) itemView.findViewById(R.id.tvMenuTitle);
            if (tvMenuTitle != null) {
                return new MenuViewHolder(new CardImageTextBinding((MaterialCardView) itemView, ivMenuIcon, tvMenuTitle));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuItem item = items.get(position);
        holder.binding.tvText.setText(item.title);
        holder.binding.ivIcon.setImageResource(item.iconRes);
        ImageView ivIcon = holder.binding.ivIcon;
        // The start color also serves as the icon tint, so the icon matches the left edge of the
        // gradient.
        int tint = item.startColor;
        // BlendModeColorFilter exists only from API 29 (Q); older versions use the PorterDuff
        // overload with the same SRC_ATOP effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ivIcon.setColorFilter(new BlendModeColorFilter(tint, BlendMode.SRC_ATOP));
        } else {
            ivIcon.setColorFilter(tint, PorterDuff.Mode.SRC_ATOP);
        }
        int[] mGradientColors = {item.startColor, item.endColor};
        GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mGradientColors);
        // setCornerRadius takes pixels, so 10 is not scaled for screen density.
        mGradientDrawable.setCornerRadius(10f);
        holder.binding.cardView.setBackground(mGradientDrawable);
        // The item itself is passed so the click action is chosen by its title rather than by
        // position.
        holder.binding.cardView.setOnClickListener(new MenuClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    // Implemented by the activity that hosts the menu
    public interface MenuListener {
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        public CardImageTextBinding binding;

        public MenuViewHolder(CardImageTextBinding binding) {
            super(binding.cardView);
            this.binding = binding;
        }
    }
}
