/*
 * Lets the Album library draw thumbnails and previews with Glide, centre-cropped into the given
 * view.
 */
package com.tl.ggb.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

/**
 * Album's image loader: draws album thumbnails and previews with Glide.
 */
public class MediaLoader implements AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile albumFile) {
        // 视频显示缩略图
        String path = albumFile.getThumbPath();
        // A null or empty thumbnail path falls back to the file's own path, so items without a
        // thumbnail still show an image.
        load(imageView, path == null || path.isEmpty() ? albumFile.getPath() : path);
    }

    @Override
    public void load(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }
}
