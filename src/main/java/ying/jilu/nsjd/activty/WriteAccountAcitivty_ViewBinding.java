/*
 * Binds WriteAccountAcitivty's top bar, three text inputs, picture button and banner container by
 * id, and releases them in unbind. The banner container id is taken from pickmedialib's R class.
 * Each lookup throws if the id is absent or the view has another type, so the layout must hold all
 * six views.
 */
package ying.jilu.nsjd.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ying.jilu.nsjd.R;

public class WriteAccountAcitivty_ViewBinding implements Unbinder {
  private WriteAccountAcitivty target;

  public WriteAccountAcitivty_ViewBinding(WriteAccountAcitivty target) {
    // The decor view serves as the search root, so this works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public WriteAccountAcitivty_ViewBinding(WriteAccountAcitivty target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'title'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'account'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIRadiusImageView2.class);
    target.bannerView = Utils.findRequiredViewAsType(source, com.quexin.pickmedialib.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WriteAccountAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the check above rather than clear the
    // fields twice.
    this.target = null;

    target.topbar = null;
    target.title = null;
    target.account = null;
    target.password = null;
    target.add = null;
    target.bannerView = null;
  }
}
