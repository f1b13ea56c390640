// Stand-in for MaterialNavigationDrawer 2.x (de.madcyph3r; not served by any reachable registry): only the members OnPoint calls.
package de.madcyph3r.materialnavigationdrawer.menu.item.section;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.madcyph3r.materialnavigationdrawer.menu.item.MaterialItem;

/** A drawer row (icon and title) that shows its fragment when selected. */
public class MaterialItemSectionFragment extends MaterialItem {
    private final LinearLayout mView;
    private final ImageView mIcon;
    private final TextView mTitle;
    private final Fragment mFragment;
    private final String mFragmentTitle;

    public MaterialItemSectionFragment(Context context, String title, Drawable icon, Fragment fragment, String fragmentTitle) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(16 * density);
        mView = new LinearLayout(context);
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setMinimumHeight(Math.round(48 * density));
        mView.setPadding(pad, 0, pad, 0);
        mView.setClickable(true);
        mIcon = new ImageView(context);
        mIcon.setImageDrawable(icon);
        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setPadding(pad, 0, 0, 0);
        int iconSize = Math.round(24 * density);
        mView.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        mView.addView(mTitle, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        mFragment = fragment;
        mFragmentTitle = fragmentTitle;
    }

    @Override
    public View getView() {
        return mView;
    }

    public ImageView getIconView() {
        return mIcon;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public String getFragmentTitle() {
        return mFragmentTitle;
    }
}
