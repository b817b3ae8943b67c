/*
 * Binds a list of MainMenuItem objects to a RecyclerView, and each row shows the item's
 * description text and icon resource. The row layout is fixed for the whole adapter by the
 * layoutType passed to the constructor.
 */
package com.ralteria.letsupapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.model.MainMenuItem;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    public static final int LANGUAGE = 1;
    public static final int BOTTOM_MENU = 4;

    private List<MainMenuItem> list ;
    private Context context;
    private LayoutInflater inflater;
    private int layoutType;

    public MenuAdapter(List<MainMenuItem> list , Context context , int layoutType) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        holder.setMenuViewHolder(list.get(position));
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // LANGUAGE selects the language layout, while BOTTOM_MENU and any other value select the
        // bottom-dialog layout. viewType is ignored, so every row in one adapter uses the same
        // layout.
        View view = inflater.inflate(layoutType == LANGUAGE ? R.layout.adapter_change_language :
                R.layout.adapter_bottom_dialog_option, parent, false);
        MenuViewHolder holder = new MenuViewHolder(view);

        return holder;
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView image;

        public MenuViewHolder(View view) {
            super(view);
            // The label id comes from com.mukesh.R, not from this app's R, so both layouts must
            // contain a view with that id.
            label = view.findViewById(com.mukesh.R.id.title);
            image = view.findViewById(R.id.onVoice_logo);
        }

        public void setMenuViewHolder(MainMenuItem mainMenuItem) {
            label.setText(mainMenuItem.getTextDescription());
            image.setImageResource(mainMenuItem.getImageIcon());
        }
    }
}
