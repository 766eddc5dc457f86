// Stand-in for SectionedRecyclerViewAdapter (not served): one adapter that shows each section's
// header and then its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<StatelessSection> sections = new ArrayList<>();

    public void addSection(StatelessSection section) {
        sections.add(section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (StatelessSection section : sections) {
            count += 1 + section.getContentItemsTotal();
        }
        return count;
    }

    // the view type is the layout to inflate
    @Override
    public int getItemViewType(int position) {
        for (StatelessSection section : sections) {
            if (position == 0) {
                return section.parameters.headerResourceId;
            }
            position--;
            if (position < section.getContentItemsTotal()) {
                return section.parameters.itemResourceId;
            }
            position -= section.getContentItemsTotal();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type goes to the first section whose header or item layout equals it, so sections
        // that share a layout all get that first section's holders, unlike the library, which
        // gives each section its own view types.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        for (StatelessSection section : sections) {
            if (section.parameters.headerResourceId == viewType) {
                return section.getHeaderViewHolder(view);
            }
            if (section.parameters.itemResourceId == viewType) {
                return section.getItemViewHolder(view);
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (StatelessSection section : sections) {
            if (position == 0) {
                section.onBindHeaderViewHolder(holder);
                return;
            }
            position--;
            if (position < section.getContentItemsTotal()) {
                section.onBindItemViewHolder(holder, position);
                return;
            }
            position -= section.getContentItemsTotal();
        }
    }
}
