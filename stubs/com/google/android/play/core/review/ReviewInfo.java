// Stand-in for Google Play Core (not served by any registry here), under the shrunk names that the
// app's code calls. ReviewInfo: the intent that confirms a review flow.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent confirmation;

    public ReviewInfo(PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    public PendingIntent a() {
        return confirmation;
    }
}
