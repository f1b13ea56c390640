// Stand-in for MaterialNavigationDrawer 2.x (de.madcyph3r; not served by any reachable registry): only the members OnPoint calls.
package de.madcyph3r.materialnavigationdrawer.menu.item;

import android.view.View;

/** An entry of the drawer's menu: its row view. */
public abstract class MaterialItem {
    public abstract View getView();
}
