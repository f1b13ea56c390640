// Stand-in for MaterialNavigationDrawer 2.x (de.madcyph3r; not served by any reachable registry): only the members OnPoint calls.
package de.madcyph3r.materialnavigationdrawer.menu;

import java.util.ArrayList;
import java.util.List;

import de.madcyph3r.materialnavigationdrawer.menu.item.MaterialItem;

/** The drawer's entries in order, and the one to show first. */
public class MaterialMenu {
    private final List<MaterialItem> mItems = new ArrayList<>();
    private int mStartIndex = -1;

    public void add(MaterialItem item) {
        mItems.add(item);
    }

    public List<MaterialItem> getItems() {
        return mItems;
    }

    /** The item's position in the menu, -1 when it isn't in it. */
    public int getItemPosition(MaterialItem item) {
        return mItems.indexOf(item);
    }

    /** The position of the item to show first (loadStartFragmentFromMenu). */
    public void setStartIndex(int index) {
        mStartIndex = index;
    }

    public int getStartIndex() {
        return mStartIndex;
    }
}
