/*
 * Shows a list of image addresses in a RecyclerView, one cell per address. The cell layout is
 * chosen once, from mode, in the constructor. Clicks are reported as positions through the
 * optional OnItemClickListener, and the caller maps each position back to its own data.
 */
package com.telsalia.base.activity.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telsalia.base.R;
import com.telsalia.base.tools.ImageTool;

import java.util.List;

/**
 * Uploaded images in a grid. mode picks the cell: "90" and "120" are squares of that many dp, and
 * "show" is the single large image.
 */
public class AttachmentShowAdapter extends RecyclerView.Adapter<AttachmentShowAdapter.ImageViewHolder> {

    private final Context mContext;
    private final List<String> urls;
    private final int layoutRes;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AttachmentShowAdapter(Context context, List<String> urls, String mode) {
        this.mContext = context;
        // The given list is held as is, so changes the caller makes to it show only after a
        // notify.
        this.urls = urls;
        // Any other mode, null included, gets the large layout. layoutRes is final, so the choice
        // holds for the adapter's whole life.
        if ("90".equals(mode)) {
            layoutRes = R.layout.item_attachment_show90;
        } else if ("120".equals(mode)) {
            layoutRes = R.layout.item_attachment_show120;
        } else {
            layoutRes = R.layout.item_attachment_show;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of throwing.
        return urls == null ? 0 : urls.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(mContext).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        ImageTool.setPicasso(urls.get(position), holder.image, R.drawable.empty_logs);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // One listener per holder, set once at creation. It reads the position at click time,
            // so the position is still correct after rows are inserted or removed.
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Clicks are dropped when no listener is set or the position is NO_POSITION.
                if (listener != null && position != RecyclerView.NO_POSITION) listener.onItemClick(position);
            });
        }
    }
}
