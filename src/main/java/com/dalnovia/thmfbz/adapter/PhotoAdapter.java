/*
 * Shows each image file through Glide in the shared 240dp cell from PictureAdapter.newGridImage.
 * Every bind attaches a PhotoClickListener built from this adapter, the holder and the position.
 */
package com.dalnovia.thmfbz.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnovia.thmfbz.base.recyclerviewbase.listener.OnItemClickListener;

import java.io.File;
import java.util.List;

import app.adapter.click.PhotoClickListener;

/**
 * The saved works: one image file an item; a tap goes to onItemClickListener.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final List<File> files;
    /**
     * Null until a caller assigns it. It uses the base-list interface, whose adapter parameter
     * this adapter cannot fill because it does not extend BaseQuickAdapter.
     */
    public OnItemClickListener onItemClickListener;

    public PhotoAdapter(List<File> files) {
        this.files = files;
    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(PictureAdapter.newGridImage(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        // Glide decodes off the main thread and ties the request to the image view, so loading
        // into a recycled view replaces that view's earlier request.
        Glide.with(holder.image).load(files.get(position)).into(holder.image);
        // A new listener is made at each bind, so it carries the position the holder shows now.
        holder.itemView.setOnClickListener(new PhotoClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PhotoViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
