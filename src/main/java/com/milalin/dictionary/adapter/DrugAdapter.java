package com.milalin.dictionary.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.milalin.dictionary.model.Drug;

import java.util.ArrayList;

/**
 * Shows each drug's name. It adapts the very list it is given and filters that list in place, so a
 * position on screen indexes the same list.
 */
public class DrugAdapter extends ArrayAdapter<Drug> {
    private final ArrayList<Drug> allDrugs;

    /** The rows use android.R.layout.simple_list_item_1 whatever resource is given. */
    public DrugAdapter(Context context, int resource, ArrayList<Drug> drugs) {
        super(context, android.R.layout.simple_list_item_1, drugs);
        this.allDrugs = new ArrayList<>(drugs);
    }

    /** Keeps the drugs whose name contains the query, ignoring case; an empty query keeps them all. */
    public void filter(String query) {
        String lowerQuery = query.toLowerCase();
        setNotifyOnChange(false);
        clear();
        for (Drug drug : allDrugs) {
            if (drug.getName().toLowerCase().contains(lowerQuery)) {
                add(drug);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getName());
        return row;
    }
}
