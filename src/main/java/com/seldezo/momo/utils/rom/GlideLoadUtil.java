/*
 * Loads images with Glide through one shared instance. The two head loaders show a lady or man
 * default drawable both while loading and when loading fails. The third loader shows nothing extra
 * and ties the load to the given activity.
 */
package com.seldezo.momo.utils.rom;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.seldezo.momo.R;

public class GlideLoadUtil {

    private static final GlideLoadUtil INSTANCE = new GlideLoadUtil();

    public static GlideLoadUtil getInstance() {
        return INSTANCE;
    }

    public void glideGirlDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default_lady).error(R.drawable.head_default_lady).into(imageView);
    }

    public void glideManDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.drawable.head_default_man).error(R.drawable.head_default_man).into(imageView);
    }

    public void glideLoadNoDefaultActivity(Activity activity, String url, ImageView imageView) {
        Glide.with(activity).load(url).into(imageView);
    }
}
