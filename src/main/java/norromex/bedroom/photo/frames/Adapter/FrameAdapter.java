/*
 * Shows an array of bitmaps as RecyclerView rows, each inflated from the layout resource passed to
 * the constructor, and reports a tapped row's position to one registered OnClickListener. The
 * array's length is the item count, and each row binds the bitmap at its position into the child
 * with ID rv_img_id. setClick has to be called before any row is tapped, because each holder's
 * click handler calls the listener field directly.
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

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {
    private Context context;
    LayoutInflater layoutInflater;
    private Bitmap[] images;

    private int layout;

    public FrameAdapter(Context context, Bitmap[] images, int lay) {
        this.context = context;
        this.layout = lay;
        this.images = images;
        layoutInflater = LayoutInflater.from(context);
    }

    public OnClickListener OnClickListener;

    public interface OnClickListener {
        void onClickFrame(int index);
    }

    /**
     * Null is ignored, so once set the listener can be replaced but not cleared here.
     */
    public void setClick(OnClickListener onClick) {
        if (onClick != null) {
            OnClickListener = onClick;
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
            this.imageView = itemView.findViewById(R.id.rv_img_id);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position passed is the same index onBindViewHolder used into images for this
            // row.
            OnClickListener.onClickFrame(getAdapterPosition());
        }


    }
}
