/*
 * Holds a menu entry's text and an int icon id, and converts to and from a Parcel so it can be
 * passed in Bundles and Intents. Equality and hash code look only at the text, so two items with
 * the same text but different icons are equal and collide in sets and maps. writeToParcel and the
 * Parcel constructor must keep the same field order, string then int.
 */
package com.ralteria.letsupapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MainMenuItem implements Parcelable {

    private String textDescription;
    private int imageIcon;

    public MainMenuItem(String text, int imgid) {
        this.textDescription = text;
        this.imageIcon = imgid;
    }

    /**
     * Leaves the icon at the int default of 0.
     */
    public MainMenuItem(String text) {
        this.textDescription = text;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    public MainMenuItem(Parcel in) {
        textDescription = in.readString();
        imageIcon = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainMenuItem mainMenuItem = (MainMenuItem) o;

        // A null text equals only another null text.
        return textDescription != null ? textDescription.equals(mainMenuItem.textDescription) : mainMenuItem.textDescription == null;
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(int imageIcon) {
        this.imageIcon = imageIcon;
    }

    public String getTextDescription() {
        return textDescription;
    }

    @Override
    public int hashCode() {
        // Returns 0 for null text, consistent with equals.
        return textDescription != null ? textDescription.hashCode() : 0;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(textDescription);
        dest.writeInt(imageIcon);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<MainMenuItem> CREATOR = new Creator<MainMenuItem>() {
        @Override
        public MainMenuItem createFromParcel(Parcel in) {
            return new MainMenuItem(in);
        }

        @Override
        public MainMenuItem[] newArray(int size) {
            return new MainMenuItem[size];
        }
    };
}
