/*
 * Holds the fields of a Facebook share post; it is built by one of two factories and passed
 * between Android components as a Parcelable. createFromPromoThumbnail takes the picture and
 * description from a promotion, while createFromApp takes them from a given image URL and a
 * resource. Both factories set the same link resource and an empty name and caption. The private
 * constructor leaves every field null, so instances come only from the factories or from a Parcel.
 */
package com.valviro.app.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.valviro.app.R;

public final class ShareFacebookItem implements Parcelable {

    private static final String APP_NAME = "Club Vips";
    /**
     * Passed as both the width and the height when the promotion image URL is run through the
     * image URL parser.
     */
    private static final int DEFAULT_PICTURE_SIZE = 1024;/*<- big image*/
    private String link;
    private String name;
    private String caption;
    private String picture;
    private String description;

    private ShareFacebookItem() {
    }

    /**
     * Reads the five strings in the exact order writeToParcel writes them. A new field must be
     * added at the same position in both methods.
     */
    ShareFacebookItem(Parcel in) {
        this.link = in.readString();
        this.name = in.readString();
        this.caption = in.readString();
        this.picture = in.readString();
        this.description = in.readString();
    }

    public static ShareFacebookItem createFromPromoThumbnail(Context context, ImageUrlParser imageUrlParser,
        PromotionThumbnail promotionThumbnail) {
        ShareFacebookItem shareFacebookItem = new ShareFacebookItem();
        shareFacebookItem.link = context.getString(R.string.share_facebook_link);
        shareFacebookItem.name = "";
        shareFacebookItem.caption = "";

        // With a null thumbnail or a null image URL, picture stays null. The description likewise
        // stays null when missing, whereas createFromApp always sets it from a resource.
        if (promotionThumbnail != null && promotionThumbnail.getImageUrl() != null) {
            shareFacebookItem.picture = imageUrlParser.parseUrl(promotionThumbnail.getImageUrl(), DEFAULT_PICTURE_SIZE,
                DEFAULT_PICTURE_SIZE);
        }
        if (promotionThumbnail != null && promotionThumbnail.getDescription() != null) {
            shareFacebookItem.description = promotionThumbnail.getDescription();
        }
        return shareFacebookItem;
    }

    public static ShareFacebookItem createFromApp(Context context, String urlImage) {
        ShareFacebookItem shareFacebookItem = new ShareFacebookItem();

        shareFacebookItem.link = context.getString(R.string.share_facebook_link);
        shareFacebookItem.name = "";
        shareFacebookItem.caption = "";
        shareFacebookItem.picture = urlImage;
        shareFacebookItem.description = context.getString(R.string.share_facebook_description);
        return shareFacebookItem;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String imageUrl) {
        this.picture = imageUrl;
    }

    /**
     * Returns a fixed constant that is neither stored in a field nor written to the parcel.
     */
    public String getAppname() {
        return APP_NAME;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
        dest.writeString(name);
        dest.writeString(caption);
        dest.writeString(picture);
        dest.writeString(description);
    }

    public static final Creator<ShareFacebookItem> CREATOR = new Creator<ShareFacebookItem>() {
        @Override
        public ShareFacebookItem createFromParcel(Parcel in) {
            return new ShareFacebookItem(in);
        }

        @Override
        public ShareFacebookItem[] newArray(int size) {
            return new ShareFacebookItem[size];
        }
    };
}
