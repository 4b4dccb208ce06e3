/*
 * Backs a list with rows built from the R.layout.sample layout. Each row shows the string at its
 * position beside the image resource at the same index of the int array. getCount follows the
 * string list, so the image array must be at least as long as it. getItem and getItemId return the
 * position itself, not the stored string.
 */
package mellanix.com.farmer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adaptor extends BaseAdapter {
    Context context;
    int[] imageId;
    ArrayList<String> result;
    /**
     * Static, so all Adaptor instances share one inflater, and each new instance replaces it with
     * one from its own context.
     */
    private static LayoutInflater inflater = null;

    public Adaptor(Context mainActivity, ArrayList<String> prgmNameList, int[] prgmImages) {
        result = prgmNameList;
        imageId = prgmImages;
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
        ImageView os_img;
    }

    /**
     * A fresh row is inflated on every call and convertView is ignored, so no row is reused.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        rowView = inflater.inflate(R.layout.sample, null);
        holder.os_text = (TextView) rowView.findViewById(R.id.txt_view2);
        holder.os_img = (ImageView) rowView.findViewById(R.id.img_view2);
        holder.os_text.setText(result.get(position));
        holder.os_img.setImageResource(imageId[position]);
        return rowView;
    }
}
