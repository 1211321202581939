/*
 * Holds a web screen's root layout, container frame, ProgressBar and WebView as final fields set
 * once by the constructor, which takes a ToolbarBinding as its third argument before the progress
 * bar.
 */
package c.d.a.binding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class WebViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ToolbarBinding toolbarLayout, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }

}
