package app.ui.family;

import android.content.DialogInterface;

public class ConfirmRemoveListener  implements DialogInterface.OnClickListener {

    public final RemoveRowListener listener;

    public ConfirmRemoveListener(RemoveRowListener removeRowListener) {
        this.listener = removeRowListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This removes the row captured when the listener was made. It does not use the clicked
        // button index, because only the positive button uses this listener.
        listener.fragment.binding.tableLayout.removeView(listener.rowView);
    }
}
