/*
 * Fills the shared list screen with saved AccountModel rows: each row shows the title, the account
 * text and the picture when one is set, oldest id first. Adding opens WriteAccountAcitivty with 0
 * and no item; a tap opens it with 1 and the tapped row.
 */
package ying.jilu.nsjd.activty;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import org.litepal.LitePal;

import java.util.List;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.entity.AccountModel;

public class AccountActivity extends ListActivity<AccountModel> {

    @Override
    protected String title() {
        return "账号";
    }

    @Override
    protected void add() {
        WriteAccountAcitivty.start(activity, 0, null);
    }

    @Override
    protected void open(AccountModel item) {
        WriteAccountAcitivty.start(activity, 1, item);
    }

    @Override
    protected void bind(QuickViewHolder holder, AccountModel item) {
        // The image view is hidden when img is empty, so rows without a picture leave no blank
        // slot; the Glide load still runs for every row.
        holder.setText(R.id.title, item.getTitle()).setText(R.id.time, item.getAccount())
                .setGone(R.id.img, TextUtils.isEmpty(item.getImg()));
        Glide.with(activity).load(item.getImg()).into((ImageView) holder.getView(R.id.img));
    }

    @Override
    protected List<AccountModel> load() {
        // Ascending id puts newly saved accounts at the bottom, the reverse of the notes list.
        return LitePal.order("id").find(AccountModel.class);
    }
}
