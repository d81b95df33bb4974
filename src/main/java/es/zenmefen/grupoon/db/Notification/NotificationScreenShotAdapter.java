/*
 * Shows a list of image URLs as thumbnails loaded with Glide, and passes the tapped image's URL to
 * the listener given at construction. The list is kept as passed in, and getItemCount reads its
 * size on each call.
 */
package es.zenmefen.grupoon.db.Notification;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;

import es.zenmefen.grupoon.R;
import es.zenmefen.grupoon.util.Util;

import java.util.ArrayList;

public class NotificationScreenShotAdapter extends RecyclerView.Adapter<NotificationScreenShotAdapter.ViewHolder> {
    private static final String TAG = NotificationScreenShotAdapter.class.getSimpleName();

    /**
     * Positions index straight into this list; anyone changing it must notify the adapter.
     */
    private ArrayList<String> urlImages;
    private final OnItemClickListener listener;
    /**
     * Shared by all holders; each bind starts a new load into the holder's image view.
     */
    private final RequestManager glide;

    public static interface OnItemClickListener {
        void onItemClick(String imageUrl);
    }

    public NotificationScreenShotAdapter(RequestManager glide, ArrayList<String> urlImages, OnItemClickListener listener) {
        this.urlImages = urlImages;
        this.glide = glide;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImageView;

        public ViewHolder(View v) {
            super(v);
            mImageView = v.findViewById(R.id.imageView);
        }

        public void bind(String imageUrl, final OnItemClickListener listener) {

            // Images are protected, so the cloud token is sent with each request
            GlideUrl glideUrl = Util.getUrlWithHeaders(imageUrl);
            // asBitmap decodes a still bitmap, and dontTransform skips any transformation Glide
            // would apply. Loading into the same view replaces the load left by the previous row,
            // so a recycled holder does not keep an old image.
            glide.load(glideUrl).asBitmap().dontTransform().into(mImageView);


            // Reset on each bind so a recycled holder reports the URL it now shows.
            itemView.setOnClickListener(v -> listener.onItemClick(imageUrl));
        }

    }

    @NonNull
    @Override
    public NotificationScreenShotAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationScreenShotAdapter.ViewHolder holder, int position) {
        holder.bind(urlImages.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return urlImages.size();
    }

}
