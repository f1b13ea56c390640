// Stand-in for MaterialNavigationDrawer 2.x (de.madcyph3r; not served by any reachable registry): only the members OnPoint calls.
package de.madcyph3r.materialnavigationdrawer.menu.item.style;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import de.madcyph3r.materialnavigationdrawer.menu.item.MaterialItem;

/** A caption between groups of sections. */
public class MaterialItemLabel extends MaterialItem {
    private final TextView mView;

    public MaterialItemLabel(Context context, String label) {
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        mView = new TextView(context);
        mView.setText(label);
        mView.setTextColor(Color.GRAY);
        mView.setTextSize(13f);
        mView.setPadding(pad, pad / 2, pad, pad / 4);
    }

    @Override
    public View getView() {
        return mView;
    }
}
