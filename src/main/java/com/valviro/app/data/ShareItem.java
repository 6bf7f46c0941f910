/*
 * Pairs an optional Facebook share item with Twitter text so that both travel together as one
 * Parcelable.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareItem implements Parcelable {

    private ShareFacebookItem shareFacebookItem;
    private String twitterContent;

    public ShareItem() {
    }

    ShareItem(Parcel in) {
        // The nested item is read with ShareFacebookItem's class loader so that its CREATOR can be
        // found. The item and then the text must be read in the order writeToParcel writes them.
        ClassLoader classLoader = ShareFacebookItem.class.getClassLoader();
        this.shareFacebookItem = in.readParcelable(classLoader);
        this.twitterContent = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null item is written as a null marker and read back as null, so either field may be
        // left unset.
        dest.writeParcelable(this.shareFacebookItem, flags);
        dest.writeString(this.twitterContent);
    }

    public static final Creator<ShareItem> CREATOR = new Creator<ShareItem>() {
        @Override
        public ShareItem createFromParcel(Parcel in) {
            return new ShareItem(in);
        }

        @Override
        public ShareItem[] newArray(int size) {
            return new ShareItem[size];
        }
    };

    public ShareFacebookItem getShareFacebookItem() {
        return shareFacebookItem;
    }

    public void setShareFacebookItem(ShareFacebookItem shareFacebookItem) {
        this.shareFacebookItem = shareFacebookItem;
    }

    public String getTwitterContent() {
        return twitterContent;
    }

    public void setTwitterContent(String twitterContent) {
        this.twitterContent = twitterContent;
    }
}
