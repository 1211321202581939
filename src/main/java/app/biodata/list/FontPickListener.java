/*
 * Forwards a tap on a font card to the adapter's FontSelectionListener, using the position fixed
 * at bind time, and does nothing while no listener is set.
 */
package app.biodata.list;

import android.view.View;

public class FontPickListener implements View.OnClickListener {

    public final FontAdapter adapter;
    public final int position;

    public FontPickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onFontSelected(position);
        }
    }
}
