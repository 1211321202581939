package app.ui.family;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The base of the form's step fragments.
 */
public class BaseFragment extends Fragment {

    // The host activity.
    public FragmentActivity e() {
        return getActivity();
    }

    public String w(int resId) {
        return getString(resId);
    }

    public void Y(Intent intent) {
        startActivity(intent);
    }

    public void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
