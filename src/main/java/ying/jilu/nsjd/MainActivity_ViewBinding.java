/*
 * Binds MainActivity's views by id into its fields and routes clicks on the five menu and setting
 * views to its onClick method through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root for every lookup. unbind reverses all of this, and it may run
 * only once.
 */
package ying.jilu.nsjd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses it as the flag for bindings already
   * cleared.
   */
  private MainActivity target;

  /**
   * These view references are kept only so that unbind can detach their listeners.
   */
  private View menu1View;

  private View menu2View;

  private View menu3View;

  private View menu4View;

  private View settingView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root, so an id anywhere in the window's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from the pickmedialib R class, not the app's own R.
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.cl_ly = Utils.findRequiredViewAsType(source, R.id.cl_ly, "field 'cl_ly'", ConstraintLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
    target.qib_lb = Utils.findRequiredViewAsType(source, R.id.qib_lb, "field 'qib_lb'", QMUIAlphaImageButton.class);
    // All five menu views route to onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.menu1, "method 'onClick'");
    menu1View = view;
    // A debouncing listener ignores rapid repeat clicks, so one burst of taps triggers a single ad
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu2, "method 'onClick'");
    menu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu3, "method 'onClick'");
    menu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu4, "method 'onClick'");
    menu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so any later unbind call fails at the
    // check above.
    this.target = null;

    target.bannerView = null;
    target.cl_ly = null;
    target.rv = null;
    target.del = null;
    target.qib_lb = null;

    // Removing the listeners drops each view's reference to the activity, which the anonymous
    // listeners hold through target.
    menu1View.setOnClickListener(null);
    menu1View = null;
    menu2View.setOnClickListener(null);
    menu2View = null;
    menu3View.setOnClickListener(null);
    menu3View = null;
    menu4View.setOnClickListener(null);
    menu4View = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
