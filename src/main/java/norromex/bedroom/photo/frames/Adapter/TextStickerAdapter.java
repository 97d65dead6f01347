/*
 * Shows an array of bitmaps as RecyclerView rows inflated from the constructor's layout resource,
 * putting each bitmap by position into the child with ID sticker_rv_img_id, the same ID the
 * sticker adapter looks up. A row tap sends the holder's adapter position to onClickTextSticker on
 * the listener stored by setClick, so setClick must come before the first tap.
 */
package norromex.bedroom.photo.frames.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import norromex.bedroom.photo.frames.R;

public class TextStickerAdapter extends RecyclerView.Adapter<TextStickerAdapter.Holder> {
    private Context context;
    LayoutInflater layoutInflater;
    private Bitmap[] images;
    private int layout;

    public TextStickerAdapter(Context context, Bitmap[] images, int lay) {
        this.context = context;
        this.layout = lay;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);
    }

    public onClickListener onClickListener;

    public interface onClickListener {
        void onClickTextSticker(int index);
    }

    /**
     * Null is ignored, keeping whatever listener was set before.
     */
    public void setClick(onClickListener onClick) {
        if (onClick != null) {
            onClickListener = onClick;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.imageView.setImageBitmap(this.images[position]);
    }

    @Override
    public int getItemCount() {
        return this.images.length;
    }

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        public Holder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.sticker_rv_img_id);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed matches the index onBindViewHolder used into images for this
            // row.
            onClickListener.onClickTextSticker(getAdapterPosition());
        }
    }
}
