package c.d.a.callbacks;

import androidx.annotation.NonNull;

/**
 * Callback for a change of state; the two flags are passed through exactly as the caller supplies
 * them.
 */
public interface StateListener {
  void onStateChanged(@NonNull c.c.b.a.a.y.a_2 recyclerState, boolean sheetHeight, boolean sheetOffset);
}
