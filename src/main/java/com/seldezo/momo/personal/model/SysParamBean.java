/*
 * Carries the server's message menu between components as a Parcelable. Each MenuBean writes and
 * reads its own fields in a fixed order.
 */
package com.seldezo.momo.personal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * System params from the server: the message menu.
 */
public class SysParamBean implements Parcelable {

    public List<MenuBean> messagemenu;

    public SysParamBean() {
    }

    /**
     * Rebuilds the list through MenuBean.CREATOR, matching writeTypedList in writeToParcel.
     */
    protected SysParamBean(Parcel in) {
        messagemenu = in.createTypedArrayList(MenuBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(messagemenu);
    }

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<SysParamBean> CREATOR = new Creator<SysParamBean>() {
        @Override
        public SysParamBean createFromParcel(Parcel in) {
            return new SysParamBean(in);
        }

        @Override
        public SysParamBean[] newArray(int size) {
            return new SysParamBean[size];
        }
    };

    /**
     * One menu entry: type "message" lists conversations, "fried" lists friends.
     */
    public static class MenuBean implements Parcelable {

        /**
         * SessionListFragment and FriendListFragment store a MenuBean as a Parcelable under the
         * menu key.
         */
        public String type;
        public String titlename;

        public MenuBean() {
        }

        /**
         * Reads must follow the order of writeToParcel, type then titlename; swapping either side
         * would put each value in the other field.
         */
        protected MenuBean(Parcel in) {
            type = in.readString();
            titlename = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(titlename);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MenuBean> CREATOR = new Creator<MenuBean>() {
            @Override
            public MenuBean createFromParcel(Parcel in) {
                return new MenuBean(in);
            }

            @Override
            public MenuBean[] newArray(int size) {
                return new MenuBean[size];
            }
        };
    }
}
