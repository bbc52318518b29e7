/*
 * Account entry stored by LitePal that is also passed between screens as a Parcelable. The Parcel
 * constructor reads the fields in the exact order writeToParcel writes them (id, title, account,
 * password, img), so adding or moving a field means changing both together. id has a getter but no
 * setter.
 */
package ying.jilu.nsjd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.LitePalSupport;

public class AccountModel extends LitePalSupport implements Parcelable {
    /**
     * LitePal maps this field to the row's key, and it goes through the parcel so a passed entry
     * keeps its row id.
     */
    private long id;
    private String title;
    private String account;
    private String password;
    private String img;

    /**
     * LitePal needs a no-argument constructor to build objects when it runs a query.
     */
    public AccountModel() {}

    protected AccountModel(Parcel in) {
        id = in.readLong();
        title = in.readString();
        account = in.readString();
        password = in.readString();
        img = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild the class from a Parcel, for example
     * from the item passed to WriteAccountAcitivty.
     */
    public static final Creator<AccountModel> CREATOR = new Creator<AccountModel>() {
        @Override
        public AccountModel createFromParcel(Parcel in) { return new AccountModel(in); }

        @Override
        public AccountModel[] newArray(int size) { return new AccountModel[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(account);
        dest.writeString(password);
        dest.writeString(img);
    }

    public long getId() { return id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
}
