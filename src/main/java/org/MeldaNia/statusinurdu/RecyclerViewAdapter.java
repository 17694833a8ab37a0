/*
 * Inflates one row from recyclerview_item for each string and binds it by parsing that string as
 * HTML, so tags such as <b> render as styling and not as text.
 */
package org.MeldaNia.statusinurdu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/** One row per status text, shown rendered from its HTML. */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * The list is held by reference and not copied, so later changes to the caller's list appear
     * only after the adapter is notified.
     */
    private final ArrayList<String> values;

    public RecyclerViewAdapter(Context context, ArrayList<String> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists because ViewHolder is abstract; binding casts itemView, so
        // the layout's root must be a TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(Html.fromHtml(values.get(position)));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }
}
