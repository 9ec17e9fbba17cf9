/*
 * Binds a list of Item entries into menu rows and keeps one row highlighted. Each bind sets the
 * row's icon and title, attaches a click listener, and styles the row as selected or not by
 * comparing its position with selectedPosition. A click saves the entry's url and isOut to the
 * PREFS shared preferences, swaps a new MyFragment into the host's frame container, closes the
 * menu overlay, and rebinds all rows so the highlight moves. The context must be a
 * FragmentActivity whose layout holds the ids looked up in the click handler.
 */
package com.lordenix.dawartimes;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

/**
 * Adapter for the side menu. selectedPosition starts at 0, so the first entry
 * shows as selected before any click.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference rather than copied, so entries the caller adds later show up once it calls
     * notifyDataSetChanged.
     */
    private List<Item> itemList;
    int selectedPosition = 0;


    public ItemAdapter(Context context, List<Item> itemList) {
        this.context = context;
        this.itemList = itemList;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.menu_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Item item = itemList.get(position);

        holder.icon.setImageResource(item.getIcon());
        holder.title.setText(item.getTitle());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preferences are written before the fragment transaction; a null isOut makes
                // putString remove the Out key instead of storing a value.
                SharedPreferences sharedPreferences = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("url", item.getUrl());
                editor.putString("Out", item.getIsOut());
                editor.apply();
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new MyFragment()).commit();
                ((FragmentActivity) context).findViewById(R.id.menu).setVisibility(View.GONE);
                ((FragmentActivity) context).findViewById(R.id.btnMenu).setVisibility(View.VISIBLE);
                ((FragmentActivity) context).findViewById(R.id.btnBack).setVisibility(View.GONE);
                ((FragmentActivity) context).findViewById(R.id.darkBackground).setVisibility(View.GONE);
                // Uses the position captured at bind time; notifyDataSetChanged then rebinds every
                // row, so the old row loses the highlight and the tapped one gains it.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
        // Holders are reused, so both branches set background, icon and text color in full. The
        // animations replay on every bind of the selected row, for example after a click or when
        // it scrolls back into view.
        if (position == selectedPosition) {
            holder.item.setBackgroundResource(R.drawable.focus_btn);
            holder.icon.setImageResource(item.getIcon2());
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.colorOne));
            YoYo.with(Techniques.Wobble)
                    .duration(1000)
                    .repeat(0)
                    .playOn(holder.icon);
            YoYo.with(Techniques.Bounce)
                    .duration(1000)
                    .repeat(0)
                    .playOn(holder.title);

        } else {
            holder.item.setBackgroundResource(R.drawable.focus);
            holder.icon.setImageResource(item.getIcon());
            holder.title.setTextColor(ContextCompat.getColor(context,R.color.defaultText));

        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        LinearLayout item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            item = itemView.findViewById(R.id.item);
        }
    }
}
