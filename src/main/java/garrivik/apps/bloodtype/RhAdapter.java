/*
 * Feeds Rh items into a spinner, drawing the closed selection and each dropdown row from the
 * rh_spinner layout with the item's drawable and label. getView and getDropDownView both go
 * through initView, so the two render identically.
 */
package garrivik.apps.bloodtype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class RhAdapter extends ArrayAdapter<RhGroups> {

        public RhAdapter(Context context, ArrayList<RhGroups> RhList) {
            // Resource 0 is passed because initView inflates rh_spinner itself.
            super(context, 0, RhList);
        }

        public RhAdapter(Context context, int resource) {
            super(context, resource);

        }
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return initView(position, convertView, parent);
        }

        private View initView(int position, View convertView, ViewGroup parent) {
            // Inflation happens only when no recycled row is given. The layout must contain
            // image_group and textspinner, the same ids GroupsAdapter reads from blood_spinner. If
            // getItem returns null, the row keeps its previous content.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.rh_spinner, parent, false);
            }
            ImageView imageViewGroup = convertView.findViewById(R.id.image_group);
            TextView textViewName = convertView.findViewById(R.id.textspinner);

            RhGroups currentItem = getItem(position);

            if (currentItem != null) {
                imageViewGroup.setImageResource(currentItem.getMimageGroupRh());
                textViewName.setText(currentItem.getmrhGroups());
            }

            return convertView;
        }
}
