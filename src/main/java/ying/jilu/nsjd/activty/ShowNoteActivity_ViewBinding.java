/*
 * Binds ShowNoteActivity's six view fields by id and clears them in unbind. The banner container's
 * id comes from the pickmedialib library's R class rather than the app's, so that id must exist in
 * the merged resources. A binding can be unbound only once; the second call throws
 * IllegalStateException.
 */
package ying.jilu.nsjd.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ying.jilu.nsjd.R;

public class ShowNoteActivity_ViewBinding implements Unbinder {
  private ShowNoteActivity target;

  public ShowNoteActivity_ViewBinding(ShowNoteActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShowNoteActivity_ViewBinding(ShowNoteActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ShowNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.topbar = null;
    target.time = null;
    target.title = null;
    target.img = null;
    target.content = null;
    target.bannerView = null;
  }
}
