/*
 * Turns a tap on a main menu card into an action by comparing the item's title with localized
 * strings. The action is one of: open the create screen, the creations screen or settings; open
 * the store rating page; show a share chooser; or run the store's publisher search. The hosting
 * listener must be a MainActivity, which supplies the strings, its context, and the
 * afterStartActivity follow-up run after most launches.
 */
package app.biodata.list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.biodata.core.model.MenuItem;
import app.ui.AdActivity;

import com.kei3n.biodata.R;
import com.kei3n.biodata.activity.AddBioDataActivity;
import com.kei3n.biodata.activity.MainActivity;
import com.kei3n.biodata.activity.SettingActivity;

public class MenuClickListener implements View.OnClickListener {

    public final MenuAdapter adapter;
    public final int position;
    public final MenuItem item;

    public MenuClickListener(MenuAdapter adapter, int position, MenuItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MenuAdapter.MenuListener listener = adapter.listener;
        if (listener != null) {
            String title = item.title;
            // Any listener other than MainActivity makes this cast throw ClassCastException.
            MainActivity activity = (MainActivity) listener;
            Intent intent;
            // Titles are matched by exact string equality against resources, so a MenuItem title
            // must come from the same strings in the same language to match.
            if (title.equals(activity.getString(R.string.create))) {
                intent = new Intent(activity.context, AddBioDataActivity.class);
            } else {
                // My creation hands off to the activity and returns before the shared
                // start-and-follow-up at the end.
                if (title.equals(activity.getString(R.string.my_creation))) {
                    activity.openMyCreation();
                    return;
                }
                // Settings is the only title that leaves this block for the shared start below;
                // the other cases return inside it, and an unmatched title returns with no action.
                if (!title.equals(activity.getString(R.string.setting))) {
                    if (title.equals(activity.getString(R.string.rate_app))) {
                        try {
                            // Tries the store app's market scheme first; if no app handles it,
                            // startActivity throws ActivityNotFoundException and the web URL from
                            // resources is used instead.
                            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            activity.afterStartActivity();
                            return;
                        } catch (ActivityNotFoundException e) {
                            // No market app, fall back to the web page
                            Uri uri = Uri.parse(activity.getString(R.string.rate_app_url) + activity.getPackageName());
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            activity.afterStartActivity();
                            return;
                        }
                    }
                    if (title.equals(activity.getString(R.string.share_app))) {
                        try {
                            String shareText = activity.getString(R.string.share_app_content) + activity.getPackageName();
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            shareIntent.setType("text/plain");
                            // resolveActivity checks that some app accepts a plain-text send
                            // before the chooser is shown; otherwise a toast reports that no app
                            // was found.
                            if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                                activity.startActivity(Intent.createChooser(shareIntent,
                                        activity.getString(R.string.share_via)));
                                // The share path returns without calling afterStartActivity,
                                // unlike the other launches.
                                return;
                            }
                            AdActivity.showToast(activity.context, activity.getString(R.string.no_app_found));
                            return;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    if (title.equals(activity.getString(R.string.more_app))) {
                        try {
                            // Uses the same fallback as rating: the market search first, then the
                            // web store search on ActivityNotFoundException.
                            Uri uri = Uri.parse("market://search?q=pub:Sample+Studio");
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            activity.afterStartActivity();
                            return;
                        } catch (ActivityNotFoundException e) {
                            Uri uri = Uri.parse("http://play.google.com/store/search?q=pub:Sample+Studio");
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            activity.afterStartActivity();
                            return;
                        }
                    }
                    return;
                }
                // Settings is started with the activity itself as the context, while create uses
                // activity.context.
                intent = new Intent(activity, SettingActivity.class);
            }
            // Reached only for create and settings.
            activity.startActivity(intent);
            activity.afterStartActivity();
        }
    }
}
