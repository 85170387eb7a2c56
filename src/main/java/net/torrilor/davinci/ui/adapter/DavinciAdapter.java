/*
 * Hands counting, view creation and binding to three functions supplied by the owner, so one
 * adapter class serves every list. Each holder is a bare wrapper around the created view, and
 * binding passes that view with its position.
 */
package net.torrilor.davinci.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.IntSupplier;

/**
 * A RecyclerView adapter whose rows the screen that owns it counts, makes and binds.
 */
public class DavinciAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final IntSupplier count;
    private final Function<ViewGroup, View> create;
    private final BiConsumer<View, Integer> bind;

    public DavinciAdapter(IntSupplier count, Function<ViewGroup, View> create, BiConsumer<View, Integer> bind) {
        this.count = count;
        this.create = create;
        this.bind = bind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(create.apply(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bind.accept(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        // The supplier is asked on every call, so a changed size shows after the owner's notify
        // call.
        return count.getAsInt();
    }
}
