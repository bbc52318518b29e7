/*
 * Note stored by LitePal that is passed to other screens as a Parcelable. The Parcel constructor
 * and writeToParcel must keep the same field order (id, title, content, img, time), or values land
 * in the wrong fields. id can only be read; it comes from the database row.
 */
package ying.jilu.nsjd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class NoteModel extends LitePalSupport implements Parcelable {
    private long id;
    private String title;
    private String content;
    private String img;
    /**
     * Stored as the formatted text that WriteNoteActivity writes, not as a timestamp; the list
     * sorts by id, not by this string.
     */
    private String time;

    public NoteModel() {}

    protected NoteModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        content = in.readString();
        img = in.readString();
        time = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild notes from a Parcel, as when
     * ShowNoteActivity receives one.
     */
    public static final Creator<NoteModel> CREATOR = new Creator<NoteModel>() {
        @Override
        public NoteModel createFromParcel(Parcel in) { return new NoteModel(in); }

        @Override
        public NoteModel[] newArray(int size) { return new NoteModel[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(img);
        dest.writeString(time);
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
}
