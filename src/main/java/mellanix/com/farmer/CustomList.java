/*
 * ArrayAdapter over a string list. Each row is drawn from R.layout.list_single, with the string at
 * that position set into txt_view1. A new row is inflated on every getView call without reusing
 * the recycled view. The list passed in is also handed to the base class, so getItem returns its
 * strings.
 */
package mellanix.com.farmer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final ArrayList<String> web;

    public CustomList(Activity context,
                      ArrayList<String> web) {
        super(context, R.layout.list_single, web);
        this.context = context;
        this.web = web;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.list_single, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt_view1);
        String s = web.get(position);
        txtTitle.setText(s);
        return rowView;
    }
}
