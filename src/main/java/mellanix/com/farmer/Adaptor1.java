/*
 * Text-only variant of Adaptor that draws each row from R.layout.sample1 with the string at that
 * position. getCount is the list size, and getItem and getItemId return the position rather than
 * the string. JaminKayde and Grampanchayat use it for their fixed title lists.
 */
package mellanix.com.farmer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class Adaptor1 extends BaseAdapter {

    Context context;
    int[] imageId;
    ArrayList<String> result;
    /**
     * Static, so every instance shares one inflater and the latest constructor call sets it.
     */
    private static LayoutInflater inflater = null;

    public Adaptor1(Context mainActivity, ArrayList<String> prgmNameList) {
        result = prgmNameList;
        inflater = (LayoutInflater) mainActivity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return result.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView os_text;

    }

    /**
     * Inflates a new row on each call without using convertView; the Holder only gives a name to
     * the one text view.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.sample1, null);
        holder.os_text = (TextView) rowView.findViewById(R.id.txt_view2);
        holder.os_text.setText(result.get(position));
        return rowView;
    }
}
