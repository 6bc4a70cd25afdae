/*
 * A RecyclerView adapter that shows a fixed row of six crop options, a localized "free" label
 * followed by 9:16, 3:4, 1:1, 4:3 and 16:9, each with an icon and a caption. One index, select,
 * marks the chosen item, which gets its icon from uriY and accent-coloured text, while the others
 * use uriN and white text. A click moves the selection, reports it to the listener and rebinds
 * only the old and new rows. setSelect moves it from outside without calling the listener.
 */
package com.ss.ugc.android.editor.bottom.panel.ratio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ss.ugc.android.editor.bottom.R;

public class CorpAdapter extends RecyclerView.Adapter<CorpAdapter.ItemHolder> {

  public interface OnItemClickListener {
    void onClick(int id, String proName, int pos);
  }

  /**
   * 条目点击回调
   */
  protected OnItemClickListener onItemClickListener;

  /**
   * getItemCount comes from this array, and uriN and uriY are read at the same position, so all
   * three must keep the same order and at least this length.
   */
  private String[] titleArray = {StringUtils.getString(R.string.str_free),
                       "9:16","3:4","1:1","4:3","16:9"};

  private int[] uriN = {R.mipmap.icon_crop_fw,
                R.mipmap.icon_crop_96w,
                R.mipmap.icon_crop_34w,
                R.mipmap.icon_crop_11w,
                R.mipmap.icon_crop_43w,
                R.mipmap.icon_crop_69w};

  private int[] uriY = {R.mipmap.icon_crop_ft,
                R.mipmap.icon_crop_96t,
                R.mipmap.icon_crop_34t,
                R.mipmap.icon_crop_11t,
                R.mipmap.icon_crop_43t,
                R.mipmap.icon_crop_69t};
  /**
   * Starts at 0, so the first ("free") item is highlighted before any click.
   */
  private int select = 0;

  @Override
  public int getItemCount() {
    if (null == titleArray) {
      return 0;
    }
    return titleArray.length;
  }

  /**
   * Loads a drawable resource id through Glide, showing a transparent placeholder, a tenth-size
   * thumbnail first and err on failure.
   */
  public void imageUrl(ImageView view, int url, int err) {
    if (view == null) {
      return;
    }
    Context context = view.getContext();
    Glide.with(context).load(url).thumbnail(0.1F).apply(
        new RequestOptions()
            .placeholder(R.color.transparent)
            .error(err)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .skipMemoryCache(false)
            .fitCenter()
            .priority(Priority.NORMAL))
        .into(view);
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setSelect(int select) {
    // Skipping an unchanged value avoids a full rebind.
    if (select != this.select) {
      this.select = select;
      notifyDataSetChanged();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
    // For example, with select 2, position 2 binds uriY[2] and accent text, while position 0 binds
    // uriN[0] and white.
    imageUrl(holder.ivFree, select == position ? uriY[position] : uriN[position], R.mipmap.icon_crop_fw);
    holder.tvFree.setText(titleArray[position]);
    holder.tvFree.setTextColor(ColorUtils.getColor(select == position ? R.color.colorAccent : R.color.white));
  }

  @NonNull
  @Override
  public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.btm_corp_free_item, parent, false);
    final ItemHolder holder = new ItemHolder(view);
    view.setOnClickListener(v -> {
        // The position can be NO_POSITION while the holder is being removed or relaid, so such
        // clicks are dropped.
        int index =  holder.getAdapterPosition();
        if (index == RecyclerView.NO_POSITION) {
          return;
        }
        String name = titleArray[index];
        // Tapping the already selected item does nothing and fires no callback.
        if (select != index) {
          int old = select;
          select = index;
          if (null != onItemClickListener) {
            onItemClickListener.onClick(v.getId(), name, index);
          }
          // Both rows are rebound: the old one to drop its highlight and the new one to gain it.
          notifyItemChanged(old);
          notifyItemChanged(select);
        }
    });
    return holder;
  }

  class ItemHolder extends RecyclerView.ViewHolder {

    ImageView ivFree;
    TextView tvFree;

    private ItemHolder(View itemView) {
      super(itemView);
      ivFree = itemView.findViewById(R.id.iv_free);
      tvFree = itemView.findViewById(R.id.tv_free);
    }
  }

}
