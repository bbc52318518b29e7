/*
 * The notes list on the shared list screen: each row shows the title and saved time, newest first.
 * Adding opens WriteNoteActivity, and a tap passes the note to ShowNoteActivity.
 */
package ying.jilu.nsjd.activty;

import android.content.Intent;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

import org.litepal.LitePal;

import java.util.List;

import ying.jilu.nsjd.R;
import ying.jilu.nsjd.entity.NoteModel;

public class NoteActivity extends ListActivity<NoteModel> {

    @Override
    protected String title() {
        return "记事本";
    }

    @Override
    protected void add() {
        startActivity(new Intent(activity, WriteNoteActivity.class));
    }

    @Override
    protected void open(NoteModel item) {
        ShowNoteActivity.start(activity, item);
    }

    @Override
    protected void bind(QuickViewHolder holder, NoteModel item) {
        holder.setText(R.id.title, item.getTitle()).setText(R.id.time, item.getTime());
    }

    @Override
    protected List<NoteModel> load() {
        // Descending id puts the most recently saved note at the top.
        return LitePal.order("id desc").find(NoteModel.class);
    }
}
